/*
 * Keeps a brightness level in Compose snapshot state and pushes a curve-mapped version of it to
 * the activity window. setBrightness stores the raw value for the UI, maps it through a two-part
 * curve and hands the result to setScreenBrightness. setScreenBrightness reads the window's layout
 * params, overwrites screenBrightness and writes them back. The brightnessChanged flag records
 * that at least one update has gone through.
 */
package app.player;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import kotlin.math.MathKt;

public final class BrightnessManager {
    public final Activity activity;
    /**
     * Holds the raw value passed to setBrightness, not the mapped value written to the window, so
     * the UI and the window can differ.
     */
    public final MutableFloatState brightnessState;
    /**
     * Set by every setBrightness call; nothing in this class clears it.
     */
    public boolean brightnessChanged;

    public BrightnessManager(Activity activity, float initialBrightness) {
        this.activity = activity;
        brightnessState = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialBrightness);
    }

    public final void setScreenBrightness(float brightness) {
        Window window;
        WindowManager.LayoutParams layoutParams;
        Window window2;
        Activity activity = this.activity;
        // A null activity or window leaves the layout params null, and then nothing is changed or
        // written back.
        if (activity != null && (window2 = activity.getWindow()) != null) {
            layoutParams = window2.getAttributes();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.screenBrightness = brightness;
        }
        // The edited params only reach the window when they are passed back through setAttributes.
        if (activity != null && (window = activity.getWindow()) != null) {
            window.setAttributes(layoutParams);
        }
    }

    public final void setBrightness(float brightness) {
        brightnessState.setFloatValue(brightness);
        // Maps the linear slider value onto a non-linear brightness curve.
        float level = MathKt.roundToInt(1023 * brightness);
        float normalized = (level - 0.0f) / 1023.0f;
        float pow;
        if (normalized <= 0.5f) {
            float scaled = normalized / 0.5f;
            pow = scaled * scaled;
        } else {
            // Upper half of the curve. For 1.0: exp((1-0.5599107)/0.17883277)≈11.715, plus
            // 0.2847≈12.0, and dividing by 12 then gives full brightness 255/255.
            pow = ((float) Math.exp((normalized - 0.5599107f) / 0.17883277f)) + 0.28466892f;
        }
        // Dividing by 12 brings the top of the curve to about 1.0, and the round trip through
        // 0..255 snaps the window value to 1/255 steps.
        setScreenBrightness(((int) Math.round((double) 255 * (pow / 12))) / 255.0f);
        brightnessChanged = true;
    }
}
