/*
 * A Compose restartable group written by hand in Java: it opens a group, draws AppScaffoldContent
 * inside it, closes the group, and registers a restart lambda so Compose can redraw just this
 * part. The private constructor leaves the class with static members only.
 */
package app.navigation;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import app.offline.DownloadTracker;
import app.player3.PlayerControls;
import app.scaffold.ScaffoldViewModel;
import app.session.NetworkMonitor;
import app.session.UserSession;
import eu.obvano.core.model.Portal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The scaffold over M2's ScaffoldState and the nav host; ScaffoldInvoker is its restart lambda. */
public final class AppScaffold {
    private AppScaffold() {
    }

    /** Draws AppScaffoldContent with these arguments, in the order ScaffoldInvoker replays them. */
    public static final void Scaffold(ScaffoldState scaffoldState, NavController navigator, PlayerControls playerState,
            Portal portal, ScaffoldViewModel settings, Function1 onTabSelected, Function1 onSearch, Function0 onBack,
            Function0 onMenu, Function1 onItemClick, Function2 onLogin, Function3 onDownload, Function3 onPlay,
            Function2 onRefresh, Function0 onSettings, Function0 onSignOut, Function1 onPortalSelect, Function1 onError,
            Modifier.Companion insets, UserSession downloadManager, NetworkMonitor downloadQueue, DownloadTracker downloadTracker,
            Composer composer, int changed) {
        // The group key is a constant, which Compose uses to match this group across
        // recompositions; it must stay the same on every call.
        Composer restartable = composer.startRestartGroup(-1520414537);
        // All three change masks are 0, so the content is told nothing about which arguments
        // changed.
        AppScaffoldContentKt.AppScaffoldContent(scaffoldState, navigator, playerState, portal, settings, onTabSelected,
                onSearch, onBack, onMenu, onItemClick, onLogin, onDownload, onPlay, onRefresh, onSettings, onSignOut,
                onPortalSelect, onError, insets, downloadManager, downloadQueue, downloadTracker, restartable, 0, 0, 0);
        // endRestartGroup returns null when the group read no state, and then no restart lambda is
        // registered.
        ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope != null) {
            // The lambda keeps this call's arguments and changed, so a restart redraws with the
            // same values without running the caller again.
            scope.updateScope(new ScaffoldInvoker(scaffoldState, navigator, playerState, portal, settings, onTabSelected,
                    onSearch, onBack, onMenu, onItemClick, onLogin, onDownload, onPlay, onRefresh, onSettings, onSignOut,
                    onPortalSelect, onError, insets, downloadManager, downloadQueue, downloadTracker,
                    changed));
        }
    }
}
