/*
 * Restarts the content composable: it holds the arguments of one ContentComposables.showContent
 * call and repeats that call with the given Composer when the runtime invokes it.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierContent extends Lambda implements Function2 {
    public final ContentState content;
    public final Modifier modifier;
    public final int flags;

    public ModifierContent(ContentState contentState, Modifier modifier, int changes) {
        super(2);
        compose.Styles colors = ThemeDefaults.defaultStyles;
        this.content = contentState;
        this.modifier = modifier;
        this.flags = changes;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The changed argument is ignored; the stored flags, with the lowest bit set, pass through
        // updateChangedFlags before the repeated call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        compose.Styles colors = ThemeDefaults.defaultStyles;
        ContentComposables.showContent(content, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
