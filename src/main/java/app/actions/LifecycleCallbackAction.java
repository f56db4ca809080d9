/*
 * Turns a view model held as Object into a no-argument callback; each call casts it to
 * RecordingsViewModel and asks it to load.
 */
package app.actions;

import app.saved.RecordingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's lifecycle callback over its view model. Kind 1 (the recordings page, ScreenNavigation's
 * stop callback): the page loads again when it stops, so it is current when the user comes back.
 */
public final class LifecycleCallbackAction implements Function0<Unit> {
    public final Object viewModel;
    public final int kind;

    public LifecycleCallbackAction(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * A view model of another class throws ClassCastException only when the callback fires, not
     * when it is built.
     */
    @Override
    public final Unit invoke() {
        ((RecordingsViewModel) this.viewModel).load();
        return Unit.INSTANCE;
    }
}
