package app.player.screen;

import view.ViewTreeHolder;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import base.ResultKt;
import base.Unit;
import functions.Function2;

import async.CoroutineScope;

/**
 * Enables the view tree handle only in fullscreen landscape and disables it in every other enabled
 * case.
 */
@DebugMetadata(c = "eu.obvano.mobile.ui.player.PlayerScreenKt$PlayerScreen$9$1", f = "PlayerScreen.kt", l = {}, m = "invokeSuspend")
public final class ControlsVisibilityCoroutine extends SuspendLambda implements Function2 {

    public final boolean enabled;

    public final boolean fullscreen;

    public final boolean landscape;

    public final ViewTreeHolder viewTreeHolder;

    public ControlsVisibilityCoroutine(boolean enabled, boolean fullscreen, boolean landscape, ViewTreeHolder viewTreeHolder, Continuation<? super ControlsVisibilityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.enabled = enabled;
        this.fullscreen = fullscreen;
        this.landscape = landscape;
        this.viewTreeHolder = viewTreeHolder;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ControlsVisibilityCoroutine(this.enabled, this.fullscreen, this.landscape, this.viewTreeHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ControlsVisibilityCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When not enabled, the handle is left as it is, neither enabled nor disabled.
        if (this.enabled) {
            boolean fullscreen = this.fullscreen;
            ViewTreeHolder viewTreeHolder = this.viewTreeHolder;
            if (fullscreen && this.landscape) {
                // A null holder is skipped in both branches, so the effect then has no visible
                // result.
                if (viewTreeHolder != null) {
                    viewTreeHolder.handle.enable();
                }
            } else if (viewTreeHolder != null) {
                viewTreeHolder.handle.disable();
            }
        }
        return Unit.INSTANCE;
    }
}
