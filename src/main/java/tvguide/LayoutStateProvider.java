/*
 * Supplies a new TvGuideItemProvider on every invoke, built from the Density stored in
 * viewportState, the layout dimensions and whatever TvGuideBuilderImpl the State holds at that
 * moment, so each call reflects the latest builder value.
 */
package tvguide;

public final class LayoutStateProvider implements kotlin.jvm.functions.Function0 {
    public final TvGuideLayoutDimensions dimensions;
    public final androidx.compose.runtime.State stateValue;
    public final androidx.compose.ui.unit.Density viewportState;

    public LayoutStateProvider(androidx.compose.ui.unit.Density viewportState, TvGuideLayoutDimensions tvGuideLayoutDimensions, androidx.compose.runtime.State stateValue) {
        this.viewportState = viewportState;
        this.dimensions = tvGuideLayoutDimensions;
        this.stateValue = stateValue;
    }

    @Override
    public final Object invoke() {
        return new TvGuideItemProvider(this.viewportState, this.dimensions, (TvGuideBuilderImpl) this.stateValue.getValue());
    }
}
