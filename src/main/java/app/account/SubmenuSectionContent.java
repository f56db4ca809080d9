package app.account;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.tvguide.CombinedAction;
import app.ui3.MenuItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SubmenuSectionContent implements Function3 {

  public final Function0<Unit> onFirstItem;
  public final Function0<Unit> onSecondItem;
  public SubmenuSectionContent(Function0<Unit> onFirstItem, Function0<Unit> onSecondItem) {
    this.onFirstItem = onFirstItem;
    this.onSecondItem = onSecondItem;
  }

  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    ColumnScope $this$SubmenuSection = (ColumnScope) o;
    Composer $composer = (Composer) o1;
    int $dirty = ((Number) o2).intValue();
    Intrinsics.checkNotNullParameter($this$SubmenuSection, "$this$SubmenuSection");
    // Draws unless bits 0 and 4 of $dirty equal exactly 16 and the composer may skip; in that case
    // only skipToGroupEnd() runs.
    if (($dirty & 17) != 16 || !$composer.getSkipping()) {
      String text = StringResources_androidKt.stringResource(2131821419, $composer, 0);
      long color = ((Colors) $composer.consume(ColorsKt.getLocalColors())).getError();
      // startReplaceGroup(-946057518) is paired with endReplaceGroup() below. Both must run on
      // every pass through this branch.
      $composer.startReplaceGroup(-946057518);
      // Both changed checks run before the test, so each callback is checked on every pass even
      // when the first already changed.
      boolean changedFirst = $composer.changed(this.onFirstItem);
      boolean changedSecond = $composer.changed(this.onSecondItem);
      Object remembered = $composer.rememberedValue();
      // Recreate the click handler only when one of the callbacks changed
      if (changedFirst | changedSecond || remembered ==
              Composer.Companion.getEmpty()) {
        remembered = new CombinedAction(2, this.onFirstItem, this.onSecondItem);
        $composer.updateRememberedValue(remembered);
      }

      Function0 onClick = (Function0) remembered;
      $composer.endReplaceGroup();
      MenuItems.textItem(text, onClick, null, null, null, null, color, $composer,
              0, 60);
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
