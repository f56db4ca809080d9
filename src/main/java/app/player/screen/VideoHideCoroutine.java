/*
 * Effect body that sets a Boolean state to false through FlagUpdater.set, but only if the
 * container reports itself visible when the effect runs. It does not suspend, and each launch runs
 * a new copy made by create.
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

@DebugMetadata(c = "eu.obvano.mobile.ui.player.VideoContainerKt$VideoContainer$5$4$1", f = "VideoContainer.kt", l = {}, m = "invokeSuspend")
public final class VideoHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Queried through isVisible at run time, not when the instance is made.
    public final VideoContainerState containerState;

    public final MutableState<Boolean> flagState;

    public VideoHideCoroutine(VideoContainerState containerState, MutableState<Boolean> flagState, Continuation<? super VideoHideCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.containerState = containerState;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoHideCoroutine(this.containerState, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((VideoHideCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // If the container is not visible, the flag keeps its current value; this effect never
        // sets it to true.
        if (this.containerState.isVisible()) {
            // Example: flag true and container visible leaves the flag false; flag true and
            // container hidden leaves it true.
            FlagUpdater.set(this.flagState, false);
        }
        return Unit.INSTANCE;
    }
}
