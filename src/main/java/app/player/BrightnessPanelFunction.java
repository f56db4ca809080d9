/*
 * Captures the arguments of one composable call so the Compose runtime can run that call again on
 * its own. Each constructor fixes the kind, and invoke casts the stored arg and extra back to the
 * types that kind expects.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui3.ProgressState;
import app.ui3.RecommendationContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One restart callback shared by two composables and chosen by kind. Kind 0 reruns BrightnessPanel
 * and kind 1 reruns RecommendationContent's RecommendationImage; arg and extra change type with kind.
 */
public final class BrightnessPanelFunction implements Function2 {
    public final int kind;
    public final Object arg;
    public final Object extra;
    public final Modifier modifier;
    /**
     * These are the caller's original flags; invoke adds the forced bit to them before each rerun.
     */
    public final int changedFlags;

    public BrightnessPanelFunction(BrightnessManager arg, ProgressState state, Modifier modifier,
            int changedFlags) {
        this.kind = 0;
        this.arg = arg;
        this.extra = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public BrightnessPanelFunction(String text, Modifier modifier, Function0 onClick, int changedFlags) {
        this.kind = 1;
        this.arg = text;
        this.modifier = modifier;
        this.extra = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BrightnessPanel.content((BrightnessManager) this.arg, (ProgressState) this.extra, this.modifier,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 takes this branch, which expects a String in arg and a
            // Function0 in extra.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                RecommendationContent.RecommendationImage((String) this.arg, this.modifier, (Function0) this.extra, composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
