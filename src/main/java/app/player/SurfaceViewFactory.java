/*
 * Two callbacks chosen by kind. Kind 0 is a view factory: it builds an aspect-ratio frame holding
 * a SurfaceView and hands that surface to PlayerControls. Any other kind forwards a Long to a
 * stored Function1.
 */
package app.player;

import app.player3.PlayerControls;

import android.content.Context;
import android.view.SurfaceView;

import androidx.media3.ui.AspectRatioFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SurfaceViewFactory implements Function1 {
    public final int kind;
    public final Object owner;

    public SurfaceViewFactory(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                Context context = (Context) p1;
                Intrinsics.checkNotNullParameter(context, "context");
                AspectRatioFrameLayout frameLayout = new AspectRatioFrameLayout(context, null);
                SurfaceView surfaceView = new SurfaceView(context);
                frameLayout.addView(surfaceView);
                // The surface keeps the screen on while shown and is marked secure, which keeps
                // its contents out of screenshots. Both are set before the surface is given to the
                // controls.
                surfaceView.setKeepScreenOn(true);
                surfaceView.setSecure(true);
                ((PlayerControls) this.owner).setSurfaceView(surfaceView);
                return frameLayout;
            default:
                Long value = (Long) p1;
                ((Function1) this.owner).invoke(value);
                return Unit.INSTANCE;
        }
    }
}
