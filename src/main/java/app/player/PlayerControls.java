package app.player;

import K0.D_2$a;
import K0.g_2$a_2$a;
import K0.g_2$a_2$d;
import K0.g_2$a_2$e;
import K0.g_2$a_2$f;

import T.W3_2;
import T.f4_2;
import T.g4_2;

import Z.i_2$a_2$a;
import Z.t1_2;

import android.text.format.DateUtils;

import androidx.compose.foundation.layout.FillElement;

import app.playback.PlayerState;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Player controls: a column holding a row with the time readout and the chat and fullscreen
 * buttons, placed above the seek bar.
 */
public final class PlayerControls {

    /**
     * changedFlags packs three bits per parameter in declaration order from bit 1 upward, plus bit
     * 0. Within a slot, 4 means changed, 2 means unchanged and 0 means the composer must be asked.
     */
    public static final void content(boolean chatVisible, boolean muted, boolean fullscreen, PlayerState playerState,
            Function0 onChatClick, Function0 onEnterFullscreenClick, androidx.compose.ui.e_2 modifier,
            SeekPositionState seekPositionState, Z.i_2 composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(playerState, "playerState");
        Intrinsics.checkNotNullParameter(onChatClick, "onChatClick");
        Intrinsics.checkNotNullParameter(onEnterFullscreenClick, "onEnterFullscreenClick");
        Z.k_2 composer2 = composer.q(787415538);
        int dirty;
        // Only parameters whose slot is still empty are compared here. For example, muted sits in
        // the second slot, so it adds 32 when changed or 16 when not.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer2.c(chatVisible) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer2.c(muted) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer2.c(fullscreen) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer2.m(playerState) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer2.m(onChatClick) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= composer2.m(onEnterFullscreenClick) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= composer2.L(modifier) ? 1048576 : 524288;
        }
        if ((12582912 & changedFlags) == 0) {
            dirty |= composer2.L(seekPositionState) ? 8388608 : 4194304;
        }
        // A single changed parameter, the seek state included, is enough to rerun the whole body.
        if ((dirty & 4793491) != 4793490 || !composer2.t()) {
            composer2.q0();
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.w;
            if ((changedFlags & 1) != 0 && !composer2.c0()) {
                composer2.y();
            }
            composer2.W();
            G.t_2 columnPolicy = G.s_2.a(G.e_2.c, l0.b_2.a_2.m, composer2, 0);
            int columnKeyHash = composer2.P;
            Z.w0_2 columnLocals = composer2.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composer2, modifier);
            K0.g_2.b_4.getClass();
            D_2$a nodeConstructor = K0.g_2.a_2.b_4;
            composer2.s();
            if (composer2.O) {
                composer2.F(nodeConstructor);
            } else {
                composer2.C();
            }
            g_2$a_2$d setMeasurePolicy = K0.g_2.a_2.g_4;
            I.N_2.e(composer2, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setLocals = K0.g_2.a_2.f_4;
            I.N_2.e(composer2, columnLocals, setLocals);
            g_2$a_2$a setKeyHash = K0.g_2.a_2.j;
            if (composer2.O || !Intrinsics.areEqual(composer2.g(), columnKeyHash)) {
                E2.e_2.g(columnKeyHash, composer2, columnKeyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = K0.g_2.a_2.d_4;
            I.N_2.e(composer2, columnModifier, setModifier);
            composer2.M(-2033687716);
            // Read from the composer slot and built only when the slot is empty, from the current
            // position at that moment. Later position changes do not rebuild it here.
            Object positionValue = composer2.g();
            i_2$a_2$a empty = Z.i_2.a_2.a;
            Z.d1_2 currentPosition = playerState.currentPosition;
            if (positionValue == empty) {
                positionValue = G.n0_2.h(currentPosition.b());
                composer2.E(positionValue);
            }
            Z.k0_2 seekPosition = (Z.k0_2) positionValue;
            // isSeeking is cached the same way and starts as false.
            Object seekingValue = E2.c_2.b(composer2, false, -2033685143);
            if (seekingValue == empty) {
                seekingValue = Bc.t_2.w(Boolean.FALSE, t1_2.b);
                composer2.E(seekingValue);
            }
            Z.m0_2 isSeeking = (Z.m0_2) seekingValue;
            composer2.V(false);
            Long positionKey = currentPosition.b();
            composer2.M(-2033682477);
            // The sync block is rebuilt only for a different playerState. It is handed the same
            // isSeeking and seekPosition objects that the seek handlers below use.
            boolean playerChanged = composer2.m(playerState);
            Object syncEffect = composer2.g();
            if (playerChanged || syncEffect == empty) {
                syncEffect = new SyncSeekPositionEffect(playerState, isSeeking, seekPosition, null);
                composer2.E(syncEffect);
            }
            Function2 syncBlock = (Function2) syncEffect;
            composer2.V(false);
            Z.P_2.d(composer2, positionKey, syncBlock);
            l0.d_2.b_2 verticalAlignment = l0.b_2.a_2.l;
            G.y0_2 rowPolicy = G.x0_2.b(G.e_2.a, verticalAlignment, composer2, 48);
            int rowKeyHash = composer2.P;
            Z.w0_2 rowLocals = composer2.R();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(composer2, modifierCompanion);
            composer2.s();
            if (composer2.O) {
                composer2.F(nodeConstructor);
            } else {
                composer2.C();
            }
            I.N_2.e(composer2, rowPolicy, setMeasurePolicy);
            I.N_2.e(composer2, rowLocals, setLocals);
            if (composer2.O || !Intrinsics.areEqual(composer2.g(), rowKeyHash)) {
                E2.e_2.g(rowKeyHash, composer2, rowKeyHash, setKeyHash);
            }
            I.N_2.e(composer2, rowModifier, setModifier);
            G.A0_2 rowScope = G.A0_2.a;
            long textColor = s0.C_2.d;
            androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.g_2.h(modifierCompanion, 8, 0.0F, 2);
            T0.F_2 textStyle = ((f4_2) composer2.e(g4_2.b)).l;
            T0.b_2.a_2 timeText = new T0.b_2.a_2();
            // A negative position shows "-". Otherwise milliseconds are cut to whole seconds, so
            // 125900 ms becomes 125 s and shows as "02:05".
            if (seekPosition.b() >= 0L) {
                String elapsed = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(seekPosition.b()));
                Intrinsics.checkNotNullExpressionValue(elapsed, "formatElapsedTime(...)");
                timeText.d(elapsed);
            } else {
                timeText.d("-");
            }
            // The separator and the total duration are drawn dimmed.
            int styleIndex = timeText.f(new T0.x_2(s0.C_2.b(textColor, 0.6F), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65534));
            Z.d1_2 duration = playerState.duration;
            // The finally call runs whether or not formatting throws, so styleIndex is always
            // passed back.
            try {
                timeText.d(" / ");
                // A duration of zero or less shows "-", while a position of exactly zero shows
                // "00:00".
                if (duration.b() > 0L) {
                    String total = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(duration.b()));
                    Intrinsics.checkNotNullExpressionValue(total, "formatElapsedTime(...)");
                    timeText.d(total);
                } else {
                    timeText.d("-");
                }
            } finally {
                timeText.e(styleIndex);
            }
            W3_2.c(timeText.g(), textModifier, textColor, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle, composer2,
                    432, 131064);
            B.C0_2.a(composer2, rowScope.a(modifierCompanion, 1.0F, true));
            composer2.M(-1825325850);
            // Fullscreen hides both buttons. Outside fullscreen the chat button also needs
            // chatVisible, and the fullscreen button always shows.
            if (!fullscreen) {
                composer2.M(-1825324865);
                if (chatVisible) {
                    // The flags are rebuilt for this call: muted's slot moves down to the first
                    // position and onChatClick's slot to the second.
                    ChatButton.content(dirty >> 3 & 0xe | dirty >> 9 & 0x70, composer2, null, onChatClick, muted);
                }
                composer2.V(false);
                // onEnterFullscreenClick's slot moves to the third position, and 6 fills the first
                // slot for the literal false.
                FullscreenButton.content(false, null, onEnterFullscreenClick, composer2, dirty >> 9 & 0x380 | 6, 2);
            }
            composer2.V(false);
            composer2.V(true);
            Ub.C_2.a_2 seekInfo = (Ub.C_2.a_2) playerState.seekInfo.getValue();
            long bufferedPosition = playerState.bufferedPosition.b();
            long durationMs = duration.b();
            // Live content never allows seeking, even when canSeek is true.
            boolean seekEnabled = (Boolean) playerState.canSeek.getValue() && !playerState.isLive();
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            composer2.M(-2033621421);
            // Live content uses a fixed color instead of the theme color.
            long seekBarColor = playerState.isLive() ? n4.Q_2.b(-1291845888)
                    : ((T.k0_2) composer2.e(T.l0_2.a_5)).f();
            composer2.V(false);
            long seekPositionMs = seekPosition.b();
            composer2.M(-2033607604);
            // seekPositionState occupies bits 22 to 24. The three cached handlers below are
            // rebuilt when that slot says changed, or when the slot is undecided and the composer
            // reports a change.
            int seekStateFlags = dirty & 0x1c00000 ^ 0xc00000;
            boolean previewChanged = seekStateFlags > 8388608 && composer2.L(seekPositionState)
                    || (dirty & 0xc00000) == 8388608;
            Object previewAction = composer2.g();
            if (previewChanged || previewAction == empty) {
                previewAction = new SeekPreviewUpdate(0, seekPositionState, seekPosition);
                composer2.E(previewAction);
            }
            Function1 onSeekPreview = (Function1) previewAction;
            composer2.V(false);
            composer2.M(-2033613841);
            boolean changeChanged = seekStateFlags > 8388608 && composer2.L(seekPositionState)
                    || (dirty & 0xc00000) == 8388608;
            Object changeAction = composer2.g();
            if (changeChanged || changeAction == empty) {
                changeAction = new SeekChangeHandler(seekPositionState, isSeeking, seekPosition);
                composer2.E(changeAction);
            }
            Function1 onSeekChange = (Function1) changeAction;
            composer2.V(false);
            composer2.M(-2033602306);
            boolean stateChanged = seekStateFlags > 8388608 && composer2.L(seekPositionState)
                    || (dirty & 0xc00000) == 8388608;
            // The finish handler also depends on playerState, so a new player rebuilds it as well.
            boolean finishChanged = composer2.m(playerState) | stateChanged;
            Object finishAction = composer2.g();
            if (finishChanged || finishAction == empty) {
                finishAction = new SeekFinishHandler(seekPositionState, playerState, seekPosition, isSeeking);
                composer2.E(finishAction);
            }
            Function2 onSeekFinished = (Function2) finishAction;
            composer2.V(false);
            PlayerSeekBar.content(seekInfo, bufferedPosition, durationMs, seekEnabled, seekBarColor, seekPositionMs,
                    onSeekPreview, onSeekChange, onSeekFinished, fillMaxWidth, composer2, 805306368);
            composer2.V(true);
        } else {
            composer2.y();
        }
        // Stores a callback built from the original arguments and changedFlags, so this function
        // can run again with exactly those values.
        Z.C0_2 scope = composer2.X();
        if (scope != null) {
            scope.d = new PlayerControlsFunction(chatVisible, muted, fullscreen, playerState, onChatClick,
                    onEnterFullscreenClick, modifier, seekPositionState, changedFlags);
        }
    }

    /**
     * Gives one SeekPositionState per call site. It is created only when the slot is empty and
     * reused on every later call.
     */
    public static final SeekPositionState rememberSeekPositionState(Z.i_2 composer) {
        composer.M(1253588489);
        composer.M(282183313);
        Object o = composer.g();
        if (o == Z.i_2.a_2.a) {
            o = new SeekPositionState();
            composer.E(o);
        }
        SeekPositionState seekPositionState = (SeekPositionState) o;
        composer.D();
        composer.D();
        return seekPositionState;
    }
}
