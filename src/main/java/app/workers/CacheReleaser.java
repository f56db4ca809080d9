package app.workers;

import Xb.y_2;

import androidx.media3.datasource.cache.Cache;

public final class CacheReleaser implements kc.l_2 {

    @Override
    public final Object a(Object obj) {
        // A null cache is skipped, and release is called on any other cache.
        Cache cache = (Cache) obj;
        if (cache != null) {
            cache.release();
        }
        return y_2.a;
    }

}
