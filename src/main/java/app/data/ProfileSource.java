package app.data;

import kotlinx.coroutines.CoroutineDispatcher;
import app.recommendation.ProfileApi;
import app.session.ClientInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import app.api.MwCallsKt;
import eu.obvano.core.model.Device;

/**
 * This device's profile: the client's own description (local) and the middleware's record of it
 * (remote); the caller runs the calls on dispatcher.
 */
public final class ProfileSource {
    public final ClientInfo local;
    public final ProfileApi remote;
    public final CoroutineDispatcher dispatcher;

    public ProfileSource(ClientInfo local, ProfileApi remote, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.local = local;
        this.remote = remote;
        this.dispatcher = ioDispatcher;
    }

    /** This device as the middleware knows it (its tuners), by the device id it describes itself with. */
    public final Object fetchDevice(Continuation<? super Device> continuation) {
        return remote.getDevice(MwCallsKt.mwBody(new Pair<>("deviceId", local.getDeviceInfo())), continuation);
    }
}
