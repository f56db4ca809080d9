/*
 * Replays a DraftRoute call when Compose restarts its scope. The room argument, close callback,
 * modifier and view model are kept as given, and so are both flag words.
 */
package app.draft;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DraftScreenKt.DraftRoute: the same call again, defaults included. */
public final class DraftRouteScope implements Function2 {
    private final String argument;
    private final Function0 close;
    private final Modifier modifier;
    private final DraftViewModel viewModel;
    private final int changed;
    private final int defaults;

    public DraftRouteScope(String argument, Function0 close, Modifier modifier, DraftViewModel viewModel, int changed,
            int defaults) {
        this.argument = argument;
        this.close = close;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // defaults goes back unchanged, so the restarted call leaves the same parameters at their
        // default values as the first one did. Only changed gets the lowest bit and
        // updateChangedFlags.
        DraftScreenKt.DraftRoute(argument, close, modifier, viewModel, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
