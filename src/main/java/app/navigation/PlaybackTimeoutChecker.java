package app.navigation;

import android.net.Uri;
import app.runtime.Clock;
import app.runtime.StateSource;
import app.session.ProfileIdCache;
import eu.obvano.mobile.player.PlayerService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import layout.IntentData;

public final class PlaybackTimeoutChecker implements Function0 {
    public final long $timeoutMillis;
    public final PlayerService $player;
    public final IntentData $uri;
    public final AppViewModel $viewModel;
    public final ProfileIdCache $starter;
    public final Clock $watchdogTimestamp;
    public final StateSource $watchdogTimeSource;

    public PlaybackTimeoutChecker(long timeoutMillis, PlayerService playerService, IntentData intentData, AppViewModel appViewModel, ProfileIdCache profileIdCache, Clock clock, StateSource stateSource) {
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
        // Expired when more than timeoutMillis has passed since the watchdog timestamp. For
        // example, a timeout of 30000 with a timestamp 40000 ms old counts as expired.
        if (System.currentTimeMillis() - this.$watchdogTimestamp.getTimestamp() > this.$timeoutMillis) {
            PlayerService playerService = this.$player;
            // Expired with no active player: login handling reruns with the launch URI's token, or
            // null if the URI or token is missing, and the start check is skipped.
            if (playerService == null || !playerService.getPlayerAdapter().isActive()) {
                Uri uri = (Uri) this.$uri.uri;
                String queryParameter = uri != null ? uri.getQueryParameter("token") : null;
                AppViewModel.handleLoginToken$default(this.$viewModel, queryParameter, 2);
                return Unit.INSTANCE;
            }
        }
        // Otherwise, the starter runs only while the watched state is Playing.
        if (((PlaybackState) this.$watchdogTimeSource.getValue()) instanceof PlaybackState.Playing) {
            this.$starter.start();
        }
        return Unit.INSTANCE;
    }
}
