package profile.ui;

/**
 * Calls ImageSourceSheet again with the captured arguments.
 */
public final class ImageSourceSheetWrapper implements kc.Function2 {

  public final boolean visible;
  public final kc.Function0 onDismiss;
  public final kc.Function1 content;
  public final int changedFlags;

  public ImageSourceSheetWrapper(boolean visible, kc.Function0 onDismiss, kc.Function1 content, int changedFlags) {
    this.visible = visible;
    this.onDismiss = onDismiss;
    this.content = content;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Z.Composer composer = (Z.Composer) obj;
    ((Integer) obj2).getClass();
    // Bit 1 is ORed into the stored flags before c() is applied. For example, flags 6 become 7.
    int changed = Z.E0_2.c(changedFlags | 1);

    kc.Function0 onDismiss = this.onDismiss;
    kc.Function1 content = this.content;

    ImageSourceSheetKt.ImageSourceSheet(visible, onDismiss, content, composer, changed);
    return Xb.Unit.INSTANCE;
  }
}
