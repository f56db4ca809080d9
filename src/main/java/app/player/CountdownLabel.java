/*
 * Chooses the h6 heading text for an AnimatedContent keyed on a boolean. When true it formats a
 * string resource with the remaining countdown in whole seconds. When false it shows a fixed
 * string resource. Both branches read the typography from the current composition local.
 */
package app.player;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownLabel implements Function4 {
    public final MutableLongState countdownState;

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4) {
        final AnimatedContentScope scope = (AnimatedContentScope) p1;
        // b is the value AnimatedContent passes for this content. Separate replace groups let a
        // switch between the two texts replace one with the other instead of reusing slots.
        final boolean b = (Boolean) p2;
        final Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        if (b) {
            composer.startReplaceGroup(401086570);
            final TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getH6();
            // toSeconds truncates, so 4999 ms shows as 4 and anything under 1000 ms shows as 0.
            // Reading countdownState here makes this text recompose whenever the countdown value
            // changes.
            final String string = StringResources_androidKt.stringResource(2131821450, new Object[] { TimeUnit.MILLISECONDS.toSeconds(this.countdownState.getLongValue()) }, composer, 0);
            TextKt.Text(string, Modifier.Companion, textStyle, composer, 0);
            composer.endReplaceGroup();
        }
        else {
            composer.startReplaceGroup(401454850);
            final TextStyle textStyle2 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getH6();
            final String string2 = StringResources_androidKt.stringResource(2131821676, composer, 0);
            TextKt.Text(string2, Modifier.Companion, textStyle2, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    public CountdownLabel(final MutableLongState countdownState) {
        this.countdownState = countdownState;
    }
}
