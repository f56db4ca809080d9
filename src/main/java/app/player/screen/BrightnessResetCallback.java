/*
 * Compose disposal result that, when its effect leaves composition, calls setBrightness(-1.0f) on
 * the brightness manager it was built with.
 */
package app.player.screen;

import app.player.BrightnessManager;

import androidx.compose.runtime.DisposableEffectResult;

public final class BrightnessResetCallback implements DisposableEffectResult {

    public final BrightnessManager brightnessManager;

    public BrightnessResetCallback(BrightnessManager brightnessManager) {
        this.brightnessManager = brightnessManager;
    }

    @Override
    public final void dispose() {
        this.brightnessManager.setBrightness(-1.0f);
    }
}
