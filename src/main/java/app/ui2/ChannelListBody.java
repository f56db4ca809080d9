/*
 * Wraps ChannelCard in its own restart group, so one channel row can be recomposed without its
 * list. When the group ends with a scope, every argument is stored in a ChannelListScreen, which
 * Compose calls to draw the same row again.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * One row of the channel list (ChannelCard), recomposed on its own through ChannelListScreen:
 * selected marks the channel playing now, placeholder a row shown before the channels load.
 */
public final class ChannelListBody {
    public static void render(boolean selected, boolean placeholder, ChannelItem item, Modifier modifier, Function0 onClick, Function0 onFavourite, Function0 onUnfavourite, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1210617013);
        ChannelCardKt.ChannelCard(selected, placeholder, item, modifier, onClick, onFavourite, onUnfavourite, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelListScreen(selected, placeholder, item, modifier, onClick, onFavourite, onUnfavourite, changed));
        }
    }
}
