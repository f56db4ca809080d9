/*
 * Effect body that drives the OrientationEventListener of an OrientationTracker from an active
 * flag and an auto-rotate state. While active, the listener is enabled only when auto-rotate is
 * true. When inactive, the listener is disabled. The activity's requested orientation is then set
 * to 1 (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) unless the tracker is locked, and the pending
 * orientation is cleared.
 */
package app.player.screen;

import androidx.compose.runtime.MutableState;

import android.view.OrientationEventListener;

import ui.animation.OrientationTracker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "eu.obvano.mobile.ui.player.PlayerScreenKt$PlayerScreen$2$1", f = "PlayerScreen.kt", l = {}, m = "invokeSuspend")
public final class OrientationSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean active;

    public final OrientationTracker orientationTracker;

    // Holds a Boolean; it is read when the effect runs, not when the instance is made.
    public final MutableState autoRotate;

    public OrientationSyncCoroutine(boolean active, OrientationTracker orientationTracker, MutableState autoRotate, Continuation continuation) {
        super(2, continuation);
        this.active = active;
        this.orientationTracker = orientationTracker;
        this.autoRotate = autoRotate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrientationSyncCoroutine(this.active, this.orientationTracker, this.autoRotate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each launch goes through create, so the run uses the active flag and tracker captured at
        // construction.
        return ((OrientationSyncCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OrientationTracker orientationTracker = this.orientationTracker;
        boolean active = this.active;
        OrientationEventListener orientationEventListener = orientationTracker.listener;
        if (active) {
            // Example: active true with auto-rotate false disables the listener, so sensor
            // rotation stops without the requested orientation being changed.
            if (((Boolean) this.autoRotate.getValue()).booleanValue()) {
                orientationEventListener.enable();
            } else {
                orientationEventListener.disable();
            }
        } else {
            orientationEventListener.disable();
            // A locked tracker keeps its requested orientation when the effect turns inactive.
            if (!orientationTracker.locked) {
                orientationTracker.activity.setRequestedOrientation(1);
            }
            // Clearing it means no pending orientation carries over into the next active period.
            orientationTracker.pendingOrientation = null;
        }
        return Unit.INSTANCE;
    }
}
