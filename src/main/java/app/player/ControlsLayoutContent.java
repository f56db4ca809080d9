/*
 * Restart lambda for the player controls layout. It stores every argument of one ControlsLayout
 * call and, each time Compose restarts that scope, calls ControlsLayout again with the same state,
 * flags, view model, callbacks and modifier. The composer comes from the recomposer, and the
 * stored changedFlags, not the second argument, are what get forwarded.
 */
package app.player;

import app.player3.DraftViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ControlsLayoutContent implements Function2 {
    public final DraftViewModel castState;
    public final int changedFlags;
    public final CrashController connectionState;
    public final boolean hasError;
    public final boolean isAvailable;
    public final boolean isConnected;
    public final boolean isLoading;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onRetry;
    public final Function1 onSelect;

    public ControlsLayoutContent(CrashController connectionState, boolean isConnected, boolean isLoading, boolean hasError, boolean isAvailable, DraftViewModel castState, Function0 onClick, Function0 onRetry, Function1 onSelect, Modifier modifier, int i) {
        this.connectionState = connectionState;
        this.isConnected = isConnected;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.isAvailable = isAvailable;
        this.castState = castState;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.modifier = modifier;
        // These are the change bits from the original call; invoke sets the lowest bit and routes
        // them through updateChangedFlags before reuse.
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Casting the second argument to Integer throws if it has another type, but its value is
        // never used.
        FindAllDownloadInfoCallable.ControlsLayout(this.connectionState, this.isConnected, this.isLoading, this.hasError, this.isAvailable, this.castState, this.onClick, this.onRetry, this.onSelect, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
