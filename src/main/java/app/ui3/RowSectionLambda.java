package app.ui3;

import androidx.compose.ui.Modifier;

/**
 * Stores every argument of RowSection so that it can be called again later with the same values.
 */
public final class RowSectionLambda implements kc.p_2 {
    public final String text;
    public final kc.a_2 onClick;
    public final Modifier modifier;
    public final h0.a_2 content;
    public final long color;
    public final G.k0_2 style;
    public final ScrollableSliderState state;
    public final int changedBits;
    public final int index;

    public RowSectionLambda(String text, kc.a_2 onClick, Modifier modifier, h0.a_2 content, long color, G.k0_2 style, ScrollableSliderState state, int changedBits, int index) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.color = color;
        this.style = style;
        this.state = state;
        this.changedBits = changedBits;
        this.index = index;
    }

    @Override
    public Object k(Object obj1, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj1;
        ((Integer) obj2).intValue();
        // The mask comes from the stored changedBits with bit 0 always set, not from the incoming
        // int.
        int i = Z.E0_2.c(this.changedBits | 1);
        ScrollableSliderState state = this.state;
        int index = this.index;
        HomeComposables.RowSection(this.text, this.onClick, this.modifier, this.content, this.color, this.style, state, composer, i, index);
        return Xb.y_2.a;
    }
}
