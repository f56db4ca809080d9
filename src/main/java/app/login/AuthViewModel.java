/*
 * Holds the login view model's collaborators: the AccountService passed in, the default coroutine
 * dispatcher, and a MutableStateFlow seeded with a LoginTokenState whose three arguments are null.
 * The three Job fields are not assigned by the constructor.
 */
package app.login;

import androidx.lifecycle.ViewModel;
import app.data.AccountService;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AuthViewModel extends ViewModel {
    public Job codeFlow;
    public Job errorFlow;
    public final AccountService repository;
    public final CoroutineDispatcher dispatcher;
    public final MutableStateFlow scope;
    /** The QR code's login (RestartJobBlock), which RestartJobAction restarts. */
    public Job job;

    public AuthViewModel(AccountService repository) {
        super();
        // The dispatcher is always Dispatchers.getDefault(), since the constructor takes no
        // dispatcher argument.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        this.repository = repository;
        dispatcher = defaultDispatcher;
        scope = StateFlowKt.MutableStateFlow(new LoginTokenState(null, null, null));
    }
}
