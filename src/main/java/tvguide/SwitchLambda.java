/*
 * Recompose-restart callback with two modes, chosen by which constructor ran. Mode 0 re-renders
 * one guide item through TvGuideItemProvider.renderItem, and mode 1 re-renders
 * widgets.ActionContent with an action and a modifier. The target, changed and arg fields are
 * shared by both modes and are cast per branch in invoke.
 */
package tvguide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final int id;
    public final Object target;
    public final int changed;
    public final Object arg;

    /**
     * In this mode, changed holds the item index and arg holds the item key passed on to
     * renderItem.
     */
    public SwitchLambda(TvGuideItemProvider provider, int index, Object key, int flags) {
        this.id = 0;
        this.target = provider;
        this.changed = index;
        this.arg = key;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ((TvGuideItemProvider) this.target).renderItem(this.changed, this.arg, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            default:
                // Sets the low bit of the stored changed flags before updateChangedFlags,
                // following the usual Compose restart-lambda pattern.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                widgets.ActionContent.render((Function0) this.target, (Modifier.Companion) this.arg, (Composer) obj, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    public SwitchLambda(Function0 action, Modifier.Companion modifier, int changed) {
        this.id = 1;
        this.target = action;
        this.arg = modifier;
        this.changed = changed;
    }
}
