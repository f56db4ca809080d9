/*
 * Replays the Content composable with the arguments captured when it last composed, serving as the
 * recompose-scope update lambda; invoke casts the composer and forwards the stored fields.
 */
package ui.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class ContentFunction implements Function2 {
    public final qa.c_2 config;
    public final Map params;
    public final Function1 onAction;
    public final qa.a_2 dialogState;
    public final int changed;
    public final int defaults;

    public ContentFunction(qa.c_2 config, Map params, Function1 onAction, qa.a_2 dialogState, int changed, int defaults) {
        this.config = config;
        this.params = params;
        this.onAction = onAction;
        this.dialogState = dialogState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before updateChangedFlags, which marks the replay as a forced
        // recomposition; the incoming changed argument is only cast and does not affect the flags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentKt.Content(this.config, this.params, this.onAction, this.dialogState, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
