/*
 * Shared composable lambda that renders one string resource through ComposeBridge.playerText.
 */
package app.player.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerTitleText implements Function2 {

    public static final PlayerTitleText INSTANCE = new PlayerTitleText();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With the low bits at 2 and a skipping composer, the existing group is kept; otherwise
        // the text is composed again.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ComposeBridge.playerText(StringResources_androidKt.stringResource(2131821311, composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
