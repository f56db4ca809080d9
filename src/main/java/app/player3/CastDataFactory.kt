package app.player3

import app.session.ClientInfo
import app.session.Session
import com.squareup.moshi.JsonAdapter
import eu.obvano.core.model.CastCustomData

/**
 * What the cast receiver is sent with each item (the device, the session's token, the provider's
 * name), as app.di's ProviderServiceDefinitions (kind 2) builds it.
 */
class CastDataFactory(
    clientInfo: ClientInfo,
    castDataAdapter: JsonAdapter<CastCustomData>,
    providerName: String,
    session: Session,
)
