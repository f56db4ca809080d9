package app.player;

import android.net.Uri;

import app.model.AssetModel;
import app.playback.PlaybackLoadBlock;
import app.playback.PlaybackViewModel;

import eu.obvano.core.model.LockedAssetPlaceholder;

/**
 * Five callbacks are chosen by kind, and each one casts first and second to its own types.
 */
public final class PlayerCallbackLambda implements kc.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                // Kind 0 cancels the countdown and hides it. AnimatedVisibilityContent remembers
                // this as its cancel action.
                final NextItemTimer countDownTimer = (NextItemTimer) this.first;
                countDownTimer.cancel();
                ((Z.m0_2) this.second).setValue(Boolean.FALSE);
                return Xb.y_2.a;
            case 1:
                // position may be null and is handed on unchanged.
                final Long position = ((AssetModel) this.second).position;
                ((kc.l_2) this.first).a(position);
                return Xb.y_2.a;
            case 2:
                final PlaybackViewModel.UiState state = (PlaybackViewModel.UiState) ((Z.m0_2) this.second).getValue();
                // A reload is started only while the state is Idle or Loading. In any other state
                // this does nothing.
                if (lc.l_2.b(state, PlaybackViewModel.UiState.Idle.INSTANCE) || state instanceof PlaybackViewModel.UiState.Loading) {
                    final PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.first;
                    // Any earlier load job is cancelled before the new one is stored, so job
                    // always refers to the newest load.
                    final wc.m0_2 job = playbackViewModel.job;
                    if (job != null) {
                        job.e(null);
                    }
                    final l2.a_2 scope = androidx.lifecycle.U_2.a(playbackViewModel);
                    final PlaybackLoadBlock block = new PlaybackLoadBlock(playbackViewModel, null);
                    playbackViewModel.job = Ad.b_2.m(scope, playbackViewModel.context, null, block, 2);
                }
                return Xb.y_2.a;
            case 3:
                ((kc.l_2) this.first).a((String) this.second);
                return Xb.y_2.a;
            default:
                final LockedAssetPlaceholder lockedAssetPlaceholder = (LockedAssetPlaceholder) this.second;
                final String id = lockedAssetPlaceholder.id;
                lc.l_2.d(id);
                // Uri.encode escapes reserved characters so the id can sit inside a route. A null
                // url stays null and reaches the callback as null.
                final String encode = Uri.encode(id);
                lc.l_2.f(encode, "encode(...)");
                final String url = lockedAssetPlaceholder.url;
                String encode2;
                if (url != null) {
                    encode2 = Uri.encode(url);
                }
                else {
                    encode2 = null;
                }
                ((kc.p_2) this.first).k(encode, encode2);
                return Xb.y_2.a;
        }
    }

    public PlayerCallbackLambda(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
