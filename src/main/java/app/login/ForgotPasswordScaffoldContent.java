/*
 * Scaffold content lambda that receives `BoxDimensions` and fills a `SmallFormContainer` with a
 * fixed painter, the box's shape and width, the scroll state and the title. The form inside it is
 * a `ForgotPasswordFormContent` built from the captured focus manager, view model, state and
 * provider callback. That form is wrapped in a remembered composable lambda, so the same lambda
 * object is reused across recompositions.
 */
package app.login;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.ui3.BoxDimensions;
import components.SmallFormContainerKt;
import eu.obvano.core.model.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordScaffoldContent implements Function3 {
    /**
     * Despite its name this is the screen's `ScrollState`; it is passed straight to
     * `SmallFormContainer`.
     */
    public final ScrollState colors;
    public final String title;
    public final FocusManager focusManager;
    public final ProviderViewModel viewModel;
    public final MutableState state;
    public final Function1<Provider, Unit> onProviderChanged;

    public ForgotPasswordScaffoldContent(ScrollState colors, String title, FocusManager focusManager, ProviderViewModel viewModel, MutableState state, Function1 onProviderChanged) {
        this.colors = colors;
        this.title = title;
        this.focusManager = focusManager;
        this.viewModel = viewModel;
        this.state = state;
        this.onProviderChanged = onProviderChanged;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        BoxDimensions boxDimensions = (BoxDimensions) o;
        Composer composer = (Composer) o1;
        int $changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(boxDimensions, "$this$ScreenScaffold");
        // When the caller left the receiver's flag bits empty (`$changed & 6` is 0), the receiver
        // is compared here: bit 8 selects `changedInstance` over `changed`, and the result adds 4
        // if changed or 2 if not. Only a combined value whose `& 19` equals 18, with skipping
        // allowed, skips the body.
        if (((($changed & 6) == 0 ? $changed | ((($changed & 8) == 0 ? composer.changed(boxDimensions) : composer.changedInstance(boxDimensions)) ? 4 : 2) : $changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painter = PainterResources_androidKt.painterResource(2131230815, composer, 0);
            // Shape and width come from the scaffold's box, so the container follows the size the
            // scaffold hands down.
            PaddingValues shape = boxDimensions.getShape();
            float width = boxDimensions.getWidth();
            ProviderViewModel viewModel = this.viewModel;
            MutableState state = this.state;
            Function1<Provider, Unit> onProviderChanged = this.onProviderChanged;
            FocusManager focusManager = this.focusManager;
            // The fixed key and `rememberComposableLambda` keep one lambda instance per call site.
            // Its captured fields are refreshed on each recomposition rather than allocating a new
            // content lambda.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(155513938, true, new ForgotPasswordFormContent(focusManager, viewModel, state, onProviderChanged), composer, 54);
            // The two nulls fill the sixth and seventh parameters; the content lambda goes last
            // before the composer.
            SmallFormContainerKt.SmallFormContainer(painter, shape, width, this.colors, this.title, null, null, (Function3) content, composer, 12582912, 96);
        }
        return Unit.INSTANCE;
    }
}
