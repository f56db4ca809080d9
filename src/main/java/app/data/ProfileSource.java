package app.data;

import kotlinx.coroutines.CoroutineDispatcher;
import app.recommendation.ProfileApi;
import app.session.ClientInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only stores the three constructor arguments; this class defines no methods.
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
}
