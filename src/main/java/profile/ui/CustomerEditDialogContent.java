/*
 * Restart callback that re-runs CustomerEditScreen with the navigation callbacks, form, modifier
 * and view model captured when the last composition pass ended.
 */
package profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.account.AccountAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.login.RegistrationViewModel;

public final class CustomerEditDialogContent implements Function2 {
    final /* synthetic */ Function0 $navigateBack;
    final /* synthetic */ Function0 $onCustomerUpdate;
    final /* synthetic */ AccountAction $customerForm;
    final /* synthetic */ Modifier $modifier;
    final /* synthetic */ RegistrationViewModel $customerViewModel;

    public CustomerEditDialogContent(Function0 $navigateBack, Function0 $onCustomerUpdate, AccountAction $customerForm, Modifier $modifier, RegistrationViewModel $customerViewModel, int $super_call_param$1) {
        this.$navigateBack = $navigateBack;
        this.$onCustomerUpdate = $onCustomerUpdate;
        this.$customerForm = $customerForm;
        this.$modifier = $modifier;
        this.$customerViewModel = $customerViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 is set, so CustomerEditScreen takes its branch that keeps the passed modifier and
        // view model instead of resolving defaults again. This holds while the composer does not
        // report defaults as invalid.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CustomerEditScreenKt.CustomerEditScreen(this.$navigateBack, this.$onCustomerUpdate, this.$customerForm, this.$modifier, this.$customerViewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
