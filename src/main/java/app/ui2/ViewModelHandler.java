/*
 * Reapplies the view model's filter on the given looper each time a message is handled.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelHandler extends Handler {
    public final ChannelsViewModel viewModel;

    public ViewModelHandler(ChannelsViewModel channelsViewModel, Looper looper) {
        super(looper);
        this.viewModel = channelsViewModel;
    }

    @Override
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        viewModel.reapplyFilter();
        // Each handled message queues one more after 60000 ms, so once a first message is sent the
        // filter is reapplied every minute.
        sendMessageDelayed(obtainMessage(1), 60000);
    }
}
