/*
 * A no-argument callback whose kind chooses one of five actions on two captured objects. Kind 0
 * cancels a NextItemTimer and sets a boolean state to false. Kind 1 passes an asset's position to
 * a function. Kind 2 restarts PlaybackViewModel loading while the UI state is Idle or Loading.
 * Kind 3 passes a string to a function. Any other kind URL-encodes a locked placeholder's id and
 * optional url and passes both on. first and second change type with kind, so every construction
 * must pair the kind with matching objects.
 */
package app.player;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.model.AssetModel;
import app.playback.PlaybackLoadBlock;
import app.playback.PlaybackViewModel;

import eu.obvano.core.model.LockedAssetPlaceholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class PlayerCallbackLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final NextItemTimer countDownTimer = (NextItemTimer) this.first;
                // Used by AnimatedVisibilityContent as its cancel action: the timer stops and the
                // boolean state goes false.
                countDownTimer.cancel();
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // position is a boxed Long and is forwarded unchanged, so a null position reaches
                // the function as null.
                final Long position = ((AssetModel) this.second).position;
                ((Function1) this.first).invoke(position);
                return Unit.INSTANCE;
            case 2:
                final PlaybackViewModel.UiState state = (PlaybackViewModel.UiState) ((MutableState) this.second).getValue();
                // Only Idle or Loading starts a reload. Any other state leaves the existing job as
                // it is.
                if (Intrinsics.areEqual(state, PlaybackViewModel.UiState.Idle.INSTANCE) || state instanceof PlaybackViewModel.UiState.Loading) {
                    final PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.first;
                    final Job job = playbackViewModel.job;
                    if (job != null) {
                        // The earlier job is asked to cancel before the new launch, so job always
                        // refers to the most recent load.
                        job.cancel(null);
                    }
                    final CoroutineScope scope = ViewModelKt.getViewModelScope(playbackViewModel);
                    final PlaybackLoadBlock block = new PlaybackLoadBlock(playbackViewModel, null);
                    // The load runs in the view model's scope with its context, and the returned
                    // Job replaces the old reference.
                    playbackViewModel.job = BuildersKt.launch(scope, playbackViewModel.context, CoroutineStart.DEFAULT, block);
                }
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.first).invoke((String) this.second);
                return Unit.INSTANCE;
            default:
                final LockedAssetPlaceholder lockedAssetPlaceholder = (LockedAssetPlaceholder) this.second;
                final String id = lockedAssetPlaceholder.id;
                // id must be non-null or checkNotNull throws. url is optional: a null url stays
                // null rather than being encoded, and the function receives null as its second
                // argument.
                Intrinsics.checkNotNull(id);
                final String encode = Uri.encode(id);
                Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
                final String url = lockedAssetPlaceholder.url;
                String encode2;
                if (url != null) {
                    encode2 = Uri.encode(url);
                }
                else {
                    encode2 = null;
                }
                ((Function2) this.first).invoke(encode, encode2);
                return Unit.INSTANCE;
        }
    }

    public PlayerCallbackLambda(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
