package app.login;

import app.components.TopBarStyle;
import app.components.TopBars;
import app.navigation.BackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Top bar content with a fixed title resource and the given BackAction. The bar style is derived
 * from scrollState.
 */
public final class ErrorMessageContent implements Function2 {
    public final B.F0_2 scrollState;
    public final BackAction state;

    public ErrorMessageContent(B.F0_2 scrollState2, BackAction backAction) {
        this.scrollState = scrollState2;
        this.state = backAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        // 3 is 0b11: the body runs unless bit 1 is set and bit 0 is clear.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
            TopBarStyle topBarStyle = TopBars.rememberTopBarStyle(this.scrollState, composer);
            TopBars.TopBar(G.T0_2.l(2131821296, composer), this.state, null, null, 0L, null, topBarStyle, composer, 0, 60);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
