/*
 * Serves the DRM session's two network calls. Provisioning posts to the device's default url with
 * the signed request in the query and an empty body; a key request posts the key request's bytes
 * to a chosen url. Both go through post, which makes a fresh HTTP source with this client's user
 * agent for each request and returns the whole response body.
 */
package app.player3

import android.net.Uri
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.MediaDrmCallback
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import app.recommendation.EventHandler
import app.recommendation.SessionStore
import app.session.ClientInfo
import app.token.TokenProvider
import java.util.UUID
import kotlinx.coroutines.runBlocking

/**
 * Asks for the Widevine licence of one item: the key request goes to the item's licence url, or,
 * without one, to the licence server that the middleware names for the item ([contentId] of
 * [sourceId]) with its token; requests carry this client's user agent. Whatever fails (the
 * middleware's answer, the licence server) reaches the DRM session as a MediaDrmCallbackException
 * with the cause, which the player reports.
 */
class LicenseCallback(
    private val httpFactory: ClientInfo,
    private val sessionStore: SessionStore,
    private val contentId: Long?,
    private val sourceId: String?,
    private val licenseUrl: String?,
    private val tokenProvider: TokenProvider,
    private val eventHandler: EventHandler,
) : MediaDrmCallback {

    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray =
        post(request.defaultUrl + "&signedRequest=" + Util.fromUtf8Bytes(request.data), ByteArray(0))

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        // The item's own licence url wins. Without one, an item with both ids asks the middleware;
        // otherwise the url carried in the key request is used.
        val url = licenseUrl ?: if (contentId != null && sourceId != null) {
            val entry = try {
                // runBlocking holds the calling thread until the middleware answers.
                runBlocking { tokenProvider.licenseServer(contentId, sourceId) }
            } catch (e: Exception) {
                throw MediaDrmCallbackException(DataSpec(Uri.EMPTY), Uri.EMPTY, emptyMap(), 0, e)
            }
            // Adds the token as an encoded query parameter after any the licence url already has.
            Uri.parse(entry.licenseUrl).buildUpon().appendQueryParameter("token", entry.token).toString()
        } else {
            request.licenseServerUrl
        }
        return post(url, request.data)
    }

    private fun post(url: String, body: ByteArray): ByteArray {
        val dataSpec = DataSpec.Builder()
            .setUri(url)
            .setHttpMethod(DataSpec.HTTP_METHOD_POST)
            .setHttpBody(body)
            .setHttpRequestHeaders(mapOf("Content-Type" to "application/octet-stream"))
            .build()
        val dataSource = DefaultHttpDataSource.Factory().setUserAgent(httpFactory.userAgent).createDataSource()
        return try {
            // use closes the stream, and with it the source, also when reading fails.
            DataSourceInputStream(dataSource, dataSpec).use { Util.toByteArray(it) }
        } catch (e: Exception) {
            // Reports the uri the source ended at when it has one, else the requested uri,
            // together with the response headers, so the cause can be traced.
            throw MediaDrmCallbackException(dataSpec, dataSource.uri ?: dataSpec.uri, dataSource.responseHeaders, 0, e)
        }
    }
}
