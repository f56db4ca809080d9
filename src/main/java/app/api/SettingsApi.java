/*
 * Two Retrofit POST calls: getSettings decodes a list of SettingEntry, and setSetting sends one
 * key and value and resolves to Unit. The Continuation parameter makes both suspend functions.
 */
package app.api;

import eu.obvano.core.network.model.MwRequestBody;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The customer's settings, stored on the middleware.
 */
public interface SettingsApi {
    @POST("public/settings/getSettings")
    Object getSettings(Continuation<? super List<SettingEntry>> continuation);

    /** data: key and value. */
    @POST("public/settings/setSetting")
    Object setSetting(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);
}
