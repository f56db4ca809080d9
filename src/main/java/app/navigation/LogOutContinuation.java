package app.navigation;

@dc.e_2(c = "eu.obvano.mobile.ui.AppViewModel", f = "AppViewModel.kt", l = {158, 164, 170}, m = "logOutInternal")
public final class LogOutContinuation extends dc.c_2 {
    public Object result;
    public int label;
    public AppViewModel ownerRef;
    public final AppViewModel viewModel;

    public LogOutContinuation(AppViewModel viewModel, dc.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // This keeps the lower bits of label and sets the sign bit, then re-enters logOutInternal
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        return AppViewModel.logOutInternal(this.viewModel, this);
    }
}
