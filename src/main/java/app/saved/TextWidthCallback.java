package app.saved;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * On each text layout of the tab at index, converts the measured width through density and stores
 * it in widths at that index, replacing the earlier value.
 */
public final class TextWidthCallback implements Function1 {

    public final j0.r_2 widths;

    public final int index;

    public final f1.b_2 density;

    public TextWidthCallback(j0.r_2 widths, int index, f1.b_2 density) {
        this.widths = widths;
        this.index = index;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        T0.C_2 textLayoutResult = (T0.C_2) obj;
        Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
        // The upper 32 bits of the packed size hold the width
        int width = (int) (textLayoutResult.c >> 32);
        float widthDp = this.density.p0(width);
        f1.e_2 dp = new f1.e_2(widthDp);
        this.widths.set(this.index, dp);
        return Unit.INSTANCE;
    }
}
