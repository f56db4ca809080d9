/*
 * Two-purpose lambda selected by kind. Kind 0 treats content as a composable lambda and composes
 * it under a content alpha of 1.0 or 0.87, chosen from the content color's luminance and the
 * theme. Any other kind acts as a Koin single definition that returns content cast to Application.
 */
package app.ui.compose;

import android.app.Application;
import android.content.Context;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ThemedContent extends Lambda implements Function2 {
    public final int kind;
    public final Object content;

    public ThemedContent(Object obj, int kind) {
        super(2);
        this.kind = kind;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer)o;
                // Skips when the low two bits of changed equal 2 and the composer is skipping.
                if ((((Number)o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProvidableCompositionLocal contentAlpha = ContentAlphaKt.getLocalContentAlpha();
                    long val = ComposeBridge.colorValue(composer.consume(ContentColorKt.getLocalContentColor()));

                    float lowAlpha = 0.87F;
                    float highAlpha = 1.0F;

                    // True when a light theme has content luminance above 0.5 or a dark theme has
                    // it below 0.5. For example, a light theme with 0.9 gives alpha 1.0, and with
                    // 0.2 gives 0.87.
                    boolean boolValue = ((Colors) composer.consume(ColorsKt.getLocalColors())).isLight()
                            ? ComposeBridge.luminance(val) > (double) 0.5
                            : ComposeBridge.luminance(val) < (double) 0.5;

                    CompositionLocalKt.CompositionLocalProvider(
                            contentAlpha.provides(
                                    boolValue ? highAlpha : lowAlpha
                            ),
                            (Function2)this.content,
                            composer,
                            8
                    );
                }

                return Unit.INSTANCE;
            default:
                // Koin passes the scope and the parameters, and both are null-checked. If content
                // is not an Application, the cast throws ClassCastException.
                Scope scope = (Scope)o;
                ParametersHolder params = (ParametersHolder)o1;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Context context = (Context)this.content;

                return (Application) context;
        }
    }
}
