/*
 * Click handler that sends ImageSource.Predefined to the wrapped onSelect and returns Unit.
 */
package profile.ui;

public final class PredefinedSelectCallback implements kotlin.jvm.functions.Function0 {
  /**
   * Called on every invoke, so it must be non-null by the time the row is clicked.
   */
  public final kotlin.jvm.functions.Function1 onSelect;

  public PredefinedSelectCallback(kotlin.jvm.functions.Function1 function1) {
    this.onSelect = function1;
  }

  @Override
  public final Object invoke() {
    ImageSource source = ImageSource.Predefined;
    onSelect.invoke(source);
    return kotlin.Unit.INSTANCE;
  }
}
