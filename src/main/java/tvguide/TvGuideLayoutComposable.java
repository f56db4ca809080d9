package tvguide;

import layout.ContentPadding;

import util.TaskScope;

import runtime.ColumnStyle;

/**
 * Restart callback that re-invokes the guide render with the same captured arguments.
 */
public final class TvGuideLayoutComposable implements functions.BinaryFunction {
    public final TaskScope coroutineScope;
    public final TvGuideLayoutDimensions dimensions;
    public final androidx.compose.ui.e_2 modifier;
    public final functions.UnaryFunction content;
    public final ContentPadding layoutSettings;
    public final TvGuideLayoutState state;
    public final int changed;

    public TvGuideLayoutComposable(androidx.compose.ui.e_2 modifier, ContentPadding layoutSettings, TvGuideLayoutDimensions tvGuideLayoutDimensions, TaskScope coroutineScope, TvGuideLayoutState tvGuideLayoutState, functions.UnaryFunction content, int changed) {
        this.modifier = modifier;
        this.layoutSettings = layoutSettings;
        this.dimensions = tvGuideLayoutDimensions;
        this.coroutineScope = coroutineScope;
        this.state = tvGuideLayoutState;
        this.content = content;
        this.changed = changed;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Bit 1 is set on the stored flags before they are passed on, so the stored value is never
        // passed unchanged.
        TvGuideLayout.render(this.modifier, this.layoutSettings, this.dimensions, this.coroutineScope, this.state, this.content, (runtime.ComposeContext) obj, ColumnStyle.updateChangedFlags(this.changed | 1));
        return base.NoValue.INSTANCE;
    }
}
