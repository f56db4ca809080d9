/*
 * Composable lambda holding one string and passing it, with the composer and fixed flags 48, to
 * the shared TextLabelStyles.textLambda, unless the flags' low two bits are 2 while the composer
 * is skipping.
 */
package app.ui3;

public final class TextLabelContent implements kotlin.jvm.functions.Function2 {
    public final String text;

    public TextLabelContent(String text) {
        kotlin.jvm.functions.Function3 textLambda = TextLabelStyles.textLambda;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            TextLabelStyles.textLambda.invoke(this.text, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
