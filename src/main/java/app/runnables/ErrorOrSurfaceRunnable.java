/*
 * Runs one of two jobs, chosen by kind: it passes an exception to a dispatcher's b.p call, or it
 * swaps a SurfaceHost onto a new SurfaceTexture and tells the host's listeners.
 */
package app.runnables;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.Iterator;

import androidx.media3.common.util.Util;
import video.SurfaceHost;

public final class ErrorOrSurfaceRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ErrorOrSurfaceRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        // Only 0 selects the exception path; any other kind treats target as a SurfaceHost and
        // argument as a SurfaceTexture.
        switch (this.kind) {
            case 0:
                androidx.media3.exoplayer.audio.a_2.a_3 dispatcher = (androidx.media3.exoplayer.audio.a_2.a_3) target;
                dispatcher.getClass();
                int sdkInt = Util.SDK_INT;
                dispatcher.b.p((Exception) argument);
                return;
            default:
                SurfaceHost host = (SurfaceHost) target;
                // The old texture and surface are kept here so they can be released after the
                // swap.
                SurfaceTexture surfaceTexture = host.surfaceTexture;
                Surface surface = host.surface;
                SurfaceTexture newTexture = (SurfaceTexture) argument;
                // A new Surface is built over the given texture and stored on the host before any
                // listener is told of it.
                Surface newSurface = new Surface(newTexture);
                host.surfaceTexture = newTexture;
                host.surface = newSurface;
                // Listeners are told of the new surface before the old texture and surface are
                // released.
                Iterator it = host.listeners.iterator();
                while (it.hasNext()) {
                    ((SurfaceHost.Listener) it.next()).onSurfaceChanged(newSurface);
                }
                // Either old value may be null, for example on the first swap, and is then
                // skipped.
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
        }
    }
}
