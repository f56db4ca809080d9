/*
 * Draws one of two buttons as AnimatedContent content, chosen by a boolean. When true it shows a
 * cancel text button. When false it shows an icon button that runs onClick. The cancel action is a
 * PlayerCallbackLambda of kind 0, built once and remembered in the composition. It cancels
 * countdownTimer and sets visibleState to false, so one tap stops the countdown and hides whatever
 * reads visibleState.
 */
package app.player;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.player.screen.PlayerEmptyIcon;
import app.player.screen.PlayerTextButtonLabelCancel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedVisibilityContent implements Function4 {
    public final Function0<Unit> onClick;
    public final NextItemTimer countdownTimer;
    public final MutableState<Boolean> visibleState;

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4) {
        final AnimatedContentScope scope = (AnimatedContentScope) p1;
        // b is the state value AnimatedContent hands to this content. Each branch opens its own
        // replace group, so switching branches replaces the composed button instead of reusing its
        // slots.
        final boolean b = (Boolean) p2;
        final Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        if (b) {
            composer.startReplaceGroup(402005193);
            composer.startReplaceGroup(-402672006);
            Object rememberedValue;
            // The callback is built only while the remembered slot is empty, which is the first
            // composition of this branch. Later recompositions reuse that instance, so TextButton
            // gets a stable onClick. It keeps the timer and state captured at that first
            // composition.
            if ((rememberedValue = composer.rememberedValue()) == Composer.Companion.getEmpty()) {
                rememberedValue = new PlayerCallbackLambda(0, this.countdownTimer, this.visibleState);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function0 onCancel = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ButtonKt.TextButton(onCancel, null, false, null, null, null, null, null, null, (Function3) PlayerTextButtonLabelCancel.INSTANCE, composer, 805306374, 510);
            composer.endReplaceGroup();
        }
        else {
            composer.startReplaceGroup(402499085);
            final Function2 icon = PlayerEmptyIcon.INSTANCE;
            // onClick is passed straight through and is not remembered. The icon content is a
            // shared singleton.
            IconButtonKt.IconButton(this.onClick, null, false, null, icon, composer, 24576, 14);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    public AnimatedVisibilityContent(final Function0<Unit> onClick, final NextItemTimer countdownTimer, final MutableState<Boolean> visibleState) {
        this.onClick = onClick;
        this.countdownTimer = countdownTimer;
        this.visibleState = visibleState;
    }
}
