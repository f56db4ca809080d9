/*
 * Serves as a composable lambda body that takes a Composer and change flags and renders
 * NonFatalEvent for a given uri. Two callback handlers bound to the activity are kept in the
 * composition's remembered slots, each inside its own replace group, so they survive
 * recomposition. When the caller signals no changes and the composer may skip, the whole body is
 * skipped and the previous output is kept.
 */
package eu.obvano.mobile.ui;

import composables.NonFatalEvent;

import actions.ActivityActionHandler;
import app.navigation.MultiActionHandler;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent implements Function2 {
    public final Uri uri;
    public final MainActivity activity;

    public MainScreenContent(Uri uri, MainActivity activity) {
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Object invoke(
        Object composer,
        Object changedFlags
    ) {
        Composer composer1 = (Composer) (composer);
        // Low two bits equal to 2 mean the inputs are unchanged; the body then runs only if the
        // composer refuses to skip.
        if ((((int) (changedFlags) & 3) != 2 || !composer1.getSkipping())) {
            // Both handlers are remembered and recreated only when the activity instance changes
            composer1.startReplaceGroup(-556294722);
            boolean invalid = composer1.changedInstance(activity);
            Object remembered = composer1.rememberedValue();
            // The empty sentinel marks the first composition, when no value has been stored in
            // this slot yet.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActivityActionHandler(activity, 1);
                composer1.updateRememberedValue(remembered);
            }
            Function1 actionHandler = (Function1) remembered;
            composer1.endReplaceGroup();
            composer1.startReplaceGroup(-556287792);
            boolean invalidSecond = composer1.changedInstance(activity);
            Object rememberedSecond = composer1.rememberedValue();
            if (invalidSecond || rememberedSecond == Composer.Companion.getEmpty()) {
                rememberedSecond = new MultiActionHandler(activity, 1);
                composer1.updateRememberedValue(rememberedSecond);
            }
            Function1 multiActionHandler = (Function1) rememberedSecond;
            composer1.endReplaceGroup();
            // Passes 0 as the change flags, so NonFatalEvent treats its arguments as not known to
            // be unchanged.
            NonFatalEvent.show(this.uri, actionHandler, multiActionHandler, composer1, 0);
        } else {
            // Keeps the content emitted last time for this group.
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
