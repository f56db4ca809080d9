/*
 * Draws the player's bottom controls: a row with a position/duration label and optional chat and
 * fullscreen buttons, and a seek bar below it. The two sit in a column. The seek position shown
 * comes from a remembered long state seeded from the player's current position, with an isSeeking
 * flag beside it. A LaunchedEffect keyed on the player's position receives both, and three
 * remembered handlers passed to the seek bar write to the same objects during a drag.
 * rememberSeekPositionState provides the shared SeekPositionState that the handlers update.
 */
package app.player;

import android.text.format.DateUtils;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import app.playback.PlayerState;

import compose.bridge.ComposeBridge;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerControls {

    /**
     * Eight parameters each own three bits of changedFlags and dirty, for example chatVisible 2/4,
     * muted 16/32, fullscreen 128/256, playerState 1024/2048 up to seekPositionState
     * 4194304/8388608, with the lower bit meaning same and the higher meaning changed.
     */
    public static final void content(boolean chatVisible, boolean muted, boolean fullscreen, PlayerState playerState,
            Function0 onChatClick, Function0 onEnterFullscreenClick, androidx.compose.ui.Modifier modifier,
            SeekPositionState seekPositionState, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(playerState, "playerState");
        Intrinsics.checkNotNullParameter(onChatClick, "onChatClick");
        Intrinsics.checkNotNullParameter(onEnterFullscreenClick, "onEnterFullscreenClick");
        Composer composer2 = composer.startRestartGroup(787415538);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer2.changed(chatVisible) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer2.changed(muted) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer2.changed(fullscreen) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer2.changedInstance(playerState) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composer2.changedInstance(onChatClick) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= composer2.changedInstance(onEnterFullscreenClick) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= composer2.changed(modifier) ? 1048576 : 524288;
        }
        if ((12582912 & changedFlags) == 0) {
            dirty |= composer2.changed(seekPositionState) ? 8388608 : 4194304;
        }
        // 4793491 is bit 0 plus the eight same bits, and 4793490 is the same bits alone. The body
        // is skipped only when every argument is unchanged, no rerun is forced and the composer
        // allows skipping.
        if ((dirty & 4793491) != 4793490 || !composer2.getSkipping()) {
            // The defaults group is empty here, so the skip inside it has nothing to bypass.
            composer2.startDefaults();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            if ((changedFlags & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            int columnKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            // The caller's modifier is applied to the outer column only; the inner row uses a
            // plain Modifier.
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnPolicy)) {
                composer2.updateRememberedValue(columnPolicy);
                composer2.apply(columnPolicy, setMeasurePolicy);
            }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnLocals)) {
                composer2.updateRememberedValue(columnLocals);
                composer2.apply(columnLocals, setLocals);
            }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnKeyHash)) {
                composer2.updateRememberedValue(columnKeyHash);
                composer2.apply(columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnModifier)) {
                composer2.updateRememberedValue(columnModifier);
                composer2.apply(columnModifier, setModifier);
            }
            composer2.startReplaceGroup(-2033687716);
            Object positionValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableLongState currentPosition = playerState.currentPosition;
            // The seek position is created once and seeded from the player's position at first
            // composition; later recompositions reuse it and never re-seed it here.
            if (positionValue == empty) {
                positionValue = SnapshotLongStateKt.mutableLongStateOf(currentPosition.getLongValue());
                composer2.updateRememberedValue(positionValue);
            }
            MutableLongState seekPosition = (MutableLongState) positionValue;
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(-2033685143);
            Object seekingValue = composer2.rememberedValue();
            // The isSeeking flag also lives across recompositions and starts false.
            if (seekingValue == empty) {
                seekingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(seekingValue);
            }
            MutableState isSeeking = (MutableState) seekingValue;
            composer2.endReplaceGroup();
            Long positionKey = currentPosition.getLongValue();
            composer2.startReplaceGroup(-2033682477);
            boolean playerChanged = composer2.changedInstance(playerState);
            Object syncEffect = composer2.rememberedValue();
            // The effect block is rebuilt when the player instance changes. It shares isSeeking
            // and seekPosition with the seek handlers further down.
            if (playerChanged || syncEffect == empty) {
                syncEffect = new SyncSeekPositionEffect(playerState, isSeeking, seekPosition, null);
                composer2.updateRememberedValue(syncEffect);
            }
            Function2 syncBlock = (Function2) syncEffect;
            composer2.endReplaceGroup();
            // The effect restarts whenever the player's position value changes. A block rebuilt
            // for a new player only runs once that key changes too, because LaunchedEffect
            // restarts only on a key change.
            EffectsKt.LaunchedEffect(positionKey, syncBlock, composer2, 0);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row centres its children vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
            int rowKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowPolicy)) {
                composer2.updateRememberedValue(rowPolicy);
                composer2.apply(rowPolicy, setMeasurePolicy);
            }
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowLocals)) {
                composer2.updateRememberedValue(rowLocals);
                composer2.apply(rowLocals, setLocals);
            }
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKeyHash)) {
                composer2.updateRememberedValue(rowKeyHash);
                composer2.apply(rowKeyHash, setKeyHash);
            }
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowModifier)) {
                composer2.updateRememberedValue(rowModifier);
                composer2.apply(rowModifier, setModifier);
            }
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long textColor = ComposeBridge.white();
            androidx.compose.ui.Modifier textModifier = ComposeBridge.padding(modifierCompanion, 8, 0.0F, 8, 0.0F);
            TextStyle textStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getCaption();
            AnnotatedString.Builder timeText = new AnnotatedString.Builder(16);
            // A negative position shows "-". For example 83000 ms is 83 s and formats as "1:23".
            if (seekPosition.getLongValue() >= 0L) {
                String elapsed = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(seekPosition.getLongValue()));
                Intrinsics.checkNotNullExpressionValue(elapsed, "formatElapsedTime(...)");
                timeText.append(elapsed);
            } else {
                timeText.append("-");
            }
            // The separator and the total duration are drawn dimmed.
            int styleIndex = timeText.pushStyle(ComposeBridge.spanStyle(ComposeBridge.copyColor(textColor, 0.6F)));
            MutableLongState duration = playerState.duration;
            try {
                timeText.append(" / ");
                // A duration of 0 or less shows "-", so position 83000 with duration 0 reads "1:23
                // / -".
                if (duration.getLongValue() > 0L) {
                    String total = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(duration.getLongValue()));
                    Intrinsics.checkNotNullExpressionValue(total, "formatElapsedTime(...)");
                    timeText.append(total);
                } else {
                    timeText.append("-");
                }
            } finally {
                timeText.pop(styleIndex);
            }
            ComposeBridge.annotatedText(timeText.toAnnotatedString(), textModifier, textColor, textStyle, composer2, 0);
            // The weighted spacer pushes the buttons to the row's right edge.
            SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1.0F, true), composer2, 0);
            composer2.startReplaceGroup(-1825325850);
            // In fullscreen neither button is drawn. Otherwise the fullscreen button always
            // appears, and the chat button only when chatVisible is true.
            if (!fullscreen) {
                composer2.startReplaceGroup(-1825324865);
                if (chatVisible) {
                    // dirty >> 3 & 0xe moves muted's 16/32 bits to 2/4, and dirty >> 9 & 0x70
                    // moves onChatClick's 8192/16384 bits to 16/32, so the child sees whether
                    // those two inputs changed.
                    ChatButton.content(dirty >> 3 & 0xe | dirty >> 9 & 0x70, composer2, null, onChatClick, muted);
                }
                composer2.endReplaceGroup();
                // dirty >> 9 & 0x380 moves onEnterFullscreenClick's 65536/131072 bits down to
                // 128/256.
                FullscreenButton.content(false, null, onEnterFullscreenClick, composer2, dirty >> 9 & 0x380 | 6, 2);
            }
            composer2.endReplaceGroup();
            // This closes the row, so the seek bar becomes the column's second child.
            composer2.endNode();
            app.player3.PlayerControls.SeekTable seekInfo = playerState.seekInfo.getValue();
            long bufferedPosition = playerState.bufferedPosition.getLongValue();
            long durationMs = duration.getLongValue();
            // Seeking is enabled only when the player allows it and the stream is not live.
            boolean seekEnabled = (Boolean) playerState.canSeek.getValue() && !playerState.isLive();
            androidx.compose.ui.Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            composer2.startReplaceGroup(-2033621421);
            // Live streams get a fixed bar colour; otherwise the theme's primary colour is used.
            long seekBarColor = playerState.isLive() ? ComposeBridge.colorOf(-1291845888)
                    : ((Colors) composer2.consume(ColorsKt.getLocalColors())).getPrimary();
            composer2.endReplaceGroup();
            long seekPositionMs = seekPosition.getLongValue();
            composer2.startReplaceGroup(-2033607604);
            // This keeps seekPositionState's three bits and flips the lower two. A result above
            // 8388608 means the bits were inconclusive and the composer must compare. When dirty
            // reports same (4194304), the result is exactly 8388608, so the remembered handler is
            // reused.
            int seekStateFlags = dirty & 0x1c00000 ^ 0xc00000;
            boolean previewChanged = seekStateFlags > 8388608 && composer2.changed(seekPositionState)
                    || (dirty & 0xc00000) == 8388608;
            Object previewAction = composer2.rememberedValue();
            if (previewChanged || previewAction == empty) {
                // Kind 0 of the preview update receives the shared state and the local seek
                // position.
                previewAction = new SeekPreviewUpdate(0, seekPositionState, seekPosition);
                composer2.updateRememberedValue(previewAction);
            }
            Function1 onSeekPreview = (Function1) previewAction;
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(-2033613841);
            boolean changeChanged = seekStateFlags > 8388608 && composer2.changed(seekPositionState)
                    || (dirty & 0xc00000) == 8388608;
            Object changeAction = composer2.rememberedValue();
            if (changeChanged || changeAction == empty) {
                // The change handler also gets isSeeking, the flag the effect above receives as
                // well.
                changeAction = new SeekChangeHandler(seekPositionState, isSeeking, seekPosition);
                composer2.updateRememberedValue(changeAction);
            }
            Function1 onSeekChange = (Function1) changeAction;
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(-2033602306);
            boolean stateChanged = seekStateFlags > 8388608 && composer2.changed(seekPositionState)
                    || (dirty & 0xc00000) == 8388608;
            // The finish handler is rebuilt when either the player instance or seekPositionState
            // changes, since it holds both.
            boolean finishChanged = composer2.changedInstance(playerState) | stateChanged;
            Object finishAction = composer2.rememberedValue();
            if (finishChanged || finishAction == empty) {
                finishAction = new SeekFinishHandler(seekPositionState, playerState, seekPosition, isSeeking);
                composer2.updateRememberedValue(finishAction);
            }
            Function2 onSeekFinished = (Function2) finishAction;
            composer2.endReplaceGroup();
            PlayerSeekBar.content(seekInfo, bufferedPosition, durationMs, seekEnabled, seekBarColor, seekPositionMs,
                    onSeekPreview, onSeekChange, onSeekFinished, fillMaxWidth, composer2, 805306368);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps every argument and the original flags, so this composable
            // can be rerun alone.
            scope.updateScope(new PlayerControlsFunction(chatVisible, muted, fullscreen, playerState, onChatClick,
                    onEnterFullscreenClick, modifier, seekPositionState, changedFlags));
        }
    }

    /**
     * Returns the same SeekPositionState for a given call site across recompositions. It is
     * created only when that slot is still empty.
     */
    public static final SeekPositionState rememberSeekPositionState(Composer composer) {
        composer.startReplaceGroup(1253588489);
        composer.startReplaceGroup(282183313);
        Object o = composer.rememberedValue();
        if (o == Composer.Companion.getEmpty()) {
            o = new SeekPositionState();
            composer.updateRememberedValue(o);
        }
        SeekPositionState seekPositionState = (SeekPositionState) o;
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return seekPositionState;
    }
}
