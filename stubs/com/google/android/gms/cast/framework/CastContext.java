// Stand-in for the Cast framework's CastContext (play-services-cast-framework, not served). No
// Cast devices here: the shared context is built from the OptionsProvider the manifest names and
// never finds a receiver; its route selector asks for receivers of the options' application, and
// its session manager starts a session only when asked to (SessionManager).
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class CastContext {
    private static final String OPTIONS_PROVIDER_KEY =
            "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    private static final String CAST_CATEGORY = "com.google.android.gms.cast.CATEGORY_CAST";
    private static volatile CastContext sharedInstance;

    private final Context context;
    private final CastOptions castOptions;
    private final SessionManager sessionManager = new SessionManager();

    CastContext(Context context, CastOptions castOptions) {
        this.context = context;
        this.castOptions = castOptions;
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** The routes the cast button may choose: Cast receivers running the options' application. */
    public MediaRouteSelector getMergedSelector() {
        return new MediaRouteSelector.Builder()
                .addControlCategory(CAST_CATEGORY + "/" + castOptions.getReceiverApplicationId())
                .build();
    }

    /** The shared context if one was built, else null. */
    public static CastContext getSharedInstance() {
        return sharedInstance;
    }

    /** Builds the shared context on executor when none exists yet. */
    public static Task<CastContext> getSharedInstance(Context context, Executor executor) {
        // There is no main-thread check here, unlike the Cast framework, which throws
        // IllegalStateException when this is called off the main thread.
        CastContext existing = sharedInstance;
        if (existing != null) {
            return Tasks.forResult(existing);
        }
        Context applicationContext = context.getApplicationContext();
        OptionsProvider optionsProvider = optionsProvider(applicationContext);
        CastOptions options = optionsProvider.getCastOptions(applicationContext);
        return Tasks.call(executor, () -> {
            synchronized (CastContext.class) {
                if (sharedInstance == null) {
                    sharedInstance = new CastContext(applicationContext, options);
                }
                return sharedInstance;
            }
        });
    }

    private static OptionsProvider optionsProvider(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String className = metaData != null ? metaData.getString(OPTIONS_PROVIDER_KEY) : null;
            if (className == null) {
                throw new IllegalStateException("The fully qualified name of the implementation of"
                        + " OptionsProvider must be provided as a metadata in the AndroidManifest.xml"
                        + " with key " + OPTIONS_PROVIDER_KEY + ".");
            }
            return (OptionsProvider) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }
}
