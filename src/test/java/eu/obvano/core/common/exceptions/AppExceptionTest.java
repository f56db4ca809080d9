/*
 * Checks the user messages that the app's exception types build from string resources. They cover
 * fixed texts, server text with a generic fallback, and a MAC address formatted after a provider
 * text. The context comes from the plain Application that Robolectric starts for each test.
 */
package eu.obvano.core.common.exceptions;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import eu.obvano.core.R;
import eu.obvano.core.data.exceptions.NoMacAddressException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A plain Application: these tests need resources only, not the app's start.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppExceptionTest {

  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void messageForAStatusCode() {
    // The message is compared with English text, so this check reads the default locale's
    // resources.
    assertEquals("This channel is not available in your country.",
        MwException.ChannelGeoblockRestriction.INSTANCE.getUserMessage(context));
  }

  @Test
  public void generalShowsTheServerTextAndFallsBackOnlyForNull() {
    // Only null falls back to the generic text; any other server text, even an empty one, is
    // returned as it is.
    String generic = context.getString(R.string.other_unknown_error);
    assertEquals(generic, new MwException.General(null).localizeMessage(context));
    assertEquals("", new MwException.General("").localizeMessage(context));
    assertEquals(generic, UnknownException.INSTANCE.localizeMessage(context));
  }

  @Test
  public void unknownMacAppendsTheAddressInPairs() {
    // The provider text is read by its numeric resource id.
    String provider = context.getString(2131821740);
    // The hex digits are split into pairs joined by colons, so 001a2b becomes 00:1a:2b after the
    // provider text. With no digits, only the provider text is returned.
    assertEquals(provider + " MAC address: 00:1a:2b",
        new MwException.UnknownMac("001a2b").localizeMessage(context));
    assertEquals(provider, new MwException.UnknownMac("").localizeMessage(context));
  }

  @Test
  public void smsValidationShowsTheResponseOrTheGenericText() {
    assertEquals("Bad PIN", new SmsException.Validation("Bad PIN").localizeMessage(context));
    assertEquals(context.getString(R.string.other_unknown_error),
        new SmsException.Validation(null).getUserMessage(context));
    assertEquals(context.getString(R.string.core_exception_login_sms_duplicate_login),
        SmsException.DuplicateLogin.INSTANCE.getUserMessage(context));
    assertEquals(context.getString(R.string.error_message_no_mac_address),
        new NoMacAddressException().describe(context));
  }
}
