package app.ui2;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Hands a RemoveFavoriteCoroutine for this channel's id, with the view model's
 * coroutineDispatcher, to launch in the view model's scope.
 */
public final class UnfavouriteAction implements Function0 {
    public final ChannelsViewModel viewModel;
    public final ChannelItem channel;

    public UnfavouriteAction(ChannelsViewModel channelsViewModel, ChannelItem channelItem) {
        this.viewModel = channelsViewModel;
        this.channel = channelItem;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.coroutineDispatcher, CoroutineStart.DEFAULT, new RemoveFavoriteCoroutine(viewModel, channel.id, null));
        return Unit.INSTANCE;
    }
}
