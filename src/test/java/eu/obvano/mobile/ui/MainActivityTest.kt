package eu.obvano.mobile.ui

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.login.CountryItemModel
import app.login.CountrySource
import app.login.ForgotPasswordStep1ViewModel
import app.login.LoginDestination
import app.login.LoginScreenState
import app.login.LoginScreenViewModel
import app.login.LoginService
import app.login.WelcomeViewModel
import app.session.NetworkMonitor
import app.session.UserSession
import app.util4.PlayerModel
import eu.obvano.core.common.exceptions.SmsException
import eu.obvano.mobile.player.PlayerService
import network.NetworkCallbacks
import notification.NotificationEventType
import notification.NotificationRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * MainActivity under Robolectric, read through the semantics of its ComposeView.
 *
 * TEMPORARY: the app's MotvApp (and its Koin modules) is not in this branch yet, so a plain
 * Application starts Koin with the classes MainActivity and the welcome screen need.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.TestApp::class)
class MainActivityTest {
  class TestApp : Application() {
    override fun onCreate() {
      super.onCreate()
      // PlayerService is not running: with flags 0 the bind then never connects, as on a device.
      shadowOf(this).declareComponentUnbindable(ComponentName(this, PlayerService::class.java))
      stopKoin()
      startKoin {
        modules(
          module {
            single<UserSession> { object : UserSession { override val isDownloadsAllowed = false } }
            single { PlayerModel() }
            single<NetworkMonitor> { IdleNetworkMonitor() }
            single { NotificationRepository() }
            single { NetworkCallbacks(this@TestApp) }
            single<CountrySource> { countrySource }
            viewModel { WelcomeViewModel(get()) }
            viewModel { LoginScreenViewModel(loginService, loginState(hasOnboarding)) }
            viewModel { ForgotPasswordStep1ViewModel { } }
          },
        )
      }
    }
  }

  class IdleNetworkMonitor : NetworkMonitor {
    override fun isConnected() = true
    override fun isEthernetConnected() = false
    override fun isWifiConnected() = true
    override fun getEthernetAddresses(): List<String> = emptyList()
    override fun addListener(listener: NetworkMonitor.StateListener) {}
    override fun removeListener(listener: NetworkMonitor.StateListener) {}
    override fun release() {}
    override fun start() {}
    override fun stop() {}
  }

  companion object {
    var countrySource = CountrySource { listOf(CountryItemModel(null, "Slovakia", "Live TV, replay and recordings")) }

    /** True: the portal has onboarding pages, so the login screen opens the welcome pages first. */
    var hasOnboarding = true

    /** The middleware as the login screen meets it: "ann" with "secret" logs in, any other pair is wrong. */
    var loginService = LoginService { login, password, _ ->
      if (login == "ann" && password == "secret") "token-ann" else throw SmsException.IncorrectLoginPassword.INSTANCE
    }

    /** A portal with the built-in forgot-password flow and no registration. */
    fun loginState(hasOnboarding: Boolean) = LoginScreenState(
      LoginDestination.Default.INSTANCE, hasOnboarding, false, false, null, emptyList(), null, null, emptyList(),
      false, false, "", null, "", null,
    )
  }

  @After
  fun tearDown() {
    stopKoin()
    countrySource = CountrySource { listOf(CountryItemModel(null, "Slovakia", "Live TV, replay and recordings")) }
    hasOnboarding = true
  }

  private fun texts(activity: MainActivity): List<String> {
    repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    val root = findRoot(activity.window.decorView) ?: error("no ComposeView in the activity")
    return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
      .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
  }

  private fun findRoot(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) {
      for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
    }
    return null
  }

  @Test
  fun loginScreenOpensTheWelcomePagesWhenThePortalHasOnboarding() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    val shown = texts(activity)
    assertTrue(shown.toString(), "Slovakia" in shown)
    assertTrue(shown.toString(), "Live TV, replay and recordings" in shown)
    assertTrue(shown.toString(), "Get started" in shown)
  }

  private fun nodes(activity: MainActivity, merged: Boolean): List<SemanticsNode> {
    repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    val root = findRoot(activity.window.decorView) ?: error("no ComposeView in the activity")
    return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
  }

  @Test
  fun loginScreenShowsItsFields() {
    hasOnboarding = false
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    val shown = texts(activity)
    assertTrue(shown.toString(), "Login" in shown)
    assertTrue(shown.toString(), "Password" in shown)
    assertTrue(shown.toString(), "Forgot password?" in shown)
    assertEquals(2, nodes(activity, false).count { it.config.getOrNull(SemanticsActions.SetText) != null })
  }

  @Test
  fun wrongPasswordShowsTheErrorTheViewModelMaps() {
    hasOnboarding = false
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    val fields = nodes(activity, false).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    fields[0].config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString("ann"))
    fields[1].config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString("wrong"))
    val logIn = nodes(activity, true).first {
      it.config.getOrNull(SemanticsActions.OnClick) != null &&
        it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf("Log in")
    }
    logIn.config[SemanticsActions.OnClick].action!!()

    val shown = texts(activity)
    assertTrue(shown.toString(), "Incorrect login or password." in shown)
  }

  @Test
  fun forgotPasswordOpensItsFirstStep() {
    hasOnboarding = false
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    nodes(activity, true).first {
      it.config.getOrNull(SemanticsActions.OnClick) != null &&
        it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf("Forgot password?")
    }.config[SemanticsActions.OnClick].action!!()

    val shown = texts(activity)
    assertTrue(shown.toString(), "Send code" in shown)
  }

  @Test
  fun failedLoadShowsTheErrorWithRetry() {
    countrySource = CountrySource { throw java.io.IOException("No connection") }
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    val shown = texts(activity)
    assertTrue(shown.toString(), "No connection" in shown)
    assertTrue(shown.toString(), "Try again" in shown)
    assertTrue(shown.toString(), "Get started" !in shown)
  }

  @Test
  fun notificationTapIsRecordedAsOpened() {
    val intent = Intent(Intent.ACTION_MAIN).putExtra("notificationId", 42L)
    Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    val repository = GlobalContext.get().get<NotificationRepository>()
    assertEquals(listOf(42L to NotificationEventType.Opened), repository.events())
  }
}
