/*
 * A Kotlin function object, callable from Java, that passes one String to
 * ScaffoldViewModel.handleText. The kind argument is not stored.
 */
package player;

import app.scaffold.ScaffoldViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A text from the player over the scaffold (kind 1: what its share button gives) handed to the
 * scaffold, which shows it as its message (ScaffoldViewModel.handleText).
 */
public final class ViewModelAction implements Function1 {
    public final ScaffoldViewModel viewModel;

    public ViewModelAction(ScaffoldViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast and a null one fails the next check; invoke
        // returns Unit.INSTANCE, as a Unit-returning Kotlin function must.
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(text, "it");
        ScaffoldViewModel.handleText(this.viewModel, text);
        return Unit.INSTANCE;
    }
}
