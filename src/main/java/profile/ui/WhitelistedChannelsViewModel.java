package profile.ui;

import java.util.List;

public final class WhitelistedChannelsViewModel extends androidx.lifecycle.ViewModel {
    public final zc.d0_2 channelsState;
    public final zc.d0_2 selectedIdsState;
    public final zc.d0_2 loadingState;
    public final zc.d0_2 errorState;
    public final app.data.ChannelRepository repository;
    public final List<Long> whitelistedChannelIds;
    public final wc.w_2 dispatcher;

    public WhitelistedChannelsViewModel(app.data.ChannelRepository repository, List whitelistedChannelIds) {
        Dc.c_2 defaultDispatcher = wc.P_2.a;
        // A null id list fails here before any state is created.
        lc.Intrinsics.checkNotNullParameter(whitelistedChannelIds, "whitelistedChannelIds");
        lc.Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");

        this.repository = repository;
        this.whitelistedChannelIds = whitelistedChannelIds;
        this.dispatcher = defaultDispatcher;

        // Initial values are channels Yb.w_2.w, no selection (null), not loading, and
        // ErrorState(0).
        this.channelsState = zc.e0_2.a(Yb.w_2.w);
        this.selectedIdsState = zc.e0_2.a(null);
        this.loadingState = zc.e0_2.a(Boolean.FALSE);
        this.errorState = zc.e0_2.a(new ErrorState(0));

        // Both tasks are handed over with viewModelScope only after every field is assigned.
        // Loading and observing run as two separate coroutines.
        Ad.b_2.m(androidx.lifecycle.ViewModelKt.getViewModelScope(this), defaultDispatcher, null, new LoadChannelsTask(this, null), 2);
        Ad.b_2.m(androidx.lifecycle.ViewModelKt.getViewModelScope(this), defaultDispatcher, null, new ObserveChannelsTask(this, null), 2);
    }

    // Always throws; not meant to be called.
    public WhitelistedChannelsViewModel() {
        throw null;
    }
}
