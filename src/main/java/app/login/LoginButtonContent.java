package app.login;

import app.ui3.ScrollFractionState;
import app.components.SliderControls;
import androidx.compose.runtime.Composer;
import eu.obvano.mobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginButtonContent implements Function2 {
    public final B.F0_2 state;
    public final Function0<Unit> onClick;


    public LoginButtonContent(B.F0_2 sliderState, Function0<Unit> function0) {
        this.state = sliderState;
        this.onClick = function0;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2, no inputs changed, so the group can be skipped if the
        // composer allows it.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScrollFractionState scrollFraction = SliderControls.rememberScrollFraction(this.state, composer);
            // The label comes from R.string.play_button, and clicks go straight to onClick.
            SliderControls.labeledAction(G.T0_2.l(R.string.play_button, composer), this.onClick, null, null, 0L, null, scrollFraction, composer, 0, 60);
        }
        return Unit.INSTANCE;
    }
}
