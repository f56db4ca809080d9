/*
 * Declares only the suspending clear call. Its Object result is either Unit or the coroutine
 * suspension marker.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A store that app.data.SyncTask empties when the app's caches are cleared: clear drops all it
 * holds. The code names neither its table nor who fills it, so nothing builds one yet.
 */
public interface PlaylistRepository {
    Object clear(Continuation<? super Unit> continuation);
}
