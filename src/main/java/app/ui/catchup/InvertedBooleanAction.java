/*
 * Calls the callback with the negation of the flag fixed at construction, so an action built with
 * true always reports false and one built with false always reports true.
 */
package app.ui.catchup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvertedBooleanAction implements Function0 {
    public final Function1 $callback;
    public final boolean $enabled;

    public InvertedBooleanAction(Function1 callback, boolean enabled) {
        this.$callback = callback;
        this.$enabled = enabled;
    }

    @Override // Function0
    public final Object invoke() {
        this.$callback.invoke(!this.$enabled);
        return Unit.INSTANCE;
    }
}
