/*
 * Three callbacks chosen by kind, each with its own types in resource and state. Kind 0 attaches a
 * video size listener to an ExoPlayer, kind 1 attaches a destination listener to a NavController,
 * and any other kind runs an EPG update for a list. The first two are DisposableEffect bodies:
 * they register on entry and return the object Compose disposes later.
 */
package app.player;

import app.data.dao.EpgDaoImpl;
import app.data.dao.EpgUpdateDao;
import app.navigation.DestinationTracker;
import app.navigation.ObserverDisposer;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NavController;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEffectLambda implements Function1 {
    public final int kind;
    public final Object resource;
    public final Object state;

    public PlayerEffectLambda(int kind, Object resource, Object state) {
        this.kind = kind;
        this.resource = resource;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p1;
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                VideoSizeListener listener = new VideoSizeListener((MutableFloatState) state);
                ExoPlayer player = (ExoPlayer) resource;
                player.addListener(listener);
                // The same listener instance that was added is handed to DisposableAction along
                // with the player. The tracker below is paired with its NavController the same
                // way.
                return new DisposableAction(0, player, listener);
            case 1:
                DisposableEffectScope $this$DisposableEffect2 = (DisposableEffectScope) p1;
                Intrinsics.checkNotNullParameter($this$DisposableEffect2, "$this$DisposableEffect");
                DestinationTracker tracker = new DestinationTracker((MutableState) state);
                NavController navController = (NavController) resource;
                navController.addOnDestinationChangedListener(tracker);
                return new ObserverDisposer(navController, tracker);
            default:
                Continuation continuation = (Continuation) p1;
                EpgDaoImpl epgDao = (EpgDaoImpl) resource;
                epgDao.getClass();
                // Here p1 is a coroutine Continuation, so this branch acts as a suspend lambda.
                // Whatever updateAll returns, which may be a suspension marker, is returned
                // unchanged.
                return EpgUpdateDao.updateAll(epgDao, (List) state, continuation);
        }
    }
}
