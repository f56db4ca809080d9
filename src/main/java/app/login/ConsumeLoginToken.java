package app.login;

@dc.e_2(c = "eu.obvano.mobile.ui.login.QrLoginScreenKt$QrLoginScreen$2$1", f = "QrLoginScreen.kt", l = {}, m = "invokeSuspend")
public final class ConsumeLoginToken extends dc.i_2 implements kc.p_2 {
    public final kc.l_2<String, Xb.y_2> $onLogin;
    public final AuthViewModel $viewModel;
    public final Z.m0_2 $tokenState$delegate;

    public ConsumeLoginToken(kc.l_2 onLogin, AuthViewModel viewModel, Z.m0_2 tokenState, bc.d_2 continuation) {
        super(2, continuation);
        this.$onLogin = onLogin;
        this.$viewModel = viewModel;
        this.$tokenState$delegate = tokenState;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        wc.A_2 coroutineScope = (wc.A_2) scope;
        return ((ConsumeLoginToken) m((bc.d_2) continuation, coroutineScope)).r(Xb.y_2.a);
    }

    @Override
    public final bc.d_2 m(bc.d_2 continuation, Object value) {
        AuthViewModel viewModel = this.$viewModel;
        Z.m0_2 tokenState = this.$tokenState$delegate;
        return new ConsumeLoginToken(this.$onLogin, viewModel, tokenState, continuation);
    }

    @Override
    public final Object r(Object result) {
        cc.a_2 suspended = cc.a_2.COROUTINE_SUSPENDED;
        Xb.l_2.b(result);
        String token = ((LoginTokenState) this.$tokenState$delegate.getValue()).token;
        // A null token does nothing. The callback runs before the clear, so it gets the value read
        // above.
        if (token != null) {
            this.$onLogin.a(token);
            AuthViewModel viewModel = this.$viewModel;
            zc.d0_2 flow;
            Object value;
            // Clear the consumed token, retrying until the compare-and-set succeeds.
            do {
                flow = viewModel.scope;
            } while (!flow.g(value = flow.getValue(), LoginTokenState.withToken((LoginTokenState) value, null)));
        }
        return Xb.y_2.a;
    }
}
