package app.account;

import androidx.lifecycle.T_2;

import app.data.AccountService;
import app.data.CustomerFetcher;
import app.data.VendorCache;
import app.session.Session;
import app.state.DevicesState;

import wc.P_2;

import zc.d0_2;
import zc.e0_2;

public final class AccountViewModel extends T_2 {
    public final wc.w_2 dispatcher;
    public final d0_2 scope;
    public final CustomerFetcher repository;
    public final Session session;
    public final AccountService tracker;
    public final VendorCache resources;

    /**
     * The dispatcher is not a parameter; every instance gets P_2.a.
     */
    public AccountViewModel(CustomerFetcher customerFetcher, Session session,
            AccountService accountService, VendorCache vendorCache) {
        Dc.c_2 defaultDispatcher = P_2.a;
        lc.Intrinsics.g(defaultDispatcher, "defaultDispatcher");
        this.repository = customerFetcher;
        this.session = session;
        this.tracker = accountService;
        this.resources = vendorCache;
        this.dispatcher = defaultDispatcher;
        // scope is built from DevicesState.LoadingState.b on each construction.
        this.scope = e0_2.a(DevicesState.LoadingState.b);
    }
}
