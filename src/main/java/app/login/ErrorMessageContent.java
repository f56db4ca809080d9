/*
 * Composable lambda body for a screen's top bar: each call takes a Composer and change flags, then
 * either draws TopAppBar with a fixed string-resource title and the stored back action, or lets
 * the composer skip the whole group.
 */
package app.login;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui3.TopAppBarKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Top bar content with a fixed title resource and the given back action, over the form that
 * scrollState scrolls.
 */
public final class ErrorMessageContent implements Function2 {
    public final ScrollState scrollState;
    public final Function0 state;

    public ErrorMessageContent(ScrollState scrollState2, Function0 backAction) {
        this.scrollState = scrollState2;
        this.state = backAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two flag bits equal to 2, together with a composer that may skip, mean nothing
        // needs redrawing. For example, flags 2 skip, while flags 3 or 0 always redraw.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            TopAppBarKt.TopAppBar(StringResources_androidKt.stringResource(2131821296, composer, 0), this.state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
