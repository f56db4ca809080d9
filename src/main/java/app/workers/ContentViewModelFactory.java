package app.workers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.data.SessionManager;

import app.bralazo.BralaZoViewModel;

public final class ContentViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are checked first, but only the first is used. The session is fetched
        // from it by class (the view model resets the channel orders through it too).
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BralaZoViewModel((SessionManager) viewModel.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
    }

}
