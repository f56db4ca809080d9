/*
 * Contract for errors that build a user-facing text from a Context.
 */
package errors;

import android.content.Context;

/**
 * A failure that describes itself to the user with a localized text.
 */
public interface DescribableError {
    String describe(Context context);
}
