/*
 * Two-argument composable lambda, shared through INSTANCE, that draws one drawable tinted with the
 * onSurface colour of the theme colours read from LocalColors.
 */
package app.filter;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.compose.AppIcon;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ClearIconContent implements Function2 {
    public static final ClearIconContent INSTANCE = new ClearIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skips only when bit 1 of the flags is set and bit 0 is clear, for example a value of 2,
        // and the composer reports it may skip.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppIcon.render(PainterResources_androidKt.painterResource(2131231030, composer, 0), null, null, theme.ThemeColors.onSurface((Colors) composer.consume(ColorsKt.getLocalColors()), composer), composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
