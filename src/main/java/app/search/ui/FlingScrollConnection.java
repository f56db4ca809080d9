/*
 * Hides the software keyboard when a nested scroll offers a negative vertical offset, without
 * taking any part of the scroll or fling. Both fling callbacks return a zero velocity and
 * onPostScroll returns 0, so all motion passes on unchanged to the other scroll participants.
 */
package app.search.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import compose.bridge.ComposeBridge;
import compose.bridge.NestedScrollConnectionAdapter;

import kotlin.coroutines.Continuation;

public final class FlingScrollConnection extends NestedScrollConnectionAdapter {
    /**
     * May be null, in which case scrolling hides nothing.
     */
    public final SoftwareKeyboardController listState;

    public FlingScrollConnection(SoftwareKeyboardController listState) {
        this.listState = listState;
    }

    @Override
    public final Object onPreFling(long available, Continuation continuation) {
        return ComposeBridge.boxVelocity(0L);
    }

    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        return 0L;
    }

    @Override
    public final Object onPostFling(long consumed, long available, Continuation continuation) {
        return ComposeBridge.boxVelocity(0L);
    }

    @Override
    public final long onPreScroll(int source, long available) {
        // Notifies the controller when the scroll offset is negative; consumes nothing.
        if (ComposeBridge.offsetY(available) < 0.0F) {
            SoftwareKeyboardController listState = this.listState;
            if (listState != null) {
                listState.hide();
            }
        }
        return 0L;
    }
}
