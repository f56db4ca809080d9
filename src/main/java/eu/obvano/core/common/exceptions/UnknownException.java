/*
 * Singleton application error with no more specific type. getUserMessage always returns the
 * generic unknown-error text, and parcelling writes one marker int that is read back into the same
 * INSTANCE.
 */
package eu.obvano.core.common.exceptions;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import eu.obvano.core.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * An exception was thrown which is unknown.
 *
 * @see AppException
 */
public final class UnknownException extends AppException {
  public static final UnknownException INSTANCE = new UnknownException();
  public static final Parcelable.Creator<UnknownException> CREATOR =
      new UnknownExceptionCreator();

  private UnknownException() {}

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    // Any UnknownException counts as equal, which matches the single INSTANCE kept by the private
    // constructor and the creator.
    return this == obj || (obj instanceof UnknownException);
  }

  public int hashCode() {
    // A fixed value, so every instance hashes alike, as equals requires when all instances are
    // equal.
    return 2094737743;
  }

  public String toString() {
    return "UnknownException";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    dest.writeInt(1);
  }

  public static final class UnknownExceptionCreator implements Parcelable.Creator {
    @Override
    public UnknownException createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Skips the marker int written by writeToParcel, then returns the shared instance.
      parcel.readInt();
      return INSTANCE;
    }

    @Override
    public UnknownException[] newArray(int i) {
      return new UnknownException[i];
    }
  }

  @Override
  public String getUserMessage(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String string = context.getString(R.string.other_unknown_error);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    return string;
  }
}
