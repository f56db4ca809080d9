/*
 * Function2 used as a restart object for the recordings screen. When the composer calls it with a
 * composer and flags, it calls ScreenNavigation again with the eleven stored values and freshly
 * built flags. The references are set once in the constructor, so every rerun passes the same
 * objects.
 */
package app.saved;

import app.analytics.AnalyticsTracker;
import app.navigation.NameStringAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds every argument ScreenNavigation (the recordings screen) needs, so the screen can be drawn again later with the
 * same callbacks, message action, modifier, tracker and view model.
 */
public final class RecordingsScreenLambda implements Function2 {

    public final Function2 itemCallback;

    public final Function2 itemSecondaryCallback;

    public final Function1 itemSelectCallback;

    public final Function0 headerCallback;

    public final Function2 itemTertiaryCallback;

    public final Function1 itemToggleCallback;

    public final Function3 itemMenuContent;

    /**
     * This is the only callback field with a concrete class type rather than a Function interface.
     */
    public final NameStringAction showMessage;

    public final Modifier modifier;

    public final AnalyticsTracker analyticsTracker;

    public final RecordingsViewModel viewModel;

    public RecordingsScreenLambda(Function2 itemCallback, Function2 itemSecondaryCallback, Function1 itemSelectCallback, Function0 headerCallback, Function2 itemTertiaryCallback, Function1 itemToggleCallback, Function3 itemMenuContent, NameStringAction showMessage, Modifier modifier, AnalyticsTracker analyticsTracker, RecordingsViewModel viewModel, int i) {
        this.itemCallback = itemCallback;
        this.itemSecondaryCallback = itemSecondaryCallback;
        this.itemSelectCallback = itemSelectCallback;
        this.headerCallback = headerCallback;
        this.itemTertiaryCallback = itemTertiaryCallback;
        this.itemToggleCallback = itemToggleCallback;
        this.itemMenuContent = itemMenuContent;
        this.showMessage = showMessage;
        this.modifier = modifier;
        this.analyticsTracker = analyticsTracker;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are built from 1, the force bit, so ScreenNavigation runs its body rather than
        // skipping when its arguments look unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        NameStringAction showMessage = this.showMessage;
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        RecordingsViewModel viewModel = this.viewModel;
        // Arguments must stay in ScreenNavigation's parameter order. Three are Function2 and two are
        // Function1, so swapping same-typed callbacks still compiles and silently wires the wrong
        // handler.
        ScreenNavigationKt.ScreenNavigation(this.itemCallback, this.itemSecondaryCallback, this.itemSelectCallback, this.headerCallback, this.itemTertiaryCallback, this.itemToggleCallback, this.itemMenuContent, showMessage, this.modifier, analyticsTracker, viewModel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
