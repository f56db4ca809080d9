/*
 * Contract for the signed-in session state: the token, the current profile and its id, whether
 * token versions are checked, and a flow that awaitUpdate emits to.
 */
package app.session;

import eu.obvano.core.model.Profile;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface Session {

    boolean isVersionChecked();

    Long getProfileId();

    Profile getProfile();

    void setProfile(Profile profile);

    String getToken();

    void setToken(String token);

    MutableSharedFlow getFlow();

    Object awaitUpdate(Continuation continuation);

}
