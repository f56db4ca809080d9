/*
 * Releases the media Cache passed in, doing nothing for null, and returns Unit as a Kotlin
 * one-argument function.
 */
package app.workers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.media3.datasource.cache.Cache;

public final class CacheReleaser implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Cache cache = (Cache) obj;
        if (cache != null) {
            cache.release();
        }
        return Unit.INSTANCE;
    }

}
