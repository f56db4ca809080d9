package profile.ui;

import navigation.NavigationArgs;
import app.login.RegistrationViewModel;

/**
 * Restart block that re-runs CustomerEditScreen with the captured navigateBack, onCustomerUpdate,
 * form, modifier and view model.
 */
public final class CustomerEditDialogContent implements kc.p_2 {
    final /* synthetic */ kc.a_2 $navigateBack;
    final /* synthetic */ kc.a_2 $onCustomerUpdate;
    final /* synthetic */ NavigationArgs $customerForm;
    final /* synthetic */ androidx.compose.ui.e_2.a_2 $modifier;
    final /* synthetic */ RegistrationViewModel $customerViewModel;

    public CustomerEditDialogContent(kc.a_2 $navigateBack, kc.a_2 $onCustomerUpdate, NavigationArgs $customerForm, androidx.compose.ui.e_2.a_2 $modifier, RegistrationViewModel $customerViewModel, int $super_call_param$1) {
        this.$navigateBack = $navigateBack;
        this.$onCustomerUpdate = $onCustomerUpdate;
        this.$customerForm = $customerForm;
        this.$modifier = $modifier;
        this.$customerViewModel = $customerViewModel;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        Z.i_2 composer = (Z.i_2) p0;
        ((Integer) p1).getClass();
        int changed = Z.E0_2.c(1);
        CustomerEditScreenKt.CustomerEditScreen(this.$navigateBack, this.$onCustomerUpdate, this.$customerForm, this.$modifier, this.$customerViewModel, composer, changed);
        return Xb.y_2.a;
    }
}
