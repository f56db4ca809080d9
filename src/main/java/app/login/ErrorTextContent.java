package app.login;

import app.components.TopBarStyle;
import app.components.TopBars;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Top bar titled with the caller's text. Its action slot gets onRetry, where ErrorMessageContent
 * passes a BackAction. The style follows scrollState.
 */
public final class ErrorTextContent implements Function2 {
    public final B.F0_2 scrollState;
    public final String text;
    public final Function0<Unit> onRetry;

    public ErrorTextContent(B.F0_2 scrollState2, String str, Function0<Unit> function0) {
        this.scrollState = scrollState2;
        this.text = str;
        this.onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        // Mask 3: the body runs unless bit 1 is set and bit 0 is clear.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
            TopBarStyle topBarStyle = TopBars.rememberTopBarStyle(this.scrollState, composer);
            TopBars.TopBar(this.text, this.onRetry, null, null, 0L, null, topBarStyle, composer, 0, 60);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
