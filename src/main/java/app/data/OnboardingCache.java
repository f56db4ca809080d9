/*
 * fetch hands the whole object to OnboardingLoaderKt.loadPages, which can reach api, profileId,
 * dispatcher and the mutable pages field through it; the class does no loading itself. The
 * constructor throws if ioDispatcher is null, and pages starts out null.
 */
package app.data;

import app.cache.CacheEntry;
import app.recommendation.DeviceDao;
import eu.obvano.core.model.OnboardingPage;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the pages cache for one profileId: fetch() reads the cached pages, else fetches and caches
 * the middleware's.
 */
public final class OnboardingCache {
    public final DeviceDao api;
    public final long profileId;
    public final CoroutineDispatcher dispatcher;
    public CacheEntry<List<OnboardingPage>> pages;

    public OnboardingCache(DeviceDao api, long profileId, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.api = api;
        this.profileId = profileId;
        this.dispatcher = ioDispatcher;
    }

    public final Object fetch(Continuation<? super List<OnboardingPage>> continuation) {
        return OnboardingLoaderKt.loadPages(this, continuation);
    }
}
