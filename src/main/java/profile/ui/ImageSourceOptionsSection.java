package profile.ui;

import Za.SubmenuItemKt;

/**
 * Offers three sources in order: predefined, the B4.SelectionCallback entry, then photo, with a
 * T.H0_2.a call between each pair.
 */
public final class ImageSourceOptionsSection implements kc.Function3 {
  public final kc.Function1<ImageSource, Xb.Unit> onSelect;
  public final boolean isRestricted;

  public ImageSourceOptionsSection(kc.Function1<? super ImageSource, Xb.Unit> function1, boolean z) {
    this.onSelect = (kc.Function1<ImageSource, Xb.Unit>) function1;
    this.isRestricted = z;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    G.u_2 columnScope = (G.u_2) obj;
    Z.Composer composer = (Z.Composer) obj2;
    int intValue = ((Number) obj3).intValue();
    lc.Intrinsics.checkNotNullParameter(columnScope, "$this$SubmenuSection");

    if ((intValue & 0x11) == 16 && composer.t()) {
      composer.y();
    } else {
      x0.b_2 firstIcon = P0.d_2.a(2131231248, 0, composer);
      String a = G.T0_2.l(2131821595, composer);

      composer.M(1380093483);
      Object obj4 = this.onSelect;

      // Each callback is tied to onSelect. A new one is built only when onSelect changed or
      // nothing is stored, so the three items keep the same callbacks across recompositions.
      boolean z4 = composer.L(obj4);
      Object obj5 = composer.g();

      if (z4 || obj5 == Z.Composer.a_2.a) {
        obj5 = new PredefinedSelectCallback((kc.Function1) obj4);
        composer.E(obj5);
      }

      kc.Function0 function0 = (kc.Function0) obj5;
      composer.D();

      SubmenuItemKt.SubmenuItem(a, function0, null, null, null, firstIcon, 0L, composer, 0, 92);

      T.H0_2.a(0f, 0f, 0, 15, 0L, composer, null);
      x0.b_2 icon = P0.d_2.a(2131231056, 0, composer);

      String a2 = G.T0_2.l(2131821406, composer);

      composer.M(1380103720);
      Object obj6 = this.onSelect;

      boolean z6 = composer.L(obj6);
      Object obj7 = composer.g();

      if (z6 || obj7 == Z.Composer.a_2.a) {
        obj7 = new B4.SelectionCallback((kc.Function1) obj6, 3);
        composer.E(obj7);
      }

      kc.Function0 function02 = (kc.Function0) obj7;
      composer.D();

      SubmenuItemKt.SubmenuItem(a2, function02, null, null, null, icon, 0L, composer, 0, 92);

      T.H0_2.a(0f, 0f, 0, 15, 0L, composer, null);
      composer.M(1380109390);

      // When isRestricted is true, the photo item gets null here. Otherwise it gets a resource
      // string.
      String a3 = this.isRestricted ? null : G.T0_2.l(2131821805, composer);
      composer.D();

      icon = P0.d_2.a(2131231029, 0, composer);

      String a4 = G.T0_2.l(2131821634, composer);

      composer.M(1380120486);
      Object obj8 = this.onSelect;

      boolean z8 = composer.L(obj8);
      Object obj9 = composer.g();

      if (z8 || obj9 == Z.Composer.a_2.a) {
        obj9 = new PhotoSelectCallback((kc.Function1) obj8);
        composer.E(obj9);
      }

      kc.Function0 function03 = (kc.Function0) obj9;
      composer.D();

      // 76 differs from 92 only in bit 16, because a3 is supplied here as the fifth argument
      // instead of being left to its default.
      SubmenuItemKt.SubmenuItem(a4, function03, null, null, a3, icon, 0L, composer, 0, 76);
    }

    return Xb.Unit.INSTANCE;
  }
}
