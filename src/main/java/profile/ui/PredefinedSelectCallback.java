package profile.ui;

/**
 * Each invoke passes ImageSource.Predefined to onSelect.
 */
public final class PredefinedSelectCallback implements kc.Function0 {
  public final kc.Function1 onSelect;

  public PredefinedSelectCallback(kc.Function1 function1) {
    this.onSelect = function1;
  }

  @Override
  public final Object invoke() {
    ImageSource source = ImageSource.Predefined;
    onSelect.invoke(source);
    return Xb.Unit.INSTANCE;
  }
}
