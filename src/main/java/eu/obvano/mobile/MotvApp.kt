package eu.obvano.mobile

import L6.L_2
import M6.F_2
import N3.t_2
import android.app.Application
import android.os.RemoteException
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.Data
import cast.CastContextHandler
import com.google.android.gms.common.internal.n_2
import com.google.android.gms.internal.ads.PI
import com.google.android.gms.internal.ads.Zc_2
import com.google.android.gms.internal.ads.hh
import com.google.android.gms.internal.ads.rc_2
import com.google.android.gms.internal.ads.sl
import com.google.android.gms.internal.ads.zl
import com.google.android.gms.internal.cast.v_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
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
import m4.D_2
import m4.g_2
import n4.O_2
import n4.z_2
import org.koin.core.error.KoinAppAlreadyStartedException
import providers.ProviderManager
import app.session.ProviderStoreImpl
import setup.AdsInitializationListener
import setup.AppImageLoaderFactory
import setup.ClearCacheObserver
import setup.runStartupTasks
import u6.F0_2
import u6.G0_2
import w7.j_2
import w7.k_2

class MotvApp : Application() {
  val scope = CoroutineScope(Dispatchers.Main)

  fun initializeMobileAds() {
    val adsAppId = getString(2131821007)
    // An empty app id skips ads setup entirely.
    if (adsAppId.isNotEmpty()) {
      val listener = AdsInitializationListener()
      val adsManager = G0_2.b()
      // The flags c and d are read and set under lock a. While c is set, the listener is only
      // queued. Once d is set, the listener is called at once. Otherwise this call sets c and goes
      // on to initialize.
      synchronized(adsManager.a) {
        if (adsManager.c) {
          adsManager.b.add(listener)
          return
        }
        if (adsManager.d) {
          listener.a(adsManager.a())
          return
        }
        adsManager.c = true
        adsManager.b.add(listener)
      }
      synchronized(adsManager.e) {
        try {
          adsManager.e(this)
          adsManager.f.K1(F0_2(adsManager))
          adsManager.f.o3(hh())
        } catch (e: RemoteException) {
          zl.h("MobileAdsSettingManager initialization failed", e)
        }
        rc_2.b(this)
        // Both flags must be enabled to initialize on a background executor. Otherwise
        // initialization runs on the calling thread.
        if (Zc_2.a.d() as Boolean && u6.o_2.d.c.a(rc_2.Y7) as Boolean) {
          zl.b("Initializing on bg thread")
          sl.a.execute(L_2(adsManager, this, listener))
        } else if (Zc_2.b.d() as Boolean && u6.o_2.d.c.a(rc_2.Y7) as Boolean) {
          sl.b.execute(PI(adsManager, this, listener))
        } else {
          zl.b("Initializing on calling thread")
          adsManager.d(this)
        }
      }
    }
  }

  fun setUpImageLoader() {
    val imageLoaderFactory = AppImageLoaderFactory(this)
    // c and b are set together under the class lock, so no reader sees one changed without the
    // other.
    synchronized(z4.a_2::class.java) {
      z4.a_2.c = imageLoaderFactory
      z4.a_2.b = null
    }
  }

  fun startDependencyInjection(provider: Provider) {
    val appDeclaration = ModulesDeclaration(1, this, provider)
    // The started check and the assignment share one lock. A second call throws instead of
    // starting another application.
    synchronized(td.a_2.a) {
      val koinApplication = rd.b_2()
      if (td.a_2.b != null) {
        throw KoinAppAlreadyStartedException("A Koin Application has already been started")
      }
      td.a_2.b = koinApplication.a
      appDeclaration.a(koinApplication)
      koinApplication.a.b()
    }
  }

  override fun onCreate() {
    super.onCreate()

    // Logging is configured first so the steps below can log.
    configureTimber()
    configureFirebase()

    val providerStore = ProviderStoreImpl(getSharedPreferences("provider", 0))
    val providerManager = ProviderManager(this, providerStore)
    ProviderManager.instance = providerManager
    // Dependency injection needs the current provider, so the ProviderManager must exist first.
    startDependencyInjection(providerManager.provider.value)
    setUpImageLoader()

    val workerFactory = g_2()
    workerFactory.a.add(od.a_2())
    // The configuration with the custom worker factory is installed before
    // schedulePeriodicBackgroundTasks fetches the instance with O_2.g.
    O_2.h(this, Configuration.Builder().setWorkerFactory(workerFactory).build())

    initializeMobileAds()

    val executor = Executors.newSingleThreadExecutor()
    n_2.d("Must be called from the main thread.")
    // A context is built on the single-thread executor only when none exists yet. Otherwise the
    // existing one is wrapped, so the listeners below are attached either way.
    val castContextTask = if (M6.b_2.n == null) {
      val applicationContext = applicationContext
      val optionsProvider = M6.b_2.e(applicationContext)
      val castOptions = optionsProvider.getCastOptions(applicationContext)
      val castServices = Q6.B_2(applicationContext)
      val castSession = v_2(applicationContext, t_2.d(applicationContext), castOptions, castServices)
      k_2.c(F_2(applicationContext, castOptions, optionsProvider, castSession, castServices), executor)
    } else {
      k_2.e(M6.b_2.n)
    }
    castContextTask.f(j_2.a, SuccessListenerAdapter(CastContextHandler(1)))
    castContextTask.e(CastFailureListener())

    schedulePeriodicBackgroundTasks()
  }

  private fun configureTimber() {
    val forest = Kd.a_2.a
    val tree = AppLogTree()
    // A tree cannot be planted into the forest itself. The array copy is rebuilt under the same
    // lock as the list.
    require(tree !== forest) { "Cannot plant Timber into itself." }
    synchronized(Kd.a_2.b) {
      Kd.a_2.b.add(tree)
      Kd.a_2.c = Kd.a_2.b.toTypedArray()
    }
  }

  private fun configureFirebase() {
    val analytics = u8.a_2.a()
    analytics.setAnalyticsCollectionEnabled(true)

    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

    val messaging = C0.e_2.e()
    messaging.setDeliveryMetricsExportToBigQuery(true)
  }

  private fun schedulePeriodicBackgroundTasks() {
    scope.launch {
      runStartupTasks(this@MotvApp)
    }

    ProcessLifecycleOwner.get().lifecycle.addObserver(ClearCacheObserver())

    val workManager = O_2.g(this)

    workManager.d("delete_realm_files")
    workManager.d("preferredEdgeWork")

    workManager.c("eu.obvano.data.utils.ClearCacheWorker")
    workManager.c("eu.obvano.data.utils.ClearMyListCacheWorker")
    workManager.c("eu.obvano.data.utils.ClearRecordingsCacheWorker")
    workManager.c("eu.obvano.data.utils.MotvAnalyticsWorker")
    workManager.c("eu.obvano.core.analytics.PlaybackStatisticsWorker")
    workManager.c("eu.obvano.data.utils.TrackSelectionWorker")

    val prefs = A.q_2.w(this).a(null, null, android.content.SharedPreferences::class) as android.content.SharedPreferences
    val isRealmFilesCleaned = prefs.getBoolean("is_realm_files_cleaned", false)

    // The realm deletion is enqueued only while the flag is false. KEEP leaves an already enqueued
    // request with the same name in place.
    if (!isRealmFilesCleaned) {
      val requestBuilder = m4.w_2.a_2(DeleteRealmFilesWorker::class.java)
      val inputData = Data.Builder().putString("realm_file_name", "main.realm").build()
      requestBuilder.b.e = inputData
      val workRequest = requestBuilder.a()

      val realmWorkManager = O_2.g(this)
      z_2(realmWorkManager, "delete_realm_files", m4.k_2.KEEP, listOf(workRequest)).g0()
    }

    val deleteDatabaseWorkRequest = D_2.a_2(DeleteOldDatabaseItemsWorker::class.java, 1, TimeUnit.DAYS).a()
    val workerName = "delete_old_database_items"

    val workManagerInstance = O_2.g(this)
    // KEEP prevents a restart of the app from replacing the existing daily request and resetting
    // its schedule.
    workManagerInstance.e(workerName, m4.j_2.KEEP, deleteDatabaseWorkRequest)
  }
}
