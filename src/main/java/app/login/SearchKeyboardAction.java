package app.login;

public final class SearchKeyboardAction implements kc.l_2 {
    public final q0.j_2 $focusManager;
    public final LoginScreenState $uiState;
    public final kc.a_2 $onDone;

    public SearchKeyboardAction(q0.j_2 focusManager, LoginScreenState uiState, kc.a_2 onDone) {
        this.$focusManager = focusManager;
        this.$uiState = uiState;
        this.$onDone = onDone;
    }

    @Override
    public final Object a(Object scope) {
        lc.l_2.g((O.u0_2) scope, "$this$KeyboardActions");
        // This runs on every action. onDone follows only if the form was valid in the uiState
        // captured at construction.
        this.$focusManager.p(false);
        if (this.$uiState.isFormValid) {
            this.$onDone.c();
        }
        return Xb.y_2.a;
    }
}
