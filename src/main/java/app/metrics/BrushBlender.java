/*
 * Groups unrelated static helpers with callback implementations. blend merges two brushes by their
 * types, concatThree and isAllowed help with string building and composition, and the interface
 * methods forward media, Firebase component and feature-flag callbacks. No state is kept, so each
 * method can be called on its own.
 */
package app.metrics;

import com.facebook.appevents.integrity.MACARuleMatchingManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.navigation.NavController;

import app.brush.Brush;
import app.brush.BrushWrapper;
import app.brush.SolidBrush;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;
import com.facebook.internal.FeatureManager;

import com.google.common.base.Function;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class BrushBlender implements ListenerSet.Event, Function, ComponentFactory, FeatureManager.Callback {
    /**
     * Picks the result by which arguments are SolidBrush. Both solid gives a new SolidBrush, only
     * brush2 solid returns brush2, neither solid transforms brush2 around a wrapped brush, and
     * only brush solid returns brush unchanged.
     */
    public static Brush blend(Brush brush, Brush brush2) {
        Brush brush3;
        if ((brush2 instanceof SolidBrush) && (brush instanceof SolidBrush)) {
            SolidBrush solidBrush = (SolidBrush) brush2;
            float alpha = ((SolidBrush) brush2).alpha;
            // A NaN alpha from brush2 is replaced by brush.intrinsicSize(); any other alpha,
            // including 0, is kept as it is.
            if (Float.isNaN(alpha)) {
                alpha = brush.intrinsicSize();
            }
            ShaderBrush color = solidBrush.color;
            brush3 = new SolidBrush(color, alpha);
        } else if ((brush2 instanceof SolidBrush) && !(brush instanceof SolidBrush)) {
            brush3 = brush2;
        } else if ((brush2 instanceof SolidBrush) || !(brush instanceof SolidBrush)) {
            brush3 = brush2.transform(new BrushWrapper(brush));
        } else {
            brush3 = brush;
        }
        return brush3;
    }

    /**
     * Returns the builder, not a String, so callers can keep appending.
     */
    public static StringBuilder concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Closes the replace group open in composer and opens a new one keyed by key before the check,
     * so the caller must already be inside a replace group. The result is whether controller
     * differs from the instance recorded at this slot.
     */
    public static boolean isAllowed(Composer composer, int key, NavController controller) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changedInstance(controller);
    }

    /**
     * The cast throws ClassCastException for a non-AnalyticsListener and getClass throws
     * NullPointerException for null; otherwise nothing happens.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }

    @Override
    public Object apply(Object obj) {
        // The track type of every group of the period, as an immutable list. A non-MediaPeriod
        // argument throws ClassCastException.
        return ((MediaPeriod) obj).getTrackGroups().getTrackTypes();
    }

    @Override
    public Object create(ComponentContainer container) {
        return FirebaseSessionsRegistrar.d(container);
    }

    @Override
    public void onCompleted(boolean enabled) {
        // MACARuleMatchingManager.enable keeps rules from earlier when the fetch fails or returns
        // null, so they still enable it; it never sets it back to false.
        if (enabled) {
            MACARuleMatchingManager.enable();
        }
    }
}
