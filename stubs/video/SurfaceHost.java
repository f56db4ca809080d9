// Stand-in for media3's spherical video view's surface holder (media3-exoplayer-video internals,
// kept private in the served 1.4.1), under the name app.runnables calls: the surface texture and
// surface in use and the listeners told of a new surface.
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SurfaceHost {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public interface Listener {
        void onSurfaceChanged(Surface surface);
    }
}
