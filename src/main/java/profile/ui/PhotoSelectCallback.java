/*
 * Click handler that sends ImageSource.Photo to the wrapped onSelect and returns Unit.
 */
package profile.ui;

public final class PhotoSelectCallback implements kotlin.jvm.functions.Function0 {
  /**
   * Called on every invoke, so it must be non-null by the time the row is clicked.
   */
  public final kotlin.jvm.functions.Function1 onSelect;

  public PhotoSelectCallback(kotlin.jvm.functions.Function1 function1) {
    this.onSelect = function1;
  }

  @Override
  public final Object invoke() {
    ImageSource source = ImageSource.Photo;
    onSelect.invoke(source);
    return kotlin.Unit.INSTANCE;
  }
}
