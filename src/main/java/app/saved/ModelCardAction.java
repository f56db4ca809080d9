/*
 * Restart block shared by two composables. kind selects whether invoke reruns ModelButton with a
 * report, a modifier and a Function0 callback, or Carousel with a media list, a Function2 callback
 * and a modifier. Both content and callback are stored under general types and cast back in
 * invoke, and the int given to either constructor is not kept.
 */
package app.saved;

import androidx.compose.ui.Modifier;
import ui.home.carousel.CarouselKt;
import kotlin.Function;
import kotlin.Unit;
import app.model.RecordingsReport;
import app.ui3.MediaItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModelCardAction implements Function2 {
    public final Object content;
    public final Function callback;
    public final Modifier modifier;
    /**
     * 0 is set by the report constructor and 1 by the media list constructor. invoke treats any
     * value other than 0 as the Carousel case.
     */
    public final int kind;

    public ModelCardAction(RecordingsReport reportModel, Modifier modifier, Function0 callback, int i) {
        kind = 0;
        content = reportModel;
        this.modifier = modifier;
        this.callback = callback;
    }

    /**
     * kind 1 calls Carousel again. Here callback is a Function2, so the casts in invoke
     * rely on kind matching the constructor used.
     */
    public ModelCardAction(MediaItemList content, Function2 callback, Modifier modifier, int i) {
        kind = 1;
        this.content = content;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The two calls take their arguments in different orders: ModelButton takes the modifier
        // before the callback, while Carousel takes the callback before the modifier. The restart
        // flags are fixed at 49 and 1 respectively.
        switch (kind) {
            case 0:
                int buttonFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                Modifier modifier = this.modifier;
                Function0 function0 = (Function0) this.callback;
                ModelCardKt.ModelButton((RecordingsReport) this.content, modifier, function0, composer, buttonFlags);
                return Unit.INSTANCE;
            default:
                int carouselFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CarouselKt.Carousel((MediaItemList) this.content, (Function2) this.callback, this.modifier, composer, carouselFlags);
                return Unit.INSTANCE;
        }
    }
}
