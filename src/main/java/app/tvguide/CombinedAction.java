/*
 * Implements Kotlin's Function0, so Java code can pass it where Kotlin expects () -> Unit.
 */
package app.tvguide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that runs two actions in order: first, then second. */
public final class CombinedAction implements Function0<Unit> {
    public final Function0<Unit> first;
    public final Function0<Unit> second;

    /** kind is the variant of the compiler's merged lambda, two actions in order. */
    public CombinedAction(int kind, Function0<Unit> first, Function0<Unit> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        // If first throws, second never runs.
        first.invoke();
        second.invoke();
        // From Java, the Unit object must be returned explicitly.
        return Unit.INSTANCE;
    }
}
