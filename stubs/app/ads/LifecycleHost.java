// Stand-in for play-services-base's lifecycle fragment host (not served), under the name app.ads'
// LifecycleHelper registers with: it hands an AndroidX lifecycle's start, stop and destroy to the
// callbacks registered on it.
package app.ads;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHost {
    private final Lifecycle lifecycle;

    public LifecycleHost(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void register(LifecycleFragment callback) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                callback.onStart();
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                callback.onStop();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                callback.onDestroy();
            }
        });
    }
}
