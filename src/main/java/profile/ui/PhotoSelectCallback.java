package profile.ui;

/**
 * Each invoke passes ImageSource.Photo to onSelect.
 */
public final class PhotoSelectCallback implements kc.Function0 {
  public final kc.Function1 onSelect;

  public PhotoSelectCallback(kc.Function1 function1) {
    this.onSelect = function1;
  }

  @Override
  public final Object invoke() {
    ImageSource source = ImageSource.Photo;
    onSelect.invoke(source);
    return Xb.Unit.INSTANCE;
  }
}
