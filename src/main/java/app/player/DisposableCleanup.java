/*
 * Serves as a Compose dispose handler chosen by index: index 0 clears the item on a
 * ProviderLogoViewModel, and any other index runs the onDispose callback held by a DisposeHandle.
 * Compose calls dispose when the owning effect leaves composition or its keys change.
 */
package app.player;

import androidx.compose.runtime.DisposableEffectResult;

import platform.DisposeHandle;

public final class DisposableCleanup implements DisposableEffectResult {
    public final int index;
    public final Object target;

    public DisposableCleanup(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        switch (this.index) {
            case 0:
                ((ProviderLogoViewModel) this.target).setItem(null);
                return;
            default:
                ((DisposeHandle) this.target).onDispose.invoke();
                return;
        }
    }
}
