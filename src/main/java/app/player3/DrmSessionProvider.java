package app.player3;

import android.net.Uri;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;

import app.recommendation.EventHandler;
import app.recommendation.SessionStore;
import app.session.ClientInfo;
import app.token.TokenProvider;

import eu.obvano.core.model.Stream;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Creates a fresh DefaultDrmSessionManager for each media item, each with its own LicenseCallback.
 */
public final class DrmSessionProvider implements J2.g_2 {

    public final ClientInfo httpFactory;
    public final SessionStore sessionStore;
    public final TokenProvider tokenProvider;
    public final EventHandler eventHandler;

    public DrmSessionProvider(ClientInfo httpFactory, SessionStore sessionStore, TokenProvider tokenProvider, EventHandler eventHandler) {
        this.httpFactory = httpFactory;
        this.sessionStore = sessionStore;
        this.tokenProvider = tokenProvider;
        this.eventHandler = eventHandler;
    }

    @Override
    public androidx.media3.exoplayer.drm.b_2 a(t2.q_2 mediaItem) {
        t2.q_2.g_2 cfg = mediaItem.b;
        t2.q_2.e_2 drm = cfg != null ? cfg.c : null;
        // Items without a DRM configuration get b_2.a instead of a new manager.
        if (drm == null) {
            return androidx.media3.exoplayer.drm.b_2.a;
        }

        // Only a Stream tag supplies the content and source ids. Otherwise LicenseCallback gets
        // null for both.
        Object tag = cfg != null ? cfg.h : null;
        Stream stream;
        if (tag instanceof Stream) {
            stream = (Stream) tag;
        } else {
            stream = null;
        }

        Uri cfgUri = drm.b;
        String licenseUrl;
        if (cfgUri != null) {
            licenseUrl = cfgUri.toString();
        } else {
            licenseUrl = null;
        }

        HashMap<String, String> parameters = new HashMap<>();
        int[] trackTypes = new int[0];
        androidx.media3.exoplayer.upstream.a_2 loadErrorPolicy = new androidx.media3.exoplayer.upstream.a_2();

        DefaultDrmSessionManager ret = new DefaultDrmSessionManager(
                drm.a,
                new LicenseCallback(
                        httpFactory,
                        sessionStore,
                        stream != null ? stream.contentId : null,
                        stream != null ? stream.sourceId : null,
                        licenseUrl,
                        tokenProvider,
                        eventHandler
                ),
                parameters,
                drm.d,
                trackTypes,
                true,
                loadErrorPolicy
        );

        byte[] keySetId = drm.g;
        // The key set id is passed as a copy, so later changes to the configuration's array do not
        // reach the manager. A null id stays null.
        ret.k(0, keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null);

        return ret;
    }
}
