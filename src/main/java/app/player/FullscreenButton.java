/*
 * Draws one icon button that enters or leaves fullscreen. The icon and its label are chosen on
 * each composition from fullscreen and captured by a remembered composable lambda. The button is
 * always enabled, so every tap runs onClick. The replace group gives it no restart scope, so it
 * follows its caller's recompositions.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import compose.bridge.ComposeBridge;

import eu.obvano.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The player's fullscreen button: [fullscreen] false offers to enter fullscreen, true to leave it;
 * a tap runs [onClick]. A null modifier is the default one.
 */
public final class FullscreenButton {
    public static final void content(final boolean fullscreen, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1310466447);
        // Example: fullscreen true picks ic_player_fullscreen_exit with player_fullscreen_exit;
        // false picks ic_player_fullscreen with player_fullscreen.
        final int icon = fullscreen ? R.drawable.ic_player_fullscreen_exit : R.drawable.ic_player_fullscreen;
        final int label = fullscreen ? R.string.player_fullscreen_exit : R.string.player_fullscreen;
        Function2 iconContent = ComposableLambdaKt.rememberComposableLambda(1093744501, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer c, Integer flags) {
                ComposeBridge.playerIcon(PainterResources_androidKt.painterResource(icon, c, 0),
                        StringResources_androidKt.stringResource(label, c, 0), null, ComposeBridge.colorWhite(), c, 0);
                return Unit.INSTANCE;
            }
        }, composer, 54);
        androidx.compose.material.IconButtonKt.IconButton(onClick, modifier != null ? modifier : Modifier.Companion, true, null, iconContent, composer, 0, 12);
        composer.endReplaceGroup();
    }
}
