package app.ui.compose;

import anim.Spec;
import anim.Specs;

public final class LayoutDefaults {
    public static final float DefaultPadding;

    static {
        Spec spec = Specs.DEFAULT;
        // Default padding is 16 units.
        float padding = 16;
        DefaultPadding = padding;
    }
}
