package app.saved;

import Sa.NameStringAction;

import qa.AnalyticsTracker;

/**
 * Holds every argument RecordingsScreen needs, so the screen can be drawn again later with the
 * same callbacks, message action, modifier, tracker and view model.
 */
public final class RecordingsScreenLambda implements kc.p_2 {

    public final kc.p_2 itemCallback;

    public final kc.p_2 itemSecondaryCallback;

    public final kc.l_2 itemSelectCallback;

    public final kc.a_2 headerCallback;

    public final kc.p_2 itemTertiaryCallback;

    public final kc.l_2 itemToggleCallback;

    public final kc.q_2 itemMenuContent;

    public final NameStringAction showMessage;

    public final androidx.compose.ui.e_2.a_2 modifier;

    public final AnalyticsTracker analyticsTracker;

    public final RecordingsViewModel viewModel;

    public RecordingsScreenLambda(kc.p_2 itemCallback, kc.p_2 itemSecondaryCallback, kc.l_2 itemSelectCallback, kc.a_2 headerCallback, kc.p_2 itemTertiaryCallback, kc.l_2 itemToggleCallback, kc.q_2 itemMenuContent, NameStringAction showMessage, androidx.compose.ui.e_2.a_2 modifier, AnalyticsTracker analyticsTracker, RecordingsViewModel viewModel, int i) {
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
    public final Object k(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = Z.E0_2.c(1);
        NameStringAction showMessage = this.showMessage;
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        RecordingsViewModel viewModel = this.viewModel;
        // Arguments must stay in RecordingsScreen's parameter order. Three are kc.p_2 and two are
        // kc.l_2, so swapping same-typed callbacks still compiles and silently wires the wrong
        // handler.
        RecordingsScreenKt.RecordingsScreen(this.itemCallback, this.itemSecondaryCallback, this.itemSelectCallback, this.headerCallback, this.itemTertiaryCallback, this.itemToggleCallback, this.itemMenuContent, showMessage, this.modifier, analyticsTracker, viewModel, composer, updatedFlags);
        return Xb.y_2.a;
    }
}
