package app.ui.compose;

import android.app.Application;
import android.content.Context;

import core.Unit;
import functions.Function2;
import graphics.Timestamp;
import internal.Intrinsics;
import internal.Lambda;
import parameters.ParametersHolder;
import runtime.Composer;
import runtime.ProvidableLocal;
import runtime.Providers;
import scopes.ScopeHolder;
import worker.ColorMath;

/**
 * kind 0 composes content with a content alpha; any other kind is a factory that returns the
 * captured context.
 */
public final class ThemedContent extends Lambda implements Function2 {
    public final int kind;
    public final Object content;

    public ThemedContent(Object obj, int kind) {
        this.kind = kind;
        this.content = obj;
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer)o;
                // The low two bits equal 2 when no argument changed; only then, if the composer
                // allows it, is the group skipped.
                if ((((Number)o1).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    ProvidableLocal contentAlpha = ContentAlpha.local;
                    long val = ((Timestamp)composer.consume(ContentColor.local)).value;

                    float lowAlpha = 0.87F;
                    float highAlpha = 1.0F;

                    // True when the content color is light on a light theme or dark on a dark
                    // theme; alpha is then 1.0, else 0.87.
                    boolean boolValue = ((ColorScheme) composer.consume(ThemeColors.local)).isLight()
                            ? ColorMath.luminance(val) > (double) 0.5
                            : ColorMath.luminance(val) < (double) 0.5;

                    Providers.provide(
                            contentAlpha.provides(
                                    boolValue ? highAlpha : lowAlpha
                            ),
                            (compose.Styles)this.content,
                            composer,
                            8
                    );
                }

                return Unit.INSTANCE;
            default:
                ScopeHolder scope = (ScopeHolder)o;
                ParametersHolder params = (ParametersHolder)o1;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Context context = (Context)this.content;

                // The cast throws ClassCastException unless the captured context is an
                // Application.
                return (Application) context;
        }
    }
}
