package app.player.screen;

import M1.D0_2;

/**
 * Runs when the effect starts. The observer may be null, in which case neither a() nor d() is
 * called.
 */
public final class PlayerLifecycleEffect implements kc.l_2 {
    public final boolean isStarted;
    public final boolean isVisible;
    public final D0_2 observer;

    public PlayerLifecycleEffect(boolean isStarted, boolean isVisible, D0_2 observer) {
        this.isStarted = isStarted;
        this.isVisible = isVisible;
        this.observer = observer;
    }

    @Override
    public final Object a(Object obj) {
        lc.l_2.g((Z.M_2) obj, "$this$DisposableEffect");
        boolean visible = this.isVisible;
        D0_2 observer = this.observer;
        // Only when both flags are set does the observer get a(); otherwise d()
        if (this.isStarted && visible) {
            if (observer != null) {
                observer.a.a();
            }
        } else if (observer != null) {
            observer.a.d();
        }
        // ReleaseCallback is returned even for a null observer, and in that case it receives null.
        return new ReleaseCallback(observer);
    }
}
