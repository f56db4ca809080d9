/*
 * Wraps SessionApi calls, building each body with mwBody and adding the stored device id where a
 * login needs it. getRegistrationForm turns the raw maps into Form objects.
 */
package app.data

import eu.obvano.core.model.Customer
import eu.obvano.core.model.FormOption
import eu.obvano.core.model.Portal
import eu.obvano.core.model.PortalPage
import eu.obvano.core.model.QrCodeData
import app.recommendation.SessionApi
import app.storage.UserStore
import app.api.mwBody
import kotlinx.coroutines.CoroutineDispatcher
import app.form.Form
import app.form.FormField
import app.model.FieldType

/**
 * Logs in to the middleware and reads the portal customers log in through. The caller runs the
 * calls on [dispatcher] and keeps the returned token itself.
 */
class AccountService(
    private val api: SessionApi,
    private val userStore: UserStore,
    val dispatcher: CoroutineDispatcher,
) {
    /**
     * Logs in as the device: works once the device is registered to a customer, otherwise the
     * middleware answers UnknownMac with this device's id.
     */
    suspend fun login(): Customer =
        api.login(mwBody("deviceId" to userStore.deviceId))

    /** Logs in with the customer's login and password; a wrong pair fails with MwException.General. */
    suspend fun login(username: String, password: String): Customer =
        api.login(mwBody("login" to username, "password" to password, "deviceId" to userStore.deviceId))

    /**
     * Logs in with a QR code's login_qr_token (a logged-in device's code); an unknown or used one
     * fails with MwException.UnknownQrCode.
     */
    suspend fun loginWithQrToken(qrToken: String): Customer =
        api.loginWithQrToken(mwBody("login_qr_token" to qrToken, "deviceId" to userStore.deviceId))

    /**
     * Registers a customer with the form's values; token, when given, is the session of the
     * customer registering (sent instead of the session's).
     */
    suspend fun register(data: Map<String, Any?>, token: String? = null) {
        // Every entry becomes a body pair. A token "abc" is sent as "Bearer abc"; without a token,
        // null is passed.
        api.register(mwBody(*data.map { it.key to it.value }.toTypedArray()), token?.let { "Bearer $it" })
    }

    /**
     * The portal's registration form: its forms with their text fields (key, type, label, whether
     * one may stay empty, the pattern and message of its check, the key of the field it must match),
     * boxes to tick (checkbox) and choices of one option (select, with its options' labels and values).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRegistrationForm(): List<Form> = api.getRegistrationForm().map { form ->
        Form((form["fields"] as List<Map<String, Any?>>).map { f ->
            val optional = f["optional"] == true
            // optional is true only for a literal true. Type "checkbox" gives an unticked
            // BooleanField, and "select" gives an OptionField. Any other type, or none, gives a
            // text Field. A missing or non-string key, or a missing checkbox or select label,
            // makes the whole call throw.
            when (f["type"]) {
                "checkbox" -> FormField.BooleanField(null, optional, f["label"] as String, false, f["key"] as String)
                "select" -> FormField.OptionField(null, optional, f["label"] as String,
                    (f["options"] as List<Map<String, Any?>>).map { FormOption(it["label"] as String, it["value"] as String) }, null, f["key"] as String)
                else -> {
                    // email and password map to their FieldTypes; any other value is Text.
                    val type = when (f["type"]) { "email" -> FieldType.Email; "password" -> FieldType.Password; else -> FieldType.Text }
                    // label, matchKey, pattern and errorMessage may be absent and stay null.
                    FormField.Field(null, type, f["key"] as String, true, optional, f["label"] as String?,
                        f["matchKey"] as String?, f["pattern"] as String?, f["errorMessage"] as String?, "")
                }
            }
        })
    }

    /** Confirms a new customer's registration with the code the middleware sent; answers the customer, logged in. */
    suspend fun confirmRegistration(login: String, code: String): Customer =
        api.confirmRegistration(mwBody("login" to login, "code" to code, "deviceId" to userStore.deviceId))

    /** Asks the middleware to send the password-reset code for [login]. */
    suspend fun forgotPasswordStep1(login: String) {
        // Sends only the login, without the device id.
        api.forgotPasswordStep1(mwBody("login" to login))
    }

    /** Sets a new password with the reset code ([token]) the middleware sent. */
    suspend fun forgotPasswordStep2(token: String, password: String, passwordRepeat: String) {
        // Both password copies are sent as given; nothing here compares them.
        api.forgotPasswordStep2(mwBody("token" to token, "password" to password, "passwordRepeat" to passwordRepeat))
    }

    /** A QR code's token with which another device logs in as this session's customer (loginWithQrToken). */
    suspend fun getLoginQrToken(): QrCodeData = api.getLoginQrToken()

    suspend fun logout() {
        // Ends the session on the middleware; nothing is cleared locally here.
        api.logout()
    }

    /**
     * The portal exactly as the middleware returns it.
     */
    suspend fun getPortal(): Portal = api.getPortal()

    /** The portal's pages (terms of use, privacy policy), which the help and account screens list. */
    suspend fun fetch(): List<PortalPage> = api.getPortalPages()
}
