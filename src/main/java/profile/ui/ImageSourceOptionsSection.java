/*
 * Fills the image source submenu with three SubmenuItem rows, separated by ComposeBridge.Divider,
 * and each row's click sends an ImageSource to onSelect. Each row's Function0 lives in the
 * composer's remembered slot inside its own replace group. It is rebuilt only when onSelect has
 * changed or the slot is still empty, so recompositions with the same onSelect reuse the same
 * handler. The third row also gets a string argument that depends on isRestricted.
 */
package profile.ui;

import app.ui3.SubmenuItemKt;
import compose.bridge.ComposeBridge;

/**
 * Offers three sources in order: predefined, the SelectionCallback entry, then photo, with a
 * T.H0_2.a call between each pair.
 */
public final class ImageSourceOptionsSection implements kotlin.jvm.functions.Function3 {
  /**
   * A single callback shared by all three row handlers. Replacing it rebuilds all three on the
   * next composition.
   */
  public final kotlin.jvm.functions.Function1<ImageSource, kotlin.Unit> onSelect;
  /**
   * When true, the third row's extra string argument is null instead of a resource string.
   */
  public final boolean isRestricted;

  public ImageSourceOptionsSection(kotlin.jvm.functions.Function1<? super ImageSource, kotlin.Unit> function1, boolean z) {
    this.onSelect = (kotlin.jvm.functions.Function1<ImageSource, kotlin.Unit>) function1;
    this.isRestricted = z;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
    int intValue = ((Number) obj3).intValue();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$SubmenuSection");

    // Skip test: flags 16 with a skipping composer skip, while flags 17 or 0 draw all three rows.
    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      androidx.compose.ui.graphics.painter.Painter firstIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231248, composer, 0);
      String a = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821595, composer, 0);

      // Each remembered handler sits in its own keyed group, so each rememberedValue() call reads
      // the slot that belongs to its row and not a neighbour's.
      composer.startReplaceGroup(1380093483);
      Object obj4 = this.onSelect;

      // changed() compares onSelect with the value recorded at the last composition, so a caller
      // that passes a new lambda on every pass causes a rebuild every time.
      boolean z4 = composer.changed(obj4);
      Object obj5 = composer.rememberedValue();

      if (z4 || obj5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
        obj5 = new PredefinedSelectCallback((kotlin.jvm.functions.Function1) obj4);
        composer.updateRememberedValue(obj5);
      }

      kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) obj5;
      composer.endReplaceGroup();

      SubmenuItemKt.SubmenuItem(a, function0, null, null, null, firstIcon, 0L, composer, 0, 92);

      ComposeBridge.Divider(composer, 0);
      androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231056, composer, 0);

      String a2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821406, composer, 0);

      composer.startReplaceGroup(1380103720);
      Object obj6 = this.onSelect;

      boolean z6 = composer.changed(obj6);
      Object obj7 = composer.rememberedValue();

      if (z6 || obj7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
        // SelectionCallback receives onSelect and 3, and the ImageSource it sends is decided in
        // that class, not in this row.
        obj7 = new SelectionCallback((kotlin.jvm.functions.Function1) obj6, 3);
        composer.updateRememberedValue(obj7);
      }

      kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) obj7;
      composer.endReplaceGroup();

      SubmenuItemKt.SubmenuItem(a2, function02, null, null, null, icon, 0L, composer, 0, 92);

      ComposeBridge.Divider(composer, 0);
      // The conditional stringResource call is wrapped in a replace group, so the composer's slot
      // layout stays the same whether isRestricted is true or false.
      composer.startReplaceGroup(1380109390);

      String a3 = this.isRestricted ? null : androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821805, composer, 0);
      composer.endReplaceGroup();

      icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231029, composer, 0);

      String a4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821634, composer, 0);

      composer.startReplaceGroup(1380120486);
      Object obj8 = this.onSelect;

      boolean z8 = composer.changed(obj8);
      Object obj9 = composer.rememberedValue();

      if (z8 || obj9 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
        obj9 = new PhotoSelectCallback((kotlin.jvm.functions.Function1) obj8);
        composer.updateRememberedValue(obj9);
      }

      kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) obj9;
      composer.endReplaceGroup();

      // Unlike the first two rows, this row passes a3 in the fifth position and 76 instead of 92
      // as the last argument.
      SubmenuItemKt.SubmenuItem(a4, function03, null, null, a3, icon, 0L, composer, 0, 76);
    }

    return kotlin.Unit.INSTANCE;
  }
}
