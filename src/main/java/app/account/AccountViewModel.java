/*
 * View model for an account screen. It holds a MutableStateFlow named scope, seeded with
 * DevicesState.LoadingState, along with the fetcher, session, service and cache it was given. load
 * starts an AccountSyncJob, which receives this view model, on the default dispatcher inside
 * viewModelScope, so the job is cancelled when the view model is cleared.
 */
package app.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.AccountService;
import app.data.CustomerFetcher;
import app.data.VendorCache;
import app.session.Session;
import app.state.DevicesState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AccountViewModel extends ViewModel {
    public final CoroutineDispatcher dispatcher;
    public final MutableStateFlow scope;
    public final CustomerFetcher repository;
    public final Session session;
    public final AccountService tracker;
    public final VendorCache resources;

    /**
     * The dispatcher is not a parameter; every instance gets Dispatchers.getDefault().
     */
    public AccountViewModel(CustomerFetcher customerFetcher, Session session,
            AccountService accountService, VendorCache vendorCache) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        this.repository = customerFetcher;
        this.session = session;
        this.tracker = accountService;
        this.resources = vendorCache;
        this.dispatcher = defaultDispatcher;
        // scope starts as DevicesState.LoadingState on each construction.
        this.scope = StateFlowKt.MutableStateFlow(DevicesState.LoadingState.INSTANCE);
    }

    /** Loads the screen's state (AccountSyncJob) on the dispatcher; the screen calls it again to retry. */
    public final void load() {
        // Each call launches a separate coroutine. Nothing here cancels or waits for an earlier
        // one, so overlapping calls run side by side.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.dispatcher, CoroutineStart.DEFAULT, new AccountSyncJob(this));
    }
}
