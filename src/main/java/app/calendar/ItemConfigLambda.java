/*
 * Stores the arguments of one DatePickerKt.ItemConfig call (key, selected flag, picker config,
 * date selector and changed flags) and repeats that call with the Composer it is given.
 */
package app.calendar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemConfigLambda extends Lambda implements Function2 {

    public final int $key;
    public final boolean $selected;
    public final DatePickerConfig $datePickerConfig;
    public final DateSelectionAction $dateSelector;
    public final int $$changed;

    public ItemConfigLambda(int key, boolean selected, DatePickerConfig datePickerConfig, DateSelectionAction dateSelector, int changed) {
        super(2);
        this.$key = key;
        this.$selected = selected;
        this.$datePickerConfig = datePickerConfig;
        this.$dateSelector = dateSelector;
        this.$$changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        // The flags argument is read and dropped; the stored flags are ORed with 1, so stored 0
        // becomes 1 and stored 5 stays 5.
        DatePickerKt.ItemConfig(this.$key, this.$selected, this.$datePickerConfig, this.$dateSelector, (Composer) composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}
