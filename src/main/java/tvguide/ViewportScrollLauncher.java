/*
 * When invoked, reads the current velocity from the velocity tracker held in density, passing
 * Float.MAX_VALUE for both axis limits. It then launches a ViewportScrollTask in scope with the
 * layout state and that velocity. The call returns at once, and the task runs in the launched
 * coroutine.
 */
package tvguide;

public final class ViewportScrollLauncher implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.ui.input.pointer.util.VelocityTracker density;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final TvGuideLayoutState state;

    public ViewportScrollLauncher(TvGuideLayoutState tvGuideLayoutState, androidx.compose.ui.input.pointer.util.VelocityTracker density, kotlinx.coroutines.CoroutineScope scope) {
        this.state = tvGuideLayoutState;
        this.density = density;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // The long packs the velocity of both axes and is passed unchanged to the task.
        long consumed = compose.bridge.ComposeBridge.calculateVelocity(this.density, Float.MAX_VALUE, Float.MAX_VALUE);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewportScrollTask(this.state, consumed, null));
        return kotlin.Unit.INSTANCE;
    }
}
