package app.player.screen;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the effect starts. The observer may be null, in which case the system bars are
 * neither hidden nor shown.
 */
public final class PlayerLifecycleEffect implements Function1 {
    public final boolean isStarted;
    public final boolean isVisible;
    public final WindowInsetsControllerCompat observer;

    public PlayerLifecycleEffect(boolean isStarted, boolean isVisible, WindowInsetsControllerCompat observer) {
        this.isStarted = isStarted;
        this.isVisible = isVisible;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        boolean visible = this.isVisible;
        WindowInsetsControllerCompat observer = this.observer;
        // Only when both flags are set are the system bars hidden; otherwise they are shown
        if (this.isStarted && visible) {
            if (observer != null) {
                observer.hide(WindowInsetsCompat.Type.systemBars());
            }
        } else if (observer != null) {
            observer.show(WindowInsetsCompat.Type.systemBars());
        }
        // ReleaseCallback is returned even for a null observer, and in that case it receives null.
        return new ReleaseCallback(observer);
    }
}
