package eu.obvano.mobile;

import androidx.work.impl.WorkManagerImpl;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import timber.log.Timber;

/**
 * Robolectric runs MotvApp.onCreate before every test, in a sandbox whose statics outlive the test.
 * Koin and WorkManager refuse a second start, so before each test's application is created this
 * clears what the previous start left: the Koin application, the WorkManager instance and the
 * planted Timber trees. Registered in META-INF/services.
 */
public final class AppStartReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
        Timber.Forest.uprootAll();
    }
}
