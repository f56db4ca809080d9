/*
 * Maps a button state change for one item to a view-model coroutine. Ordinal 0 starts
 * PressDownAction and ordinal 2 starts ReleaseAction, each launched in the view model's scope on
 * its dispatcher with the item id and returning at once.
 */
package app.ui.catchup;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.model.ButtonState;

public final class ButtonStateHandler implements Function2 {
    public final CatchupViewModel $viewModel;

    public ButtonStateHandler(CatchupViewModel catchupViewModel) {
        this.$viewModel = catchupViewModel;
    }

    @Override
    public final Object invoke(Object id, Object state) {
        // A null id fails on unboxing here, before the state is checked.
        long itemId = ((Long) id).longValue();
        ButtonState buttonState = (ButtonState) state;
        Intrinsics.checkNotNullParameter(buttonState, "buttonState");
        int ordinal = buttonState.ordinal();
        // Any other ordinal, such as 1, launches nothing and only returns Unit.
        if (ordinal == 0) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.$viewModel), this.$viewModel.dispatcher, CoroutineStart.DEFAULT, new PressDownAction(this.$viewModel, itemId, null));
        } else if (ordinal == 2) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.$viewModel), this.$viewModel.dispatcher, CoroutineStart.DEFAULT, new ReleaseAction(this.$viewModel, itemId, null));
        }
        return Unit.INSTANCE;
    }
}
