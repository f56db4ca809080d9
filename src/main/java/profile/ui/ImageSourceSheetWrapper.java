/*
 * Calls ImageSourceSheet again for the given composer, passing the visible flag, dismiss callback
 * and content captured at construction, together with the stored changed flags.
 */
package profile.ui;

public final class ImageSourceSheetWrapper implements kotlin.jvm.functions.Function2 {

  public final boolean visible;
  public final kotlin.jvm.functions.Function0 onDismiss;
  public final kotlin.jvm.functions.Function1 content;
  public final int changedFlags;

  public ImageSourceSheetWrapper(boolean visible, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 content, int changedFlags) {
    this.visible = visible;
    this.onDismiss = onDismiss;
    this.content = content;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Integer) obj2).getClass();
    // Bit 0 is forced on before updateChangedFlags, so a changedFlags of 6 is passed in as 7.
    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

    kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
    kotlin.jvm.functions.Function1 content = this.content;

    ImageSourceSheetKt.ImageSourceSheet(visible, onDismiss, content, composer, changed);
    return kotlin.Unit.INSTANCE;
  }
}
