/*
 * Coroutine body that checks connectivity once: when the device is offline, it reports the Saved
 * route through the onError callback if the current portal has a Downloads section and no
 * recordings section URL. invoke creates a fresh copy bound to the given continuation and runs it
 * at once. The body never suspends, so it completes within that single call. When the device is
 * connected, or when the portal is null or fails either check, nothing is reported.
 */
package app.navigation;

import app.model.Section;
import app.session.NetworkMonitor;
import eu.obvano.core.model.Portal;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "eu.obvano.mobile.ui.AppScaffoldKt$AppScaffold$2$1", f = "AppScaffold.kt", l = {}, m = "invokeSuspend")
public final class PortalDownloadsCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetworkMonitor downloadQueue;
    public final Portal portal;
    public final Function1<String, Unit> onError;

    public PortalDownloadsCheck(NetworkMonitor networkMonitor, Portal portal, Function1<? super String, Unit> onError, Continuation<? super PortalDownloadsCheck> d2) {
        super(2, (Continuation) d2);
        this.downloadQueue = networkMonitor;
        this.portal = portal;
        this.onError = (Function1<String, Unit>) onError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create copies the captured monitor, portal and callback into a new instance, so each
        // launch runs with its own continuation.
        return ((PortalDownloadsCheck) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation d2) {
        Portal portal = this.portal;
        Function1<String, Unit> onError = this.onError;
        return new PortalDownloadsCheck(this.downloadQueue, portal, onError, d2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons a = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result; otherwise the body runs
        // straight through.
        ResultKt.throwOnFailure(obj);
        // offline: fall back to downloads when the portal offers them
        if (!this.downloadQueue.isConnected()) {
            Portal portal = this.portal;
            // Example: when offline, with sections containing Downloads and recordingsSectionUrl
            // null, onError receives the Saved route; a non-null recordingsSectionUrl suppresses
            // the call.
            if (portal != null && portal.sections.contains(Section.Downloads) && portal.recordingsSectionUrl == null) {
                // Downloads are a page of the Saved section, which shows it when offline.
                String route = RouteNode.SavedRoute.INSTANCE.route;
                this.onError.invoke(route);
            }
        }
        return Unit.INSTANCE;
    }
}
