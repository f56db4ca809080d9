package app.ui3;

public final class TextLabelContent implements kc.p_2 {
    public final String text;

    public TextLabelContent(String text) {
        h0.a_2 textLambda = TextLabelStyles.textLambda;
        this.text = text;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
            // Always passes the fixed flag 48, whatever obj2 holds, so the caller's bits are not
            // forwarded.
            TextLabelStyles.textLambda.h(this.text, composer, 48);
        } else {
            composer.y();
        }
        return Xb.y_2.a;
    }
}
