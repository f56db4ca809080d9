/*
 * Serves as the lazy list's item content that draws the edit switch. It captures the list's
 * editing state, so the switch reads and flips the same flag the entries see.
 */
package app.saved;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The list's item above its entries (ListContentBuilder): the edit switch over the given state. */
public final class ItemContentBuilder implements Function3<Object, Composer, Integer, Unit> {
    public final MutableState<Boolean> editing;

    public ItemContentBuilder(MutableState<Boolean> editing) {
        this.editing = editing;
    }

    @Override
    public Unit invoke(Object itemScope, Composer composer, Integer changed) {
        // The item scope is not used; the switch depends only on the captured state and the
        // composer.
        ListScreenKt.EditSwitch(editing, composer, 0);
        return Unit.INSTANCE;
    }
}
