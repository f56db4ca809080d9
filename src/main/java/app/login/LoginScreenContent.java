/*
 * Composable lambda that draws FlagRegistry.ProviderPicker with the stored back action, provider
 * callback, scaffold view model, modifier, selected provider and provider view model. It serves as
 * a fixed call whose arguments are set once at construction.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.scaffold.ScaffoldViewModel;

import eu.obvano.core.model.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginScreenContent implements Function2 {
    public final Function0 onBack;
    public final Function1 onProviderSelected;
    public final ScaffoldViewModel provider;
    public final Modifier.Companion modifier;
    public final Provider selectedProvider;
    public final ProviderViewModel options;

    /**
     * The arguments are stored unchanged for the call in invoke. The instance cannot change them,
     * so different arguments need a new instance.
     */
    public LoginScreenContent(Function0 function0, Function1 function1, ScaffoldViewModel messageHost, Modifier.Companion modifier, Provider provider2, ProviderViewModel viewModel, int i) {
        this.onBack = function0;
        this.onProviderSelected = function1;
        this.provider = messageHost;
        this.modifier = modifier;
        this.selectedProvider = provider2;
        this.options = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // obj2 is checked only for null: getClass throws NullPointerException on a null. The flags
        // passed on are always RecomposeScopeImplKt.updateChangedFlags(1), whatever the caller supplied.
        FlagRegistry.ProviderPicker(this.onBack, this.onProviderSelected, this.provider, this.modifier, this.selectedProvider, this.options, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
