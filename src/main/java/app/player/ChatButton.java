/*
 * Draws the chat icon button inside a replace group, so it has no restart scope of its own and
 * recomposes whenever its caller does. The icon is a remembered composable lambda that reads muted
 * each time it runs and picks either white or the copy that ComposeBridge.copyColor makes of it
 * with 0.5f.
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
 * The player's button to the live chat of what plays: a tap runs [onChatClick]; it is dimmed while
 * the chat is [muted]. A null modifier is the default one.
 */
public final class ChatButton {
    public static final void content(int changed, Composer composer, Modifier modifier, Function0 onChatClick, final boolean muted) {
        composer.startReplaceGroup(1944286127);
        // Remembering the lambda under this key gives IconButton the same instance across
        // recompositions, so a change of muted reaches only the icon content.
        Function2 iconContent = ComposableLambdaKt.rememberComposableLambda(-1524120370, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer c, Integer flags) {
                long tint = muted ? ComposeBridge.copyColor(ComposeBridge.colorWhite(), 0.5f) : ComposeBridge.colorWhite();
                ComposeBridge.playerIcon(PainterResources_androidKt.painterResource(R.drawable.ic_player_secondary, c, 0),
                        StringResources_androidKt.stringResource(R.string.player_chat, c, 0), null, tint, c, 0);
                return Unit.INSTANCE;
            }
        }, composer, 54);
        // Enabled is always true here, unlike ActionButton, so every tap reaches onChatClick.
        androidx.compose.material.IconButtonKt.IconButton(onChatClick, modifier != null ? modifier : Modifier.Companion, true, null, iconContent, composer, 0, 12);
        composer.endReplaceGroup();
    }
}
