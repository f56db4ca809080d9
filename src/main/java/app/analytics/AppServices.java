/*
 * Gives typed access to components held by the shared AppContext: each getter casts the inherited
 * field w to AppContext, reads one component and passes it through AppContext.checkInitialized
 * before returning it.
 */
package app.analytics;

import com.google.android.gms.internal.ads.ar;

public class AppServices extends ar {

    @Override
    public final void g() {
        // The override runs AppContext.checkReady on the scheduler before starting it.
        TaskScheduler scheduler = ((AppContext) this.w).scheduler;
	AppContext.checkReady(scheduler);
        scheduler.start();
    }

    public final EventStorage getDatabase() {
        EventStorage appDatabase = ((AppContext) this.w).eventStorage;
	AppContext.checkInitialized(appDatabase);
        return appDatabase;
    }

    public final EventManager getEventManager() {
        EventManager eventManager = ((AppContext) this.w).eventManager;
	AppContext.checkInitialized(eventManager);
        return eventManager;
    }

    public final MetadataStore getMetadataStore() {
        MetadataStore metadataStore = ((AppContext) this.w).metadataStore;
	AppContext.checkInitialized(metadataStore);
        return metadataStore;
    }

    public AppServices(AppContext context) {
        super(context);
    }
}
