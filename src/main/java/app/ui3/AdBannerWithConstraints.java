package app.ui3;

import Z.i_2$a_2$a;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.ads.PM;
import com.google.android.gms.internal.ads.vl;

/**
 * Builds an adaptive banner size from the available width and the screen height, then hosts the ad
 * view.
 */
public final class AdBannerWithConstraints implements kc.q_2 {
    public final String adUnitId;

    public AdBannerWithConstraints(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object h(Object object, Object object2, Object object3) {
        G.q_2 scope = (G.q_2) object;
        Z.i_2 composer = (Z.i_2) object2;
        int intValue = ((Number) object3).intValue();
        lc.l_2.g(scope, "$this$BoxWithConstraints");
        // Compares the scope only when the caller gave no bits for it. It skips when the result
        // masked with 0x13 equals 18.
        if ((((intValue & 6) == 0 ? intValue | (composer.L(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.t()) {
            composer.y();
        } else {
            // The width comes from the constraint scope, rounded to an int.
            int width = nc.a_2.b(scope.a());
            Context context = (Context) composer.e(AndroidCompositionLocals_androidKt.b_4);
            n6.e_2 adSize = n6.e_2.i;
            PM pm = vl.b;
            int heightDp;
            // Prefers the application context's resources. A null context, resources, display
            // metrics or configuration gives -1, and that selects the fixed size n6.e_2.k.
            if (context != null && (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources() != null) {
                Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources();
                if (resources.getDisplayMetrics() != null && resources.getConfiguration() != null) {
                    // Screen height in dp, rounded. For example, 2400 px at density 2.75 gives
                    // 873.
                    int round = Math.round(resources.getDisplayMetrics().heightPixels / resources.getDisplayMetrics().density);
                    heightDp = round;
                } else {
                    heightDp = -1;
                }
            } else {
                heightDp = -1;
            }
            n6.e_2 adSize2;
            if (heightDp == -1) {
                n6.e_2 size = n6.e_2.k;
                adSize2 = size;
            } else {
                // Banner height scales with the width, capped at 15% of the screen height (at most 90) and at least 50
                int min = Math.min(90, Math.round(heightDp * 0.15f));
                // For example, width 360 and heightDp 873 give min(90, 131) = 90 and 360/320*50 =
                // 56, so the height is 56. Width 700 gives 87.
                int adaptiveHeight = Math.min(min, width > 655 ? Math.round(width / 728.0f * 90.0f) : width > 632 ? 81 : width > 526 ? Math.round(width / 468.0f * 60.0f) : width > 432 ? 68 : Math.round(width / 320.0f * 50.0f));
                n6.e_2 size = new n6.e_2(width, Math.max(adaptiveHeight, 50));
                adSize2 = size;
            }
            adSize2.d = true;
            composer.M(-1259032351);
            Object value = composer.g();
            i_2$a_2$a empty = Z.i_2.a_2.a;
            // The factory lambda is created once and reused for the life of this slot.
            if (value == empty) {
                value = new adview.UnitLambda(1);
                composer.E(value);
            }
            kc.l_2 factory = (kc.l_2) value;
            composer.D();
            composer.M(-1259028404);
            boolean changed = composer.m(adSize2);
            String id = this.adUnitId;
            boolean changedAll = changed | composer.L(id);
            Object update = composer.g();
            // The update lambda is rebuilt when the size or the ad unit id compared different, or
            // on first use.
            if (changedAll || update == empty) {
                update = new adview.AdUnitLambda(1, adSize2, id);
                composer.E(update);
            }
            kc.l_2 updateFn = (kc.l_2) update;
            composer.D();
            androidx.compose.ui.viewinterop.a_2.a(factory, null, updateFn, composer, 6, 2);
        }
        return Xb.y_2.a;
    }
}
