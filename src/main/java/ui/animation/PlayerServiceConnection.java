/*
 * Bridges Android service binding into Compose state: on connect it publishes the PlayerService
 * obtained from a LocalBinder into the holder's service state, and on disconnect it resets that
 * state to null.
 */
package ui.animation;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import eu.obvano.mobile.player.PlayerService;

public final class PlayerServiceConnection implements ServiceConnection {
    public final PlayerConnectionHolder holder;

    public PlayerServiceConnection(PlayerConnectionHolder playerConnectionHolder) {
        this.holder = playerConnectionHolder;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(binder, "binder");
        // A binder of any other type, such as a proxy to another process, stores null instead of
        // throwing.
        PlayerService.LocalBinder localBinder = binder instanceof PlayerService.LocalBinder ? (PlayerService.LocalBinder) binder : null;
        this.holder.service.setValue(localBinder != null ? localBinder.getService() : null);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        // Readers of the state see null from here until the service connects again.
        this.holder.service.setValue(null);
    }
}
