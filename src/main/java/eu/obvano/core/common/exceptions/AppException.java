package eu.obvano.core.common.exceptions;

import android.content.Context;
import android.os.Parcelable;

import errors.LocalizedException;

/**
 * Base of the app's own failures: each can cross a Parcel and tells the user what went wrong.
 * A subclass gives its text through one of the two names below, which hand on to each other:
 * MwException overrides localizeMessage, SmsException and UnknownException override
 * getUserMessage. A subclass must override one of them.
 */
public abstract class AppException extends Exception implements Parcelable, LocalizedException {

  public String getUserMessage(Context context) {
    return localizeMessage(context);
  }

  @Override
  public String localizeMessage(Context context) {
    return getUserMessage(context);
  }
}
