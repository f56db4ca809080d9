/*
 * Builds the progress UI in three pieces: ProgressSlider records a remembered side effect carrying
 * the latest progress, spec and transform; ProgressIndicator lays out its content in
 * BoxWithConstraints with theme-based default colors; rememberProgressState keeps one
 * ProgressState per call site. Both composables compute change flags, skip when nothing changed
 * and register a scope object that re-invokes them with the same arguments.
 */
package app.ui3;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import compose.bridge.ComposeBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** The vertical slider (ProgressIndicator) and the side effect that keeps its drawn offset. */
public final class ProgressComposables {
    public static final void ProgressSlider(float progress, MutableFloatState progressSliderSpec, Function1<? super Float, Float> transform, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-647938679);
        // Only progress (slot 0) and transform (slot 2) are compared; progressSliderSpec's slot
        // keeps whatever bits the caller passed, so it counts as unchanged only if the caller set
        // bit 4.
        int dirty = changed | (restartComposer.changed(progress) ? 4 : 2) | (restartComposer.changedInstance(transform) ? 256 : 128);
        if ((dirty & 147) != 146 || !restartComposer.getSkipping()) {
            restartComposer.startReplaceGroup(1938323070);
            // A new effect is built only when a compared slot reads exactly 4 or 256, or the slot
            // is empty; for example, with the caller's slot at zero, progress moving from 0.3 to
            // 0.5 sets 4 and the effect is rebuilt with 0.5.
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 896) == 256);
            Object remembered = restartComposer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ProgressSliderLambda(progress, progressSliderSpec, transform);
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 effect = (Function0) remembered;
            restartComposer.endReplaceGroup();
            // The effect is recorded on every pass that runs the body, so it runs after each such
            // composition is applied, not only when it was rebuilt.
            restartComposer.recordSideEffect(effect);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressSliderScope(progress, progressSliderSpec, transform, changed));
        }
    }

    public static final void ProgressIndicator(ProgressState state, float progress, Function1 onProgressChange, Modifier modifier, long trackColor, long indicatorColor, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onProgressChange, "onProgressChange");
        Composer restartComposer = composer.startRestartGroup(2025798777);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(progress) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onProgressChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= 65536;
        }
        // 74899 keeps bit 0 and the low bit of slots 0 to 5; the body is skipped only when bit 0
        // is clear and all six slots read unchanged.
        if ((74899 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            int contentFlags;
            // Without bit 0, or with invalid defaults, the passed colors are replaced by theme
            // values (track from secondaryText through copyColor with 0.25, indicator from
            // onSurface); on a restart they are kept.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                ProvidableCompositionLocal colorSchemeLocal = ColorsKt.getLocalColors();
                trackColor = ComposeBridge.copyColor(theme.ThemeColors.secondaryText((Colors) restartComposer.consume(colorSchemeLocal), restartComposer), 0.25f);
                indicatorColor = theme.ThemeColors.onSurface((Colors) restartComposer.consume(colorSchemeLocal), restartComposer);
                contentFlags = dirty & ~0x7e000;
            } else {
                restartComposer.skipToGroupEnd();
                contentFlags = dirty & ~0x7e000;
            }
            restartComposer.endDefaults();
            // Only the modifier's slot 3 moves into BoxWithConstraints' slot 0, beside a fixed
            // 3072 for its content; default mask 6 marks its second and third arguments as
            // defaulted, so the null and false passed there are not used.
            BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(1729426275, true, new ProgressIndicatorContent(progress, onProgressChange, state, trackColor, indicatorColor), restartComposer, 54), restartComposer, ((contentFlags >> 9) & 14) | 3072, 6);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressIndicatorScope(state, progress, onProgressChange, modifier, trackColor, indicatorColor, changed));
        }
    }

    /**
     * The state is created only while the slot is empty, so the same ProgressState is returned on
     * every recomposition of one call site.
     */
    public static final ProgressState rememberProgressState(Composer composer) {
        composer.startReplaceGroup(1827012995);
        composer.startReplaceGroup(-528772282);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ProgressState();
            composer.updateRememberedValue(remembered);
        }
        ProgressState progressState = (ProgressState) remembered;
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return progressState;
    }
}
