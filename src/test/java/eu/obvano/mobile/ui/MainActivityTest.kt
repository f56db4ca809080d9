/*
 * Tests MainActivity's login screen. Before each test, a MiddlewareServer is started, and a
 * Provider holding its URL is saved and installed through a new ProviderManager. Koin is then
 * restarted over that provider. After each test, the start is ended and the server closed. The
 * helpers read the Compose semantics tree: findRoot walks the view tree to the Compose root, and
 * nodes lets the looper run before listing nodes. texts flattens their Text values, and logIn
 * fills the two editable fields, clicks "Log in" and polls a done condition.
 */
package eu.obvano.mobile.ui

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.session.ProviderStoreImpl
import app.session.Session
import eu.obvano.core.model.Provider
import eu.obvano.mobile.AppStartReset
import eu.obvano.mobile.MotvApp
import eu.obvano.mobile.player.PlayerService
import middleware.MiddlewareServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import providers.ProviderManager
import java.time.Duration

/**
 * MainActivity under Robolectric as a user opens it: the manifest's MotvApp starts Koin with the
 * app's own modules; the app is then pointed at the stand-in middleware through its provider
 * setting, and the login screen logs in against it.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  /**
   * JUnit creates a new instance for each test, so each test gets its own server.
   */
  private val server = MiddlewareServer()

  @Before
  fun pointTheAppAtTheStandIn() {
    val app = RuntimeEnvironment.getApplication() as MotvApp
    // PlayerService is not running: with flags 0 the bind then never connects, as on a device.
    shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
    val baseUrl = server.start()
    val store = ProviderStoreImpl(app.getSharedPreferences("provider", 0))
    store.setProvider(Provider(1L, 0L, "Stand-in", baseUrl))
    val providerManager = ProviderManager(app, store)
    // The new ProviderManager becomes ProviderManager.instance, so later lookups find the one over
    // this store.
    ProviderManager.instance = providerManager
    // stopKoin() drops the graph the manifest's start built, so startDependencyInjection builds
    // one over the provider set above.
    stopKoin()
    app.startDependencyInjection(providerManager.provider.value)
  }

  @After
  fun tearDown() {
    // The start is ended before the server closes.
    AppStartReset.endStart()
    server.close()
  }

  private fun nodes(activity: MainActivity, merged: Boolean): List<SemanticsNode> {
    // Twenty 20 ms steps let composition and layout run before the tree is read.
    repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    val root = findRoot(activity.window.decorView) ?: error("no ComposeView in the activity")
    // With merging, a clickable node carries its children's text, as the button search in logIn
    // needs. Without merging, each text field stays its own node.
    return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
  }

  private fun texts(activity: MainActivity): List<String> =
    nodes(activity, false).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

  private fun findRoot(view: View): ViewRootForTest? {
    // The search is depth-first and returns the first Compose root found.
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) {
      for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
    }
    return null
  }

  /** Types the pair into the login screen's two fields and presses "Log in". */
  private fun logIn(activity: MainActivity, login: String, password: String, done: () -> Boolean) {
    // The fields come in semantics order. Index 0 takes the login and index 1 the password. Fewer
    // than two fields throws IndexOutOfBoundsException.
    val fields = nodes(activity, false).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString(login))
    fields[1].config[SemanticsActions.SetText].action!!(AnnotatedString(password))
    // The label must equal exactly ["Log in"], so another button containing that text does not
    // match.
    nodes(activity, true).first {
      it.config.getOrNull(SemanticsActions.OnClick) != null &&
        it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf("Log in")
    }.config[SemanticsActions.OnClick].action!!()
    // The request runs on the IO dispatcher against the stand-in.
    repeat(250) {
      // Polls up to 250 times, each with a 20 ms sleep and 20 ms of looper time. It returns
      // silently if done() never holds, and the test's assertions then fail.
      if (done()) return
      Thread.sleep(20)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
  }

  @Test
  fun loginScreenShowsItsFields() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    val shown = texts(activity)
    assertTrue(shown.toString(), "Login" in shown)
    assertTrue(shown.toString(), "Password" in shown)
    assertTrue(shown.toString(), "Forgot password?" in shown)
    // The provider's button (ProviderActionHandler's label).
    assertTrue(shown.toString(), "Log in with your provider" in shown)
    // Exactly two nodes accept text, the login and the password.
    assertEquals(2, nodes(activity, false).count { it.config.getOrNull(SemanticsActions.SetText) != null })
  }

  @Test
  fun wrongPasswordShowsTheMiddlewaresError() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    logIn(activity, "anna", "wrong") { "Incorrect login or password" in texts(activity) }

    val shown = texts(activity)
    assertTrue(shown.toString(), "Incorrect login or password" in shown)
    // A rejected login leaves the session without a token.
    assertNull(GlobalContext.get().get<Session>().token)
  }

  @Test
  fun correctLoginKeepsTheTokenInTheSession() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    logIn(activity, "anna", "secret1") { GlobalContext.get().get<Session>().token != null }

    // orEmpty() turns a missing token into a failed assertion rather than a NullPointerException.
    assertTrue(GlobalContext.get().get<Session>().token.orEmpty().isNotEmpty())
  }
}
