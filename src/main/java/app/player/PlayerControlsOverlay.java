/*
 * Builds the overlay's button row inside a restart group. A remembered composable lambda uses
 * fullscreen and chatVisible to decide which buttons appear, and it always ends with the options
 * button. Row lays the buttons out from the start, centred vertically. The group has no skip
 * check, so each pass recomposes the row. All eleven arguments, used or not, go to the restart
 * object, so a restart repeats the same call.
 */
package app.player;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import eu.obvano.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The player's controls overlay row that PlayerOverlayFunction restarts: in fullscreen, where the
 * controls (PlayerControls) hide their chat and fullscreen buttons, the chat button (while
 * [chatVisible], dimmed while [muted]) and the button that leaves fullscreen; then the player's
 * options ([onSettingsClick]). [playing], [live] and [onSeek] are taken by none of its buttons.
 */
public final class PlayerControlsOverlay {
    public static final void content(boolean playing, boolean muted, boolean fullscreen, boolean live, boolean chatVisible,
            Function0 onChatClick, Function0 onFullscreenClick, Function0 onSettingsClick, Function1 onSeek,
            Modifier modifier, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-1786543150);
        Function3 buttons = ComposableLambdaKt.rememberComposableLambda(-1230470129, true, new Function3<RowScope, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(RowScope row, Composer c, Integer flags) {
                // Outside fullscreen only the options button shows. Example: fullscreen true with
                // chatVisible false gives the leave-fullscreen button, then options.
                if (fullscreen) {
                    if (chatVisible) {
                        ChatButton.content(0, c, null, onChatClick, muted);
                    }
                    // The value passed is always true, so this slot only ever shows the
                    // leave-fullscreen icon.
                    FullscreenButton.content(true, null, onFullscreenClick, c, 0, 2);
                }
                // The test tag player_options lets UI tests find this button.
                ActionButtonKt.ActionButton(0, 0, c, TestTagKt.testTag(Modifier.Companion, "player_options"),
                        StringResources_androidKt.stringResource(R.string.player_options, c, 0), onSettingsClick,
                        PainterResources_androidKt.painterResource(R.drawable.ic_player_text_button_small, c, 0));
                return Unit.INSTANCE;
            }
        }, composer, 54);
        RowKt.Row(modifier, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), buttons, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // $changed is stored as received, since no dirty bits are computed in this method.
            scope.updateScope(new PlayerOverlayFunction(playing, muted, fullscreen, live, chatVisible, onChatClick,
                    onFullscreenClick, onSettingsClick, onSeek, modifier, $changed));
        }
    }
}
