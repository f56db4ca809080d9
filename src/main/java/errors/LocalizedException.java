/*
 * Contract for failures whose message for the user is built from a Context.
 */
package errors;

import android.content.Context;

/**
 * A failure that can tell the user what went wrong, in the user's language.
 */
public interface LocalizedException {
    String localizeMessage(Context context);
}
