/*
 * Content lambda for the BoxWithConstraints that AdBanner creates. It reads the available width,
 * works out the screen height in dp from the context's resources and picks an AdSize from the two.
 * It then hosts a view through AndroidView. The factory is remembered once, and the update lambda
 * is remembered against the AdSize instance and the ad unit id.
 */
package app.ui3;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.google.android.gms.ads.AdSize;

import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class AdBannerWithConstraints implements Function3 {
    public final String adUnitId;

    public AdBannerWithConstraints(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) object;
        Composer composer = (Composer) object2;
        int intValue = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Asks the composer about the scope only when the caller left its bits empty. The pass is
        // skipped only when the scope is reported unchanged and the composer allows skipping.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // maxWidth is rounded to whole units, so a width of 411.4 becomes 411.
            int width = MathKt.roundToInt(ComposeBridge.maxWidth(scope));
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int heightDp;
            // Prefers the application context's resources. A null context, resources, display
            // metrics or configuration gives -1, and that selects AdSize.INVALID.
            if (context != null && (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources() != null) {
                Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources();
                if (resources.getDisplayMetrics() != null && resources.getConfiguration() != null) {
                    // The height in dp is the pixel height divided by density, rounded; for
                    // example 2400 pixels at density 3.0 gives 800.
                    int round = Math.round(resources.getDisplayMetrics().heightPixels / resources.getDisplayMetrics().density);
                    heightDp = round;
                } else {
                    heightDp = -1;
                }
            } else {
                heightDp = -1;
            }
            AdSize adSize2;
            if (heightDp == -1) {
                AdSize size = AdSize.INVALID;
                adSize2 = size;
            } else {
                // Banner height scales with the width, capped at 15% of the screen height (at most 90) and at least 50
                int min = Math.min(90, Math.round(heightDp * 0.15f));
                // For example, width 360 and height 800: the cap is min(90, 120) = 90, and 360
                // falls in the last band, so round(56.25) = 56, giving AdSize(360, 56). Width 700
                // and height 500: the cap is 75, the first band gives 87, and the result is 75.
                int adaptiveHeight = Math.min(min, width > 655 ? Math.round(width / 728.0f * 90.0f) : width > 632 ? 81 : width > 526 ? Math.round(width / 468.0f * 60.0f) : width > 432 ? 68 : Math.round(width / 320.0f * 50.0f));
                AdSize size = new AdSize(width, Math.max(adaptiveHeight, 50));
                adSize2 = size;
            }
            composer.startReplaceGroup(-1259032351);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The factory is created only when the slot is empty, so the same instance is reused
            // on every later recomposition.
            if (value == empty) {
                value = new adview.UnitLambda(1);
                composer.updateRememberedValue(value);
            }
            Function1 factory = (Function1) value;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1259028404);
            // changedInstance compares by identity, and a new AdSize is built on every pass that
            // reaches here. When the height is known, the update lambda is therefore rebuilt on
            // each such pass.
            boolean changed = composer.changedInstance(adSize2);
            String id = this.adUnitId;
            boolean changedAll = changed | composer.changed(id);
            Object update = composer.rememberedValue();
            if (changedAll || update == empty) {
                update = new adview.AdUnitLambda(1, adSize2, id);
                composer.updateRememberedValue(update);
            }
            Function1 updateFn = (Function1) update;
            composer.endReplaceGroup();
            // The factory and update lambdas go in AndroidView's factory and update slots, with a
            // null modifier.
            AndroidView_androidKt.AndroidView(factory, null, updateFn, composer, 6, 2);
        }
        return Unit.INSTANCE;
    }
}
