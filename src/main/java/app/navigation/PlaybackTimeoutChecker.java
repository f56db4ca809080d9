/*
 * Watchdog step run on demand. If more than timeoutMillis have passed since the stored timestamp
 * and no player is active, it hands the login token from the stored intent URI to the view model
 * and stops. Otherwise it starts the ProfileIdCache, but only while the UI state is LoggedIn.
 */
package app.navigation;

import android.net.Uri;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;
import app.session.ProfileIdCache;
import eu.obvano.mobile.player.PlayerService;
import eu.obvano.mobile.ui.AppViewModel;
import eu.obvano.mobile.ui.UiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class PlaybackTimeoutChecker implements Function0 {
    public final long $timeoutMillis;
    public final PlayerService $player;
    /**
     * The caller can swap the URI after this object is built, because element is read fresh on
     * every call.
     */
    public final Ref.ObjectRef $uri;
    public final AppViewModel $viewModel;
    public final ProfileIdCache $starter;
    public final MutableLongState $watchdogTimestamp;
    public final State $watchdogTimeSource;

    public PlaybackTimeoutChecker(long timeoutMillis, PlayerService playerService, Ref.ObjectRef intentData, AppViewModel appViewModel, ProfileIdCache profileIdCache, MutableLongState clock, State stateSource) {
        this.$timeoutMillis = timeoutMillis;
        this.$player = playerService;
        this.$uri = intentData;
        this.$viewModel = appViewModel;
        this.$starter = profileIdCache;
        this.$watchdogTimestamp = clock;
        this.$watchdogTimeSource = stateSource;
    }

    @Override
    public final Object invoke() {
        // For example, with a timestamp of 10000, a current time of 40000 and a timeout of 20000,
        // the gap of 30000 exceeds the timeout, so this path is taken.
        if (System.currentTimeMillis() - this.$watchdogTimestamp.getLongValue() > this.$timeoutMillis) {
            PlayerService playerService = this.$player;
            // A missing player service counts as not active, so the token is handled.
            if (playerService == null || !playerService.getPlayerAdapter().isActive()) {
                Uri uri = (Uri) this.$uri.element;
                // A missing URI and a URI without a token parameter both pass null.
                String queryParameter = uri != null ? uri.getQueryParameter("token") : null;
                // Returns early, so the starter does not run on a timeout call.
                this.$viewModel.handleLoginToken(queryParameter, true);
                return Unit.INSTANCE;
            }
        }
        // Otherwise, the starter runs only while the watched state is Playing (logged in with a profile).
        if (((UiState) this.$watchdogTimeSource.getValue()) instanceof UiState.LoggedIn) {
            this.$starter.start();
        }
        return Unit.INSTANCE;
    }
}
