package app.ui.catchup;

import androidx.lifecycle.U_2;

import app.model.ButtonState;

public final class ButtonStateHandler implements kc.p_2 {
    public final CatchupViewModel $viewModel;

    public ButtonStateHandler(CatchupViewModel catchupViewModel) {
        this.$viewModel = catchupViewModel;
    }

    @Override // kc.p_2
    public final Object k(Object id, Object state) {
        long itemId = ((Long) id).longValue();
        ButtonState buttonState = (ButtonState) state;
        lc.l_2.g(buttonState, "buttonState");
        // Depends on ButtonState declaration order: ordinal 0 starts PressDownAction, ordinal 2
        // starts ReleaseAction, and any other state is ignored. Reordering the enum changes this.
        int ordinal = buttonState.ordinal();
        if (ordinal == 0) {
            Ad.b_2.m(U_2.a(this.$viewModel), this.$viewModel.dispatcher, null, new PressDownAction(this.$viewModel, itemId, null), 2);
        } else if (ordinal == 2) {
            Ad.b_2.m(U_2.a(this.$viewModel), this.$viewModel.dispatcher, null, new ReleaseAction(this.$viewModel, itemId, null), 2);
        }
        return Xb.y_2.a;
    }
}
