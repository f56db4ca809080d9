package profile.ui;

import Za.SubmenuSectionKt;

/**
 * The sheet body wraps ImageSourceOptionsSection in a SubmenuSection, passing onSelect and
 * isRestricted through unchanged.
 */
public final class ImageSourceSheetContent implements kc.Function3 {
  public final kc.Function1<ImageSource, Xb.Unit> onSelect;
  public final boolean isRestricted;

  public ImageSourceSheetContent(kc.Function1<? super ImageSource, Xb.Unit> function1, boolean z) {
    this.onSelect = (kc.Function1<ImageSource, Xb.Unit>) function1;
    this.isRestricted = z;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    G.u_2 columnScope = (G.u_2) obj;
    Z.Composer composer = (Z.Composer) obj2;

    int intValue = ((Number) obj3).intValue();
    lc.Intrinsics.checkNotNullParameter(columnScope, "$this$Sheet");

    if ((intValue & 0x11) == 16 && composer.t()) {
      composer.y();
    } else {
      // A new section object is built on every pass that draws content, under a constant key.
      h0.a_2 content = h0.b_2.c(-1480626302, new ImageSourceOptionsSection(onSelect, isRestricted), composer);
      SubmenuSectionKt.SubmenuSection(null, null, null, content, composer, 3072, 7);
    }

    return Xb.Unit.INSTANCE;
  }
}
