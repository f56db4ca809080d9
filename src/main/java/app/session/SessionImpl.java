/*
 * Holds the session's token and profile in memory and writes each change through to TokenStorage,
 * which also seeds the token and profile id at construction. When versionChecked is true, a stored
 * token with no recorded set version is discarded at startup. setToken records "2.35.3" as the
 * version of every non-null token it saves.
 */
package app.session;

import eu.obvano.core.model.Profile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import timber.log.Timber;

public final class SessionImpl implements Session {

    public final TokenStorage store;
    public final boolean versionChecked;
    public String token;
    public final MutableSharedFlow flow;
    public Profile profile;
    public Long profileId;

    public SessionImpl(TokenStorage store, boolean versionChecked) {
        this.store = store;
        this.versionChecked = versionChecked;

        // Only the id is restored; the profile stays null until setProfile, so getProfile can be
        // null while getProfileId is not.
        this.profileId = store.getProfileId();

        String token;
        if (versionChecked) {
            String tokenSetVersion = store.getTokenSetVersion();
            if (tokenSetVersion != null) {
                Timber.d("tokenSetVersion: %s", tokenSetVersion);
                token = store.getToken();
            } else {
                Timber.d("tokenSetVersion: null -> removing token");
                // Clears the persisted token as well, so later sessions also start without it.
                store.setToken(null);
                token = null;
            }
        } else {
            token = store.getToken();
        }

        this.token = token;
        // Capacity zero with SUSPEND: emit waits until every current collector has taken the
        // value, and returns at once when there are none.
        this.flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    @Override
    public boolean isVersionChecked() {
        return versionChecked;
    }

    @Override
    public Long getProfileId() {
        return profileId;
    }

    @Override
    public Profile getProfile() {
        return profile;
    }

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
        // The id is taken from the profile so the two agree; a null profile clears the id here and
        // in storage.
        profileId = profile != null ? profile.id : null;
        store.setProfileId(profileId);
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
        store.setToken(token);
        // The version is written with the token and cleared with it, which lets a versionChecked
        // constructor keep tokens set here.
        store.setTokenSetVersion(token != null ? "2.35.3" : null);
    }

    @Override
    public MutableSharedFlow getFlow() {
        return flow;
    }

    @Override
    public Object awaitUpdate(Continuation continuation) {
        MutableSharedFlow eventFlow = flow;
        Unit unit = Unit.INSTANCE;
        Object emit = eventFlow.emit(unit, continuation);
        // Suspend convention used from Java: the suspended marker is passed through when emit
        // suspends, otherwise the emit has finished and Unit is returned.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : unit;
    }

}
