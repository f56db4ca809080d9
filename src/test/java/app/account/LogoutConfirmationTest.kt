package app.account

import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.session.Session
import eu.obvano.mobile.R
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The account menu's log-out confirmation from the app's start (ConfirmDialog on its dialog route). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class LogoutConfirmationTest {

  @Test
  fun cancelKeepsTheSessionAndLogOutEndsItOnTheLoginScreen() {
    MiddlewareServer().use { server ->
      val app = StandInStart.start(server)
      shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
      val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
      val screen = ScreenDriver(activity)
      screen.settle()
      server.data().customers.single { it.login == "ben" }.devices.clear()
      screen.logIn("ben", "secret2")
      assertTrue(screen.waitFor { "Sport Live" in screen.texts() })
      screen.tap(app.getString(R.string.saved_account))
      assertTrue(screen.waitFor { "Log out" in screen.texts() })
      val session = GlobalContext.get().get<Session>()

      // The row's button asks first: Cancel keeps the session and the menu.
      screen.tap("Log out")
      assertTrue(screen.waitFor { dialogTexts() == listOf("Are you sure?", "Log out", "Cancel", "Log out") })
      tapInDialog("Cancel")
      screen.settle()
      assertTrue(screen.waitFor { ShadowDialog.getLatestDialog()?.isShowing != true })
      assertTrue(session.token != null && "Log out" in screen.texts())

      // Log out in the dialog ends the session: the login screen.
      screen.tap("Log out")
      assertTrue(screen.waitFor { dialogTexts().isNotEmpty() })
      tapInDialog("Log out", last = true)
      assertTrue(screen.waitFor { app.getString(R.string.login_button) in screen.texts() })
      assertEquals(null, session.token)
    }
  }

  private fun dialogRoot(): ViewRootForTest? =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { findCompose(it) }

  private fun dialogNodes() = dialogRoot()?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()

  private fun dialogTexts() = dialogNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

  private fun tapInDialog(text: String, last: Boolean = false) {
    val nodes = dialogNodes().filter { node ->
      SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }
    (if (last) nodes.last() else nodes.first()).config[SemanticsActions.OnClick].action!!.invoke()
    Snapshot.sendApplyNotifications()
  }

  private fun findCompose(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findCompose(view.getChildAt(i))?.let { return it }
    return null
  }
}
