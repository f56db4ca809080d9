/*
 * Wraps a target and a kind as a no-argument Kotlin function whose result is computed afresh on
 * each invoke.
 */
package providers;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A value computed from a captured object, chosen by kind. Kind 2 gives the size of a list (the
 * page count of a pager).
 */
public final class ValueProvider implements Function0<Object> {
    public final Object target;
    public final int kind;

    public ValueProvider(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 2 is handled. It casts the target to a List, so any other target throws
        // ClassCastException, and every other kind throws IllegalStateException.
        switch (kind) {
            case 2:
                return ((List<?>) target).size();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
