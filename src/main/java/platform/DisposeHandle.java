/*
 * Holds the dispose callback in a public final field for whoever disposes the effect.
 */
package platform;

import kotlin.jvm.functions.Function0;

/** A disposable effect's handle: disposing it runs its callback. */
public final class DisposeHandle {
    public final Function0 onDispose;

    public DisposeHandle(Function0 onDispose) {
        this.onDispose = onDispose;
    }
}
