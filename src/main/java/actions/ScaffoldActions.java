/*
 * Adapts a scaffold screen's string callback to the view model. Each text goes to the static
 * ScaffoldViewModel.handleText together with the stored view model.
 */
package actions;

import app.scaffold.ScaffoldViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands what a screen of the scaffold produces to its view model. Kind 2 (the bottom sheet's
 * action) shows the picked text as the scaffold's message.
 */
public final class ScaffoldActions implements Function1<String, Unit> {
    public final ScaffoldViewModel viewModel;
    public final int kind;

    public ScaffoldActions(ScaffoldViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String text) {
        ScaffoldViewModel.handleText(this.viewModel, text);
        // Unit.INSTANCE is the value a Kotlin (String) -> Unit caller expects back.
        return Unit.INSTANCE;
    }
}
