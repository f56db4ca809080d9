package tvguide;

import runtime.ColumnStyle;

/**
 * One class for two callbacks. id picks the body, and changed means an item index for id 0 but
 * composition flags for id 1.
 */
public final class SwitchLambda implements functions.BinaryFunction {
    public final int id;
    public final Object target;
    public final int changed;
    public final Object arg;

    public SwitchLambda(TvGuideItemProvider provider, int index, Object key, int flags) {
        this.id = 0;
        this.target = provider;
        this.changed = index;
        this.arg = key;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // The index is passed on as stored. Only the fresh flag value is built here.
                int changedFlags = ColumnStyle.updateChangedFlags(1);
                ((TvGuideItemProvider) this.target).renderItem(this.changed, this.arg, (runtime.ComposeContext) obj, changedFlags);
                return base.NoValue.INSTANCE;
            default:
                // The stored flags get bit 1 set before they are forwarded.
                int updatedFlags = ColumnStyle.updateChangedFlags(this.changed | 1);
                widgets.ActionContent.render((functions.Producer) this.target, (androidx.compose.ui.e_2.a_2) this.arg, (runtime.ComposeContext) obj, updatedFlags);
                return base.NoValue.INSTANCE;
        }
    }

    public SwitchLambda(functions.Producer action, androidx.compose.ui.e_2.a_2 modifier, int changed) {
        this.id = 1;
        this.target = action;
        this.arg = modifier;
        this.changed = changed;
    }
}
