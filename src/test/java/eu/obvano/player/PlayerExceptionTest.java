/*
 * Checks how player failures become text for the user. A bad HTTP response code becomes the
 * subscription string for 403 and 404 and a connection message for anything else, whatever its
 * body. A middleware failure shows the middleware's own text, or a generic resource string when it
 * has none. extractExceptionMessage takes the message of the playback error's cause, trims it, and
 * drops a leading "exception class:" prefix. Expected strings are read from the same resources the
 * code uses, so only the 500 case pins literal wording.
 */
package eu.obvano.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;

import eu.obvano.core.common.exceptions.MwException;
import eu.obvano.mobile.R;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A plain Application: these tests need resources only, not the app's start.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerExceptionTest {

  /**
   * Robolectric's application context, used only to resolve string resources for both the code
   * under test and the expected values.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void forbiddenOrMissingStreamIsASubscriptionProblemOtherCodesAConnectionProblem() {
    // A 403 with no body and a 404 with a body both give the subscription text, so the body never
    // changes the choice.
    assertEquals(context.getString(R.string.subscription_incorrect),
        new PlayerException.InvalidResponseCode(403, null).localizeMessage(context));
    assertEquals(context.getString(R.string.subscription_incorrect),
        new PlayerException.InvalidResponseCode(404, "gone").localizeMessage(context));
    // Any code other than 403 and 404, here 500, falls through to the generic connection text.
    assertEquals("Connection error. Please check your internet connection.",
        new PlayerException.InvalidResponseCode(500, null).localizeMessage(context));
  }

  @Test
  public void middlewareFailureUsesTheMiddlewareMessage() {
    assertEquals("Server text",
        new PlayerException.Mw(new MwException.General("Server text")).localizeMessage(context));
    // 2131821803 is the generic text a General without a response falls back to.
    assertEquals(context.getString(2131821803),
        new PlayerException.Mw(new MwException.General(null)).localizeMessage(context));
  }

  @Test
  public void extractExceptionMessageDropsTheExceptionPrefix() {
    // Worked case: the cause's message "java.net.SocketTimeoutException: timeout " loses
    // everything up to the colon and its trailing space, leaving "timeout"; a message without a
    // prefix is only trimmed; a cause with no message gives null rather than an empty string.
    assertEquals("timeout", PlaybackErrorMessages.extractExceptionMessage(ExoPlaybackException.createForSource(
        new IOException("java.net.SocketTimeoutException: timeout "), PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT)));
    assertEquals("plain", PlaybackErrorMessages.extractExceptionMessage(ExoPlaybackException.createForSource(
        new IOException(" plain "), PlaybackException.ERROR_CODE_IO_UNSPECIFIED)));
    assertNull(PlaybackErrorMessages.extractExceptionMessage(ExoPlaybackException.createForSource(
        new IOException(), PlaybackException.ERROR_CODE_IO_UNSPECIFIED)));
  }
}
