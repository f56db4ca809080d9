package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A zero-argument bound function. this.x must hold a LoginViewModel, or the cast throws.
 */
public final class LaunchJobFunction extends lc.j_2 implements Function0 {
    public LaunchJobFunction(int i, Object obj, Class cls, String str, String str2, int i4) {
        super(i, obj, cls, str, str2, i4);
    }

    @Override
    public final Object invoke() {
        LoginViewModel loginViewModel = (LoginViewModel) this.x;
        // Cancel the previous job before starting a new one
        wc.m0_2 job = loginViewModel.job;
        if (job != null) {
            job.e(null);
        }
        l2.a_2 viewModelScope = androidx.lifecycle.U_2.a(loginViewModel);
        ProfileState profileState = new ProfileState(loginViewModel, null);
        // The new job is stored so the next call can reach it through job.
        loginViewModel.job = Ad.b_2.m(viewModelScope, loginViewModel.dispatcher, null, profileState, 2);
        return Unit.INSTANCE;
    }
}
