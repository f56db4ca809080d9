package app.ui2;

import Ad.b_2;

import androidx.lifecycle.U_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands a RemoveFavoriteCoroutine for this channel's id, with the view model's
 * coroutineDispatcher, to b_2.m.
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
        b_2.m(U_2.a(viewModel), viewModel.coroutineDispatcher, null, new RemoveFavoriteCoroutine(viewModel, channel.id, null), 2);
        return Unit.INSTANCE;
    }
}
