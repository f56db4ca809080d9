package app.calendar;

/**
 * Re-invokes DatePickerKt.ItemConfig with the captured key, selection, config and selector. The
 * stored changed flags are forwarded with bit 0 set.
 */
public final class ItemConfigLambda extends lc.m_2 implements kc.p_2 {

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

    @Override // kc.p_2
    public final Object k(Object composer, Object flags) {
        ((Number) flags).intValue();
        DatePickerKt.ItemConfig(this.$key, this.$selected, this.$datePickerConfig, this.$dateSelector, (Z.i_2) composer, this.$$changed | 1);
        return Xb.y_2.a;
    }
}
