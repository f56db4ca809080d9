package app.login;

public final class RestartJobAction extends lc.j_2 implements kc.a_2 {
    public RestartJobAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object c() {
        // Any previous job gets e(null) before a new RestartJobBlock is launched, and
        // viewModel.job then refers only to the new one.
        AuthViewModel viewModel = (AuthViewModel) this.x;
        wc.m0_2 job = viewModel.job;
        if (job != null) {
            job.e(null);
        }
        l2.a_2 viewModelScope = androidx.lifecycle.U_2.a(viewModel);
        RestartJobBlock block = new RestartJobBlock(viewModel, null);
        viewModel.job = Ad.b_2.m(viewModelScope, viewModel.dispatcher, null, block, 2);
        return Xb.y_2.a;
    }
}
