package app.player.screen;

import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;

import app.player.TextButtonLambdas;
import app.util4.PlayerModel;
import app.search.ui.SearchActionRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Runs TextButton with a click action built from loadContent and controller.
 */
public final class PlaybackOverlayContent implements Function2 {
    public final PlayerModel controller;
    public final Function0<Unit> loadContent;

    public PlaybackOverlayContent(Function0<Unit> loadContent, PlayerModel controller) {
        this.loadContent = loadContent;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only skipToGroupEnd() runs when the low two bits of obj2 equal 2 (for example 6 & 3 = 2)
        // and the composer is skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-97234761);
            Function0<Unit> loadContent = this.loadContent;
            PlayerModel controller = this.controller;
            // The bitwise | makes both checks always run. The runner is rebuilt if either returns
            // true or the slot is empty.
            boolean changed = composer.changed(loadContent) | composer.changedInstance(controller);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new SearchActionRunner(4, loadContent, controller);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) TextButtonLambdas.textButtonContent, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
