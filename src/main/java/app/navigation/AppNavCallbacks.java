package app.navigation;

import app.model.MainTab;
import app.login.RegistrationCoroutine;
import app.login.RegistrationViewModel;

/**
 * Kind decides both the action and the type target must have: 0 needs O3.P_2, 1 Z.m0_2, 2 kc.l_2,
 * and anything else RegistrationViewModel. A mismatch throws ClassCastException only when c()
 * runs.
 */
public final class AppNavCallbacks implements kc.a_2 {
    public final int kind;
    public final Object target;

    public AppNavCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                O3.k_2.t((O3.P_2) this.target, LoginRoutes.QrLoginRoute.INSTANCE.path, null, 6);
                return Xb.y_2.a;
            case 1:
                ((Z.m0_2) this.target).setValue(Boolean.FALSE);
                return Xb.y_2.a;
            case 2:
                ((kc.l_2) this.target).a(MainTab.Movies);
                return Xb.y_2.a;
            // Any kind outside 0 to 2, negative values included, ends up here.
            default:
                RegistrationViewModel registrationViewModel = (RegistrationViewModel) this.target;
                l2.a_2 viewModelScope = androidx.lifecycle.U_2.a(registrationViewModel);
                Ad.b_2.m(viewModelScope, registrationViewModel.dispatcher, null, new RegistrationCoroutine(registrationViewModel, null), 2);
                return Xb.y_2.a;
        }
    }
}
