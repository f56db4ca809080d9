/*
 * Runs process-wide setup in onCreate in a fixed order. It sets up logging and Firebase collection
 * first. Next it builds the provider store and the ProviderManager singleton, whose current
 * provider starts Koin. It then sets the image loader and initializes WorkManager by hand with
 * Koin's worker factory. Mobile ads and the cast context follow. Last come the startup tasks and
 * background work: old work is cancelled, a one-time Realm file deletion runs unless a preference
 * says it is done, and a daily cleanup is scheduled.
 */
package eu.obvano.mobile

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.DelegatingWorkerFactory
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.setup.AppLifecycleObserver
import app.setup.HttpClientProvider
import app.setup.InitializationListener
import cast.CastContextHandler
import coil.Coil
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import di.ModulesDeclaration
import eu.obvano.core.model.Provider
import eu.obvano.core.sync.DeleteOldDatabaseItemsWorker
import eu.obvano.core.sync.DeleteRealmFilesWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.CastFailureListener
import listeners.SuccessListenerAdapter
import logging.AppLogTree
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.getKoin
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.startKoin
import providers.ProviderManager
import app.session.ProviderStoreImpl
import setup.runStartupTasks
import timber.log.Timber

class MotvApp : Application() {
  /**
   * Nothing in this class cancels the scope, so its coroutines live as long as the process.
   */
  val scope = CoroutineScope(Dispatchers.Main)

  fun initializeMobileAds() {
    // The string only gates the call and is not passed to MobileAds.initialize, so an empty value
    // skips ads setup.
    val adsAppId = getString(2131821007)
    if (adsAppId.isNotEmpty()) {
      val listener = InitializationListener()
      MobileAds.initialize(this, listener)
    }
  }

  fun setUpImageLoader() {
    val imageLoaderFactory = HttpClientProvider(this)
    // The factory replaces any image loader built before, which is dropped.
    Coil.setImageLoader(imageLoaderFactory)
  }

  fun startDependencyInjection(provider: Provider) {
    val appDeclaration = ModulesDeclaration(1, this, provider)
    // The started check and the start share one lock. A second call throws
    // KoinAppAlreadyStartedException instead of starting another application.
    startKoin(appDeclaration)
  }

  override fun onCreate() {
    super.onCreate()

    configureTimber()
    configureFirebase()

    // Mode 0 is Context.MODE_PRIVATE.
    val providerStore = ProviderStoreImpl(getSharedPreferences("provider", 0))
    val providerManager = ProviderManager(this, providerStore)
    // The singleton is set before startKoin runs, so it already exists while the modules are
    // declared.
    ProviderManager.instance = providerManager
    // Koin gets the provider value read at this moment.
    startDependencyInjection(providerManager.provider.value)
    setUpImageLoader()

    // Workers the Koin factory does not build fall back to WorkManager's default reflective
    // construction. PreferredEdgeWorker has extra constructor dependencies, so it needs a factory
    // like this one.
    val workerFactory = DelegatingWorkerFactory()
    workerFactory.addFactory(KoinWorkerFactory())
    // The configuration with the custom worker factory is installed before
    // schedulePeriodicBackgroundTasks fetches the instance with WorkManager.getInstance.
    WorkManager.initialize(this, Configuration.Builder().setWorkerFactory(workerFactory).build())

    initializeMobileAds()

    val executor = Executors.newSingleThreadExecutor()
    val castContextTask = CastContext.getSharedInstance(this, executor)
    // The success handler is posted to the main thread, and the failure listener, added without an
    // executor, also runs on the main thread.
    castContextTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, SuccessListenerAdapter(CastContextHandler(1)))
    castContextTask.addOnFailureListener(CastFailureListener())

    schedulePeriodicBackgroundTasks()
  }

  private fun configureTimber() {
    val tree = AppLogTree()
    // Planting the forest into itself would throw; the tree list is copied under Timber's lock.
    Timber.plant(tree)
  }

  private fun configureFirebase() {
    val analytics = Firebase.analytics
    analytics.setAnalyticsCollectionEnabled(true)

    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

    val messaging = FirebaseMessaging.getInstance()
    messaging.setDeliveryMetricsExportToBigQuery(true)
  }

  private fun schedulePeriodicBackgroundTasks() {
    // launch on Dispatchers.Main is dispatched, so the startup tasks begin only after the current
    // main-thread work, including the rest of onCreate, finishes.
    scope.launch {
      runStartupTasks(this@MotvApp)
    }

    ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

    val workManager = WorkManager.getInstance(this)

    // delete_realm_files is cancelled on every launch and enqueued again below only while the
    // preference flag is false.
    workManager.cancelUniqueWork("delete_realm_files")
    workManager.cancelUniqueWork("preferredEdgeWork")

    // WorkManager tags every request with its worker class name, so these strings cancel any
    // remaining work of those classes.
    workManager.cancelAllWorkByTag("eu.obvano.data.utils.ClearCacheWorker")
    workManager.cancelAllWorkByTag("eu.obvano.data.utils.ClearMyListCacheWorker")
    workManager.cancelAllWorkByTag("eu.obvano.data.utils.ClearRecordingsCacheWorker")
    workManager.cancelAllWorkByTag("eu.obvano.data.utils.MotvAnalyticsWorker")
    workManager.cancelAllWorkByTag("eu.obvano.core.analytics.PlaybackStatisticsWorker")
    workManager.cancelAllWorkByTag("eu.obvano.data.utils.TrackSelectionWorker")

    val prefs = getKoin().get<SharedPreferences>()
    // A missing key reads as false and enqueues the deletion, and nothing in this file writes the
    // flag.
    val isRealmFilesCleaned = prefs.getBoolean("is_realm_files_cleaned", false)

    if (!isRealmFilesCleaned) {
      val requestBuilder = OneTimeWorkRequest.Builder(DeleteRealmFilesWorker::class.java)
      val inputData = Data.Builder().putString("realm_file_name", "main.realm").build()
      requestBuilder.setInputData(inputData)
      val workRequest = requestBuilder.build()

      val realmWorkManager = WorkManager.getInstance(this)
      // KEEP leaves a pending or running delete_realm_files in place instead of adding a second
      // one.
      realmWorkManager.enqueueUniqueWork("delete_realm_files", ExistingWorkPolicy.KEEP, workRequest)
    }

    // The period is one day with no constraints, which is well above WorkManager's fifteen-minute
    // minimum.
    val deleteDatabaseWorkRequest = PeriodicWorkRequest.Builder(DeleteOldDatabaseItemsWorker::class.java, 1, TimeUnit.DAYS).build()
    val workerName = "delete_old_database_items"

    val workManagerInstance = WorkManager.getInstance(this)
    // KEEP keeps an existing schedule, so running this on every launch does not reset the daily
    // timer.
    workManagerInstance.enqueueUniquePeriodicWork(workerName, ExistingPeriodicWorkPolicy.KEEP, deleteDatabaseWorkRequest)
  }
}
