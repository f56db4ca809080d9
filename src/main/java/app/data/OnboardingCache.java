package app.data;

import Dc.b_2;
import app.cache.CacheEntry;
import app.recommendation.DeviceDao;
import eu.obvano.core.model.OnboardingPage;

import java.util.List;
import lc.l_2;

/**
 * Holds the pages cache for one profileId. Nothing in this class sets or reads pages.
 */
public final class OnboardingCache {
    public final DeviceDao api;
    public final long profileId;
    public final b_2 dispatcher;
    public CacheEntry<List<OnboardingPage>> pages;

    public OnboardingCache(DeviceDao api, long profileId, b_2 ioDispatcher) {
        l_2.g(ioDispatcher, "ioDispatcher");
        this.api = api;
        this.profileId = profileId;
        this.dispatcher = ioDispatcher;
    }
}
