package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import app.model.MainTab;
import app.login.RegistrationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind decides both the action and the type target must have: 0 needs NavHostController, 1
 * MutableState, 2 Function1, and anything else RegistrationViewModel. A mismatch throws
 * ClassCastException only when invoke() runs.
 */
public final class AppNavCallbacks implements Function0 {
    public final int kind;
    public final Object target;

    public AppNavCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((NavHostController) this.target).navigate(Route.QrLoginRoute.INSTANCE.path, null, null);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.target).invoke(MainTab.Movies);
                return Unit.INSTANCE;
            // Any kind outside 0 to 2, negative values included, ends up here.
            default:
                RegistrationViewModel registrationViewModel = (RegistrationViewModel) this.target;
                registrationViewModel.submit();
                return Unit.INSTANCE;
        }
    }
}
