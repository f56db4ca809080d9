/*
 * Lets Compose re-run ActionButton on its own: the button's arguments are kept at construction and
 * replayed in invoke.
 */
package app.ui3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ActionButton: calls it again with the arguments it kept. */
public final class ActionButtonUpdate implements Function2<Composer, Integer, Unit> {
    private final Function0<Unit> onClick;
    private final Modifier modifier;
    private final PaddingValues contentPadding;
    private final ButtonStyle style;
    private final Function2 content;
    private final int changed;
    private final int defaults;

    public ActionButtonUpdate(Function0<Unit> onClick, Modifier modifier, PaddingValues contentPadding, ButtonStyle style, Function2 content,
            int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is ignored. The kept changed flags get bit 0 set (changed | 1) before
     * updateChangedFlags. Defaults is passed unchanged, so ActionButton sees the same omitted
     * parameters as in the first call.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ActionButtonKt.ActionButton(onClick, modifier, contentPadding, style, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
