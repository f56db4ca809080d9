package app.login;

import androidx.lifecycle.ViewModel;
import app.data.CustomerFetcher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * codeFlow and errorFlow are not set by the constructor, so they start as null.
 */
public final class AuthViewModel extends ViewModel {
    public wc.x0_2 codeFlow;
    public wc.x0_2 errorFlow;
    public final CustomerFetcher repository;
    public final CoroutineDispatcher dispatcher;
    public final MutableStateFlow scope;

    public AuthViewModel(CustomerFetcher repository) {
        super();
        // Work always runs on Dispatchers.Default; the caller cannot supply another dispatcher.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        this.repository = repository;
        dispatcher = defaultDispatcher;
        scope = StateFlowKt.MutableStateFlow(new DefaultCoroutineContext(null, 3));
    }
}
