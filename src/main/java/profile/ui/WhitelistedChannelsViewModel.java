/*
 * ViewModel for a channel whitelist that holds four state flows: channels, selected ids, loading
 * and error. The constructor sets every flow's starting value and only then launches
 * LoadChannelsTask and ObserveChannelsTask on viewModelScope with the default dispatcher. Each
 * task receives this ViewModel, so the flows already exist when either task starts. The channel
 * store and the given id list are kept for those tasks.
 */
package profile.ui;

import java.util.List;

public final class WhitelistedChannelsViewModel extends androidx.lifecycle.ViewModel {
    public final kotlinx.coroutines.flow.MutableStateFlow channelsState;
    public final kotlinx.coroutines.flow.MutableStateFlow selectedIdsState;
    public final kotlinx.coroutines.flow.MutableStateFlow loadingState;
    public final kotlinx.coroutines.flow.MutableStateFlow errorState;
    public final app.data.ChannelStore repository;
    /**
     * The list is required to be non-null and is stored as given, with no copy made.
     */
    public final List<Long> whitelistedChannelIds;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public WhitelistedChannelsViewModel(app.data.ChannelStore repository, List whitelistedChannelIds) {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Checked before any field is set, so a null list throws before either task is launched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(whitelistedChannelIds, "whitelistedChannelIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");

        this.repository = repository;
        this.whitelistedChannelIds = whitelistedChannelIds;
        this.dispatcher = defaultDispatcher;

        // Initial values are no channels, no selection (null), not loading, and
        // ErrorState(0).
        this.channelsState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
        this.selectedIdsState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.loadingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.errorState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ErrorState(0));

        // The two launches are independent. Their order here does not fix which one runs first on
        // the default dispatcher.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), defaultDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadChannelsTask(this, null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), defaultDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveChannelsTask(this, null));
    }

    // Always throws; not meant to be called.
    public WhitelistedChannelsViewModel() {
        throw null;
    }
}
