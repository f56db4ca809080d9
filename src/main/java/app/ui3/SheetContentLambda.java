package app.ui3;

/**
 * Re-invokes BottomSheet with the captured arguments, so a restart repeats the original call.
 */
public final class SheetContentLambda implements kc.p_2 {
    public final float elevation;
    public final h0.a_2 content;
    public final long containerColor;
    public final long contentColor;
    public final int flags;
    public final androidx.compose.ui.e_2 modifier;
    public final V5.a_2 navigator;
    public final N.f_2 shape;
    public final long scrimColor;
    public final boolean scrimEnabled;
    public final T.V1 sheetState;

    public SheetContentLambda(V5.a_2 bottomSheetNavigator, T.V1 sheetState, androidx.compose.ui.e_2 modifier, N.f_2 shape, float elevation, long containerColor, long contentColor, boolean scrimEnabled, long scrimColor, h0.a_2 content, int flags) {
        this.navigator = bottomSheetNavigator;
        this.sheetState = sheetState;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scrimEnabled = scrimEnabled;
        this.scrimColor = scrimColor;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Sets bit 0 before Z.E0_2.c (for example, 6 becomes 7). BottomSheet reads that bit when
        // choosing between the captured shape and colors and its defaults.
        BottomSheetComposables.BottomSheet(this.navigator, this.sheetState, this.modifier, this.shape, this.elevation, this.containerColor, this.contentColor, this.scrimEnabled, this.scrimColor, this.content, (Z.i_2) obj, Z.E0_2.c(this.flags | 1));
        return Xb.y_2.a;
    }
}
