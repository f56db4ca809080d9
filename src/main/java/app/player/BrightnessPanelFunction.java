package app.player;

import app.ui3.PlayerSliderState;
import app.ui3.RecommendationContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One restart callback shared by two composables and chosen by kind. Kind 0 reruns BrightnessPanel
 * and kind 1 reruns RecommendationContent; arg and extra change type with kind.
 */
public final class BrightnessPanelFunction implements Function2 {
    public final int kind;
    public final Object arg;
    public final Object extra;
    public final androidx.compose.ui.e_2 modifier;
    public final int changedFlags;

    public BrightnessPanelFunction(BrightnessManager arg, PlayerSliderState state, androidx.compose.ui.e_2 modifier,
            int changedFlags) {
        this.kind = 0;
        this.arg = arg;
        this.extra = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public BrightnessPanelFunction(String text, androidx.compose.ui.e_2 modifier, Function0 onClick, int changedFlags) {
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
                Z.i_2 composer = (Z.i_2) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the saved changedFlags before they are passed back in.
                BrightnessPanel.content((BrightnessManager) this.arg, (PlayerSliderState) this.extra, this.modifier,
                        composer, Z.E0_2.c(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Z.i_2 composer2 = (Z.i_2) obj;
                ((Integer) obj2).getClass();
                RecommendationContent.content((String) this.arg, this.modifier, (Function0) this.extra, composer2,
                        Z.E0_2.c(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
