/*
 * Creates one PreviewSettings per call site and ties a player effect to it. The settings are
 * remembered once and survive recomposition. The effect lambda is rebuilt whenever the settings,
 * player or preferences change by instance. DisposableEffect keyed on player runs that lambda and
 * disposes and reruns it only when the player changes.
 */
package app.ui3;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.media3.common.Player;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.tvguide.TvGuideMeasureEffect;

public final class RememberPreviewSettingsKt {
    public static final PreviewSettings rememberPreviewSettings(Player player, SharedPreferences sharedPreferences,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        composer.startReplaceGroup(-1709008131);
        composer.startReplaceGroup(1243889675);
        Object objG = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Created only on first composition, so passing a different sharedPreferences later does
        // not replace the settings.
        if (objG == empty) {
            objG = new PreviewSettings(sharedPreferences);
            composer.updateRememberedValue(objG);
        }
        PreviewSettings previewSettings = (PreviewSettings) objG;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1243892644);
        boolean keysChanged = composer.changedInstance(previewSettings) | composer.changedInstance(player)
                | composer.changedInstance(sharedPreferences);
        Object objG2 = composer.rememberedValue();
        if (keysChanged || objG2 == empty) {
            objG2 = new TvGuideMeasureEffect(player, sharedPreferences, previewSettings, 1);
            composer.updateRememberedValue(objG2);
        }
        Function1 effect = (Function1) objG2;
        composer.endReplaceGroup();
        // Because player is the only key, a new effect lambda built for changed preferences is not
        // run until the player also changes.
        EffectsKt.DisposableEffect(player, effect, composer, 0);
        composer.endReplaceGroup();
        return previewSettings;
    }
}
