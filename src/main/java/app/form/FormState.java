/*
 * Holds a form's state as twelve final values and makes changed copies through copy$default, which
 * takes every value plus a bit mask saying which ones to keep from the old state. The selected
 * option's value sits sixth in the constructor but owns the highest mask bit, 2048. Anyone adding
 * a value here must pick both its constructor place and its bit so they do not clash.
 */
package app.form;

/**
 * A form's state as the settings' option handler copies it (app.saved.FormActionHandler's kind 2):
 * twelve values, of which the callers name only the selected option's value; the others are kept
 * as given (the callers say nothing more of them).
 */
public final class FormState {
    public final Object value0;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    /** The value of the option chosen, or null. */
    public final String selectedValue;
    public final Object value6;
    public final Object value7;
    public final Object value8;
    public final Object value9;
    public final Object value10;
    public final Object value11;

    public FormState(Object value0, boolean flag1, boolean flag2, boolean flag3, boolean flag4, String selectedValue,
            Object value6, Object value7, Object value8, Object value9, Object value10, Object value11) {
        this.value0 = value0;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.selectedValue = selectedValue;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
    }

    /**
     * A copy in which each value whose mask bit is clear is replaced by the given one. The callers'
     * mask gives the selected value bit 11 and the others bits 0 to 10 in their order.
     */
    public static FormState copy$default(FormState s, Object value0, boolean flag1, boolean flag2, boolean flag3,
            boolean flag4, String selectedValue, Object value6, Object value7, Object value8, Object value9,
            Object value10, Object value11, int mask) {
        // A set bit keeps the old value and a clear bit takes the argument. A mask of 2047 (bits 0
        // to 10 set) keeps eleven values from s and takes only selectedValue from the arguments. A
        // mask of 0 builds the state wholly from the arguments. value6 to value11 use bits 32 to
        // 1024, one place above their flag-and-value neighbours.
        return new FormState(
                (mask & 1) != 0 ? s.value0 : value0,
                (mask & 2) != 0 ? s.flag1 : flag1,
                (mask & 4) != 0 ? s.flag2 : flag2,
                (mask & 8) != 0 ? s.flag3 : flag3,
                (mask & 16) != 0 ? s.flag4 : flag4,
                (mask & 2048) != 0 ? s.selectedValue : selectedValue,
                (mask & 32) != 0 ? s.value6 : value6,
                (mask & 64) != 0 ? s.value7 : value7,
                (mask & 128) != 0 ? s.value8 : value8,
                (mask & 256) != 0 ? s.value9 : value9,
                (mask & 512) != 0 ? s.value10 : value10,
                (mask & 1024) != 0 ? s.value11 : value11);
    }
}
