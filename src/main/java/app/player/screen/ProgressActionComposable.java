/*
 * Composable lambda that builds a SearchActionRunner from the click callback and the player model,
 * and caches it in the composer's remembered slot. It passes that runner as the onClick of a
 * TextButton whose content is TextButtonLambdas.textButtonContent.
 */
package app.player.screen;

import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;

import app.player.TextButtonLambdas;
import app.search.ui.SearchActionRunner;
import app.util4.PlayerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Text button showing the progress icon, with a click action remembered across recompositions.
 */
public final class ProgressActionComposable implements Function2 {

    public final Function0<Unit> onClick;

    public final PlayerModel playerModel;

    public ProgressActionComposable(Function0<Unit> onClick, PlayerModel playerModel) {
        this.onClick = onClick;
        this.playerModel = playerModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The replace group gives the remembered slot a fixed position, so the cached action
            // is found again on the next composition.
            composer.startReplaceGroup(-97251195);
            Function0<Unit> onClick = this.onClick;
            boolean changed = composer.changedInstance(onClick);
            PlayerModel playerModel = this.playerModel;
            boolean changed2 = changed | composer.changed(playerModel);
            Object rememberedValue = composer.rememberedValue();
            // A new runner is built when the callback instance or the model changed, or when the
            // slot is still empty on first composition. Otherwise the cached runner is reused, so
            // the button's onClick stays the same object.
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SearchActionRunner(4, onClick, playerModel);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) TextButtonLambdas.textButtonContent, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
