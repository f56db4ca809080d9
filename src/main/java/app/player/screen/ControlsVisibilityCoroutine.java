/*
 * Effect body that applies system-bar visibility through a WindowInsetsControllerCompat, using
 * three flags captured when the instance is made. It runs once per launch and returns without
 * suspending. invoke makes a copy through create and runs invokeSuspend with Unit.
 */
package app.player.screen;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hides the system bars only in fullscreen landscape and shows them in every other enabled case.
 */
@DebugMetadata(c = "eu.obvano.mobile.ui.player.PlayerScreenKt$PlayerScreen$9$1", f = "PlayerScreen.kt", l = {}, m = "invokeSuspend")
public final class ControlsVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean enabled;

    public final boolean fullscreen;

    public final boolean landscape;

    // Insets controller for the window; it may be null, and each branch checks it before use.
    public final WindowInsetsControllerCompat viewTreeHolder;

    public ControlsVisibilityCoroutine(boolean enabled, boolean fullscreen, boolean landscape, WindowInsetsControllerCompat viewTreeHolder, Continuation<? super ControlsVisibilityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.enabled = enabled;
        this.fullscreen = fullscreen;
        this.landscape = landscape;
        this.viewTreeHolder = viewTreeHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy carries the flag values as they were captured, so new flag values take effect
        // only through a newly built instance.
        return new ControlsVisibilityCoroutine(this.enabled, this.fullscreen, this.landscape, this.viewTreeHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ControlsVisibilityCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failed result, so a failure
        // never reaches the bar logic.
        ResultKt.throwOnFailure(obj);
        // When not enabled, the system bars are left as they are, neither hidden nor shown.
        if (this.enabled) {
            boolean fullscreen = this.fullscreen;
            WindowInsetsControllerCompat viewTreeHolder = this.viewTreeHolder;
            // Example: enabled true, fullscreen true, landscape false takes the else branch, so
            // the bars are shown again after a turn to portrait even while fullscreen stays on.
            if (fullscreen && this.landscape) {
                // A null controller is skipped in both branches, so the effect then has no visible
                // result.
                if (viewTreeHolder != null) {
                    viewTreeHolder.hide(WindowInsetsCompat.Type.systemBars());
                }
            } else if (viewTreeHolder != null) {
                viewTreeHolder.show(WindowInsetsCompat.Type.systemBars());
            }
        }
        return Unit.INSTANCE;
    }
}
