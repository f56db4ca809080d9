/*
 * Passes a chosen filter to ChannelsViewModel.setFilter when invoked. The argument is cast to
 * ChannelFilter, so any other type throws ClassCastException.
 */
package app.ui2;

import app.model.ChannelFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The channel list's filter callback (kind 0): the chosen filter goes to the view model. */
public final class DraftViewModel implements Function1 {
    public final ChannelsViewModel viewModel;
    public final int kind;

    public DraftViewModel(ChannelsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object filter) {
        viewModel.setFilter((ChannelFilter) filter);
        return Unit.INSTANCE;
    }
}
