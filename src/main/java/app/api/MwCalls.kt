/*
 * block runs inline in the caller's coroutine, so it may suspend. Only MwException.Unauthorized is
 * intercepted; every other failure passes through untouched. mwBody keeps the arguments in the
 * order given, and a repeated name keeps its last value.
 */
package app.api

import eu.obvano.core.common.exceptions.MwException
import app.storage.SessionStore
import eu.obvano.core.network.model.MwRequestBody

/**
 * Runs a middleware call for the logged-in session: when the middleware answers Unauthorized
 * (the token is unknown or expired) the token is dropped from the store before the failure is
 * passed on, so the app asks for a new login.
 */
suspend inline fun <T> SessionStore.authorized(block: () -> T): T =
    try {
        block()
    } catch (e: MwException.Unauthorized) {
        setToken(null)
        throw e
    }

/** The body of a middleware call from its named arguments: mwBody("channels_id" to 5L). */
fun mwBody(vararg arguments: Pair<String, Any?>): MwRequestBody = MwRequestBody(linkedMapOf(*arguments))
