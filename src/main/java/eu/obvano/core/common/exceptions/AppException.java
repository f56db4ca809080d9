/*
 * Base for the app's parcelable exceptions, whose two message methods each call the other. A
 * subclass must override at least one of them. If it overrides neither, calling either method
 * recurses until a StackOverflowError.
 */
package eu.obvano.core.common.exceptions;

import android.content.Context;
import android.os.Parcelable;

/**
 * Base of the app's own failures: each one is parcelable (so it can travel in UI state) and turns
 * itself into a message for the user. Subclasses name that message method either localizeMessage
 * or getUserMessage; each overrides one of the two, and the other answers the same.
 */
public abstract class AppException extends Exception implements Parcelable {

    /** The message shown to the user for this failure. */
    public String localizeMessage(Context context) {
        return getUserMessage(context);
    }

    /** Same message as localizeMessage. */
    public String getUserMessage(Context context) {
        return localizeMessage(context);
    }
}
