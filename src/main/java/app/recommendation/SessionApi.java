/*
 * Declares the middleware's account and portal calls as Retrofit suspend methods, written in Java
 * with a trailing Continuation. Several of them only work in a set order. Registration fetches
 * getRegistrationForm, posts its values with register, then sends the emailed code with
 * confirmRegistration, which answers a logged-in Customer. A password reset calls
 * forgotPasswordStep1 for a code, then forgotPasswordStep2 with that code as token. A QR login
 * calls getLoginQrToken on a logged-in device, then loginWithQrToken elsewhere. register alone
 * takes an Authorization header, passed per call rather than added globally.
 */
package app.recommendation;

import eu.obvano.core.model.Customer;
import eu.obvano.core.model.Edge;
import eu.obvano.core.model.Portal;
import eu.obvano.core.model.PortalPage;
import eu.obvano.core.model.QrCodeData;
import eu.obvano.core.network.model.MwRequestBody;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Logging in and out: the session whose token every other call carries; and the portal that
 * customers log in and register through, with its pages.
 */
public interface SessionApi {
    /** data: login, password and deviceId. */
    @POST("public/session/login")
    Object login(@Body MwRequestBody mwRequestBody, Continuation<? super Customer> continuation);

    /** data: login_qr_token (a QR code's) and deviceId. */
    @POST("public/session/loginWithQrToken")
    Object loginWithQrToken(@Body MwRequestBody mwRequestBody, Continuation<? super Customer> continuation);

    /** The portal's registration form: its forms, each with its fields. */
    @POST("public/portal/getRegistrationForm")
    Object getRegistrationForm(Continuation<? super List<Map<String, Object>>> continuation);

    /** data: the registration form's values; authorization: the registering customer's session, or null. */
    @POST("public/customer/register")
    Object register(@Body MwRequestBody mwRequestBody, @Header("Authorization") String authorization, Continuation<? super Unit> continuation);

    /** data: login and code (the verification code sent at registration). Answers the confirmed customer, logged in. */
    @POST("public/customer/confirmRegistration")
    Object confirmRegistration(@Body MwRequestBody mwRequestBody, Continuation<? super Customer> continuation);

    /** data: login. The middleware sends the customer a password-reset code. */
    @POST("public/customer/forgotPasswordStep1")
    Object forgotPasswordStep1(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);

    /** data: token (the reset code), password and passwordRepeat. */
    @POST("public/customer/forgotPasswordStep2")
    Object forgotPasswordStep2(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);

    /** A login_qr_token for another device to log in with (loginWithQrToken): the session's customer. */
    @POST("public/customer/getLoginQrToken")
    Object getLoginQrToken(Continuation<? super QrCodeData> continuation);

    /**
     * Sends no body and answers Unit, so success is only that the call did not fail.
     */
    @POST("public/session/logout")
    Object logout(Continuation<? super Unit> continuation);

    /** data: providers_id. The provider's streaming edges. */
    @POST("public/provider/getEdges")
    Object getEdges(@Body MwRequestBody mwRequestBody, Continuation<? super List<Edge>> continuation);

    /**
     * Sends no body and answers the Portal itself; its pages come separately from getPortalPages.
     */
    @POST("public/portal/getPortal")
    Object getPortal(Continuation<? super Portal> continuation);

    /** The portal's pages: terms of use, privacy policy. */
    @POST("public/portal/getPortalPages")
    Object getPortalPages(Continuation<? super List<PortalPage>> continuation);
}
