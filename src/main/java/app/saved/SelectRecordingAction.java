package app.saved;

/**
 * Each time it runs, calls onSelect with the index fixed at construction, boxed as an Integer.
 */
public final class SelectRecordingAction implements kc.a_2 {

    public final kc.l_2 onSelect;

    public final int index;

    public SelectRecordingAction(int index, kc.l_2 onSelect) {
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object c() {
        Integer boxedIndex = this.index;
        this.onSelect.a(boxedIndex);
        return Xb.y_2.a;
    }
}
