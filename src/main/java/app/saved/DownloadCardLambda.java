package app.saved;

/**
 * Calls DownloadComponentsKt.TitledButton with the captured arguments. The constructor's changed
 * value is not stored.
 */
public final class DownloadCardLambda implements kc.p_2 {
    public final boolean selected;
    public final String title;
    public final kc.a_2 onClick;
    public final kc.l_2 onSelect;
    public final androidx.compose.ui.e_2 modifier;

    public DownloadCardLambda(boolean selected, String title, kc.a_2 onClick, kc.l_2 onSelect,
            androidx.compose.ui.e_2 modifier, int changed) {
        this.selected = selected;
        this.title = title;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object k(Object object, Object object2) {
        Z.i_2 composer = (Z.i_2) object;
        ((Integer) object2).getClass();
        // Every call uses flags from the fixed 24577. object2 is only cast to Integer, never read.
        final int changedFlags = Z.E0_2.c(24577);
        DownloadComponentsKt.TitledButton(this.selected, this.title, this.onClick, this.onSelect, this.modifier,
                composer, changedFlags);
        return Xb.y_2.a;
    }
}
