/*
 * Builds the receiver's custom data for one stream by filling a CastCustomData from the stream,
 * the session and the client info, then turning it into a JSONObject through the Moshi adapter.
 * The session is read at each call, so a later token or profile is the one sent.
 */
package app.player3

import app.session.ClientInfo
import app.session.Session
import com.squareup.moshi.JsonAdapter
import eu.obvano.core.model.CastCustomData
import eu.obvano.core.model.Stream
import eu.obvano.core.model.StreamKind
import org.json.JSONObject

/**
 * What the cast receiver is sent with each item (the device, the session's token, the provider's
 * name), as app.di's ProviderServiceDefinitions (kind 2) builds it.
 */
class CastDataFactory(
    private val clientInfo: ClientInfo,
    private val castDataAdapter: JsonAdapter<CastCustomData>,
    private val providerName: String,
    private val session: Session,
) {
    /**
     * The receiver's custom data for [stream]: its item under its kind's id, where it starts, the
     * profile and token it plays under, this device's identification and installation hash (the
     * client info's device description and the hash its user agent holds), and the provider's name,
     * the one middleware value the factory is handed. The device type, version and timestamp are
     * given nowhere, so they stay empty.
     */
    fun customData(stream: Stream): JSONObject {
        // The stream's item id goes into at most one of the three id slots, the one its kind
        // matches; any other kind leaves all three null. A session without a profile sends 0.
        val data = CastCustomData(
            stream.itemId.takeIf { stream.type == StreamKind.Channel }, session.token, clientInfo.deviceInfo,
            clientInfo.userAgent, null, stream.itemId.takeIf { stream.type == StreamKind.Event }, providerName,
            stream.offset?.toLong(), session.profileId ?: 0L, stream, null, null,
            stream.itemId.takeIf { stream.type == StreamKind.Vod },
        )
        return JSONObject(castDataAdapter.toJson(data))
    }
}
