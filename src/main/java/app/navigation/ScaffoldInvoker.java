/*
 * Restart lambda that re-runs AppScaffold.Scaffold with the exact arguments captured at
 * construction. Compose calls invoke with a Composer and change flags; the incoming flags are
 * ignored and a fresh flag value is computed instead. Each field is final and set once, so every
 * recomposition of this scope gets the same scaffold state, controller, portal, callbacks and
 * trackers as the first call.
 */
package app.navigation;

import androidx.compose.material.ScaffoldState;
import app.offline.DownloadTracker;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import app.player3.PlayerControls;
import app.session.NetworkMonitor;
import app.session.UserSession;
import eu.obvano.core.model.Portal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.scaffold.ScaffoldViewModel;

public final class ScaffoldInvoker implements Function2 {
    public final ScaffoldState scaffoldState;
    public final NavController navigator;
    public final PlayerControls playerState;
    public final Portal portal;
    public final ScaffoldViewModel settings;
    public final Function1 onTabSelected;
    public final Function1 onSearch;
    public final Function0 onBack;
    public final Function0 onMenu;
    public final Function1 onItemClick;
    public final Function2 onLogin;
    public final Function3 onDownload;
    public final Function3 onPlay;
    public final Function2 onRefresh;
    public final Function0 onSettings;
    public final Function0 onSignOut;
    public final Function1 onPortalSelect;
    public final Function1 onError;
    public final Modifier.Companion insets;
    public final UserSession downloadManager;
    public final NetworkMonitor downloadQueue;
    public final DownloadTracker downloadTracker;

    /**
     * The parameters follow Scaffold's own argument order, field for field.
     */
    public ScaffoldInvoker(ScaffoldState scaffoldState, NavController navigator, PlayerControls playerState, Portal portal, ScaffoldViewModel settings, Function1 onTabSelected, Function1 onSearch, Function0 onBack, Function0 onMenu, Function1 onItemClick, Function2 onLogin, Function3 onDownload, Function3 onPlay, Function2 onRefresh, Function0 onSettings, Function0 onSignOut, Function1 onPortalSelect, Function1 onError, Modifier.Companion insets, UserSession downloadManager, NetworkMonitor downloadQueue, DownloadTracker downloadTracker, int i2) {
        this.scaffoldState = scaffoldState;
        this.navigator = navigator;
        this.playerState = playerState;
        this.portal = portal;
        this.settings = settings;
        this.onTabSelected = onTabSelected;
        this.onSearch = onSearch;
        this.onBack = onBack;
        this.onMenu = onMenu;
        this.onItemClick = onItemClick;
        this.onLogin = onLogin;
        this.onDownload = onDownload;
        this.onPlay = onPlay;
        this.onRefresh = onRefresh;
        this.onSettings = onSettings;
        this.onSignOut = onSignOut;
        this.onPortalSelect = onPortalSelect;
        this.onError = onError;
        this.insets = insets;
        this.downloadManager = downloadManager;
        this.downloadQueue = downloadQueue;
        this.downloadTracker = downloadTracker;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // updateChangedFlags(1) produces the flag value passed as Scaffold's last argument, in
        // place of the p1 value from the caller.
        int c2 = RecomposeScopeImplKt.updateChangedFlags(1);
        ScaffoldState scaffoldState = this.scaffoldState;
        ScaffoldViewModel state = this.settings;
        NetworkMonitor sessionManager = this.downloadQueue;
        DownloadTracker downloadTracker = this.downloadTracker;
        // The arguments go in the same order as the fields. Most callbacks are raw Function types,
        // so swapping two of the same arity would hand them to the wrong slots without a compile
        // error.
        AppScaffold.Scaffold(scaffoldState, this.navigator, this.playerState, this.portal, state, this.onTabSelected, this.onSearch, this.onBack, this.onMenu, this.onItemClick, this.onLogin, this.onDownload, this.onPlay, this.onRefresh, this.onSettings, this.onSignOut, this.onPortalSelect, this.onError, this.insets, this.downloadManager, sessionManager, downloadTracker, composer, c2);
        return Unit.INSTANCE;
    }
}
