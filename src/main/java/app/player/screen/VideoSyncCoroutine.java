/*
 * Effect body that copies the container's visibleState into a separate visible state, and clears
 * hideRequested first when the container is visible. Example: visibleState true sets hideRequested
 * to false and visible to true; visibleState false leaves hideRequested unchanged and sets visible
 * to false.
 */
package app.player.screen;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "eu.obvano.mobile.ui.player.VideoContainerKt$VideoContainer$5$3$1", f = "VideoContainer.kt", l = {}, m = "invokeSuspend")
public final class VideoSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoContainerState containerState;

    public final MutableState<Boolean> hideRequested;

    public final MutableState<Boolean> visible;

    public VideoSyncCoroutine(VideoContainerState containerState, MutableState<Boolean> hideRequested, MutableState<Boolean> visible, Continuation<? super VideoSyncCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.containerState = containerState;
        this.hideRequested = hideRequested;
        this.visible = visible;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoSyncCoroutine(this.containerState, this.hideRequested, this.visible, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((VideoSyncCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The container's visibleState is read directly, not through isVisible.
        MutableState<Boolean> visibleState = this.containerState.visibleState;
        if (((Boolean) visibleState.getValue()).booleanValue()) {
            // hideRequested is cleared only here; a hidden container never sets it back to true.
            this.hideRequested.setValue(Boolean.FALSE);
        }
        // visibleState is read a second time rather than reusing the first read; only
        // hideRequested is written in between.
        Boolean bool = (Boolean) visibleState.getValue();
        // Unboxing here means a null in visibleState throws before anything is stored into
        // visible.
        bool.booleanValue();
        this.visible.setValue(bool);
        return Unit.INSTANCE;
    }
}
