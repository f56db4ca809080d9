/*
 * Restart block for ProfileDaoImpl.CardRow that stores the list, modifier, spacing, enabled flag,
 * content, list state, dismiss callback, text, trailing content and both flag words. It replays
 * them into CardRow in that order whenever the runtime re-runs the scope.
 */
package app.ui3;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Restart lambda that calls ProfileDaoImpl.CardRow again with all nine captured arguments
 * when its scope recomposes.
 */
public final class SelectableListComposable implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final float spacing;
    public final boolean enabled;
    public final Function2 content;
    public final LazyListState state;
    public final Function0 onDismiss;
    public final String text;
    public final ComposableLambdaImpl trailingContent;
    /**
     * changed carries the per-argument change bits; changed1 is passed on to CardRow as its last
     * argument without any change.
     */
    public final int changed;
    public final int changed1;

    public SelectableListComposable(List list, Modifier modifier, float f, boolean z, Function2 function2, LazyListState listState, Function0 function0, String str, ComposableLambdaImpl trailing, int i, int i2) {
        this.items = list;
        this.modifier = modifier;
        this.spacing = f;
        this.enabled = z;
        this.content = function2;
        this.state = listState;
        this.onDismiss = function0;
        this.text = str;
        this.trailingContent = trailing;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed in to mark a forced restart, and then updateChangedFlags adjusts the
        // stored bits for the new call.
        int c = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambdaImpl trailing = this.trailingContent;
        int i = this.changed1;
        // The trailing content is stored as a ComposableLambdaImpl and cast to Function4 where
        // CardRow takes it.
        ProfileDaoImpl.CardRow(this.items, this.modifier, this.spacing, this.enabled, this.content, this.state, this.onDismiss, this.text, (Function4) trailing, composer, c, i);
        return Unit.INSTANCE;
    }
}
