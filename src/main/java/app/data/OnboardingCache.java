package app.data;

import app.cache.CacheEntry;
import app.recommendation.DeviceDao;
import eu.obvano.core.model.OnboardingPage;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the pages cache for one profileId. Nothing in this class sets or reads pages.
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
}
