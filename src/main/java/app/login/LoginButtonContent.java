/*
 * Composable content that renders a row section titled with the play_button string. Its click runs
 * the supplied callback, and it receives a fraction derived from how far the given ScrollState has
 * scrolled.
 */
package app.login;

import app.ui3.ScrollFractionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui3.HomeComposables;
import compose.bridge.ComposeBridge;
import eu.obvano.mobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginButtonContent implements Function2 {
    public final ScrollState state;
    public final Function0<Unit> onClick;


    public LoginButtonContent(ScrollState sliderState, Function0<Unit> function0) {
        this.state = sliderState;
        this.onClick = function0;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two change bits are exactly 2 and the composer allows skipping, nothing has
        // changed, so the group from the last composition is reused.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The ScrollState position is turned into a fraction that RowSection receives; the
            // window insets passed are zero on every side.
            ScrollFractionState scrollFraction = ComposeBridge.rememberScrollFraction(this.state, composer, 0);
            HomeComposables.RowSection(StringResources_androidKt.stringResource(R.string.play_button, composer, 0), this.onClick, Modifier.Companion, null, 0L,
                    WindowInsetsKt.WindowInsets(0, 0, 0, 0), scrollFraction, composer, 0, 60);
        }
        return Unit.INSTANCE;
    }
}
