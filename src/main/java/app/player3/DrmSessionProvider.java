/*
 * Builds a Media3 DRM session manager for each media item that carries a DRM configuration. get
 * reads the item's DRM scheme, licence URI, multi-session flag and key set ID, and uses the item's
 * tag as a Stream when it is one. The licence callback receives the client info, session store,
 * token provider and event handler held by this provider, plus the stream's item ID and a source
 * name. The same four collaborators are reused for every manager built. Items without DRM get the
 * built-in DRM_UNSUPPORTED manager instead.
 */
package app.player3;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

import app.recommendation.EventHandler;
import app.recommendation.SessionStore;
import app.session.ClientInfo;
import app.token.TokenProvider;

import eu.obvano.core.model.Stream;
import eu.obvano.core.model.StreamKind;

import java.util.Arrays;
import java.util.HashMap;

public final class DrmSessionProvider implements DrmSessionManagerProvider {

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
    public DrmSessionManager get(MediaItem mediaItem) {
        MediaItem.LocalConfiguration cfg = mediaItem.localConfiguration;
        MediaItem.DrmConfiguration drm = cfg != null ? cfg.drmConfiguration : null;
        // Items without a DRM configuration get DRM_UNSUPPORTED instead of a new manager.
        if (drm == null) {
            return DrmSessionManager.DRM_UNSUPPORTED;
        }

        // The tag is used only when it is a Stream. Any other tag, or none, passes a null item ID
        // and a null source name to the callback.
        Object tag = cfg != null ? cfg.tag : null;
        Stream stream;
        if (tag instanceof Stream) {
            stream = (Stream) tag;
        } else {
            stream = null;
        }

        Uri cfgUri = drm.licenseUri;
        String licenseUrl;
        if (cfgUri != null) {
            licenseUrl = cfgUri.toString();
        } else {
            licenseUrl = null;
        }

        HashMap<String, String> parameters = new HashMap<>();
        // An empty array of track types means no DRM sessions are opened for clear content.
        int[] trackTypes = new int[0];
        DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();

        // Clear samples may play before keys for the encrypted part are loaded, and licence loads
        // use Media3's default error handling policy.
        DefaultDrmSessionManager ret = new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(drm.scheme, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setKeyRequestParameters(parameters)
                .setMultiSession(drm.multiSession)
                .setUseDrmSessionsForClearContent(trackTypes)
                .setPlayClearSamplesWithoutKeys(true)
                .setLoadErrorHandlingPolicy(loadErrorPolicy)
                .build(new LicenseCallback(
                        httpFactory,
                        sessionStore,
                        stream != null ? Long.valueOf(stream.itemId) : null,
                        stream != null ? sourceId(stream.type) : null,
                        licenseUrl,
                        tokenProvider,
                        eventHandler
                ));

        byte[] keySetId = drm.getKeySetId();
        // In playback mode a null key set ID asks for a fresh licence. A stored key set ID is
        // passed as a copy, so the manager never holds the configuration's own array.
        ret.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null);

        return ret;
    }

    /** What the middleware's licence lookup calls an item of this kind: channels and VOD only. */
    private static String sourceId(StreamKind kind) {
        // Any other kind, including null, yields null.
        if (kind == StreamKind.Channel) return "channels_id";
        if (kind == StreamKind.Vod) return "vods_id";
        return null;
    }
}
