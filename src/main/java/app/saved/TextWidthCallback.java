package app.saved;

/**
 * On each text layout of the tab at index, converts the measured width through density and stores
 * it in widths at that index, replacing the earlier value.
 */
public final class TextWidthCallback implements kc.l_2 {

    public final j0.r_2 widths;

    public final int index;

    public final f1.b_2 density;

    public TextWidthCallback(j0.r_2 widths, int index, f1.b_2 density) {
        this.widths = widths;
        this.index = index;
        this.density = density;
    }

    @Override
    public final Object a(Object obj) {
        T0.C_2 textLayoutResult = (T0.C_2) obj;
        lc.l_2.g(textLayoutResult, "textLayoutResult");
        // The upper 32 bits of the packed size hold the width
        int width = (int) (textLayoutResult.c >> 32);
        float widthDp = this.density.p0(width);
        f1.e_2 dp = new f1.e_2(widthDp);
        this.widths.set(this.index, dp);
        return Xb.y_2.a;
    }
}
