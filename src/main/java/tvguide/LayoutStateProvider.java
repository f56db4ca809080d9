package tvguide;

/**
 * Each call builds a new item provider from the current state value, so it reflects the latest
 * builder.
 */
public final class LayoutStateProvider implements functions.Producer {
    public final TvGuideLayoutDimensions dimensions;
    public final runtime.MutableValueState stateValue;
    public final unit.ScreenDensity viewportState;

    public LayoutStateProvider(unit.ScreenDensity viewportState, TvGuideLayoutDimensions tvGuideLayoutDimensions, runtime.MutableValueState stateValue) {
        this.viewportState = viewportState;
        this.dimensions = tvGuideLayoutDimensions;
        this.stateValue = stateValue;
    }

    @Override // functions.Producer
    public final Object invoke() {
        return new TvGuideItemProvider(this.viewportState, this.dimensions, (TvGuideBuilderImpl) this.stateValue.getValue());
    }
}
