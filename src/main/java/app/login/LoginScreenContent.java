package app.login;

import app.navigation.MessageHost;

import eu.obvano.core.model.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginScreenContent implements Function2 {
    public final Function0 onBack;
    public final Function1 onProviderSelected;
    public final MessageHost provider;
    public final androidx.compose.ui.e_2.a_2 modifier;
    public final Provider selectedProvider;
    public final ForgotPasswordViewModel options;

    /**
     * The message host is stored in the field named provider, and the view model in the field
     * named options. The trailing int is not kept.
     */
    public LoginScreenContent(Function0 function0, Function1 function1, MessageHost messageHost, androidx.compose.ui.e_2.a_2 modifier, Provider provider2, ForgotPasswordViewModel viewModel, int i) {
        this.onBack = function0;
        this.onProviderSelected = function1;
        this.provider = messageHost;
        this.modifier = modifier;
        this.selectedProvider = provider2;
        this.options = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        ((Integer) obj2).getClass();
        // obj2 is checked only for null: getClass throws NullPointerException on a null. The flags
        // passed on are always Z.E0_2.c(1), whatever the caller supplied.
        FlagRegistry.ProviderPicker(this.onBack, this.onProviderSelected, this.provider, this.modifier, this.selectedProvider, this.options, composer, Z.E0_2.c(1));
        return Unit.INSTANCE;
    }
}
