/*
 * Shows the video surface as an AndroidView that SurfaceViewFactory makes, sized to fill the place
 * it gets. The body runs only when host, scale or modifier changed or a restart forces it. Its
 * update lambda sets the AspectRatioFrameLayout resize mode from scale each time the view updates.
 * A restart object keeps the arguments so the surface can recompose on its own.
 */
package app.player;

import android.view.View;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.ui.AspectRatioFrameLayout;

import app.player3.PlayerControls;
import app.video.VideoScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The video's surface that CardRestart restarts: the player view (SurfaceViewFactory kind 0, which
 * hands its surface to the controls) filling the place it is given, scaled as [VideoScale] says.
 */
public final class PlayerSurfaceKt {
    /** Parameter bits: host 2/4, scale 16/32, modifier 128/256. */
    public static final void PlayerSurface(PlayerControls host, VideoScale scale, androidx.compose.ui.Modifier.Companion modifier, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1822471610);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(host) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(scale) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }
        // Mask 147 keeps the force bit and each slot's low bit; 146 means all three arguments are
        // unchanged and the run is not forced.
        if (($dirty & 147) != 146 || !$composer2.getSkipping()) {
            // The cast needs the factory's view to be an AspectRatioFrameLayout; any other view
            // type throws here.
            Function1 update = view -> {
                ((AspectRatioFrameLayout) view).setResizeMode(scale.resizeMode);
                return Unit.INSTANCE;
            };
            AndroidView_androidKt.AndroidView((Function1) new SurfaceViewFactory(host, 0), SizeKt.fillMaxSize(modifier, 1.0f), (Function1<View, Unit>) update, $composer2, 0, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRestart(host, scale, modifier, $changed));
        }
    }
}
