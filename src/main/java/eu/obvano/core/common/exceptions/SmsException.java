/*
 * Defines a closed set of login and registration errors, each able to turn itself into user-facing
 * text and to travel through an Android Parcel. Cases with no data each exist as one shared
 * INSTANCE. A private constructor plus a creator that returns INSTANCE keeps that object the only
 * one, so identity comparison still works after a parcel round trip. Validation,
 * CustomerUpdateValidation and Unknown carry a response (Unknown also a status), which they write
 * and read back in the same order. getUserMessage is defined once here and picks a string resource
 * by subclass, preferring the carried server text where there is one.
 */
package eu.obvano.core.common.exceptions;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import eu.obvano.core.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The private constructor means only the nested classes below can extend this type, so the set of
 * subclasses that getUserMessage checks is fixed to this file.
 */
public abstract class SmsException extends AppException {
  private SmsException() {}

  /**
   * Final, so no subclass can replace this mapping. Each branch tests a different final subclass,
   * so at most one matches and the order of the tests does not change the result. UnknownPortal,
   * UnknownPage, UnknownDevice, DuplicateUserPortalAccess, InvalidPinFormat, UnknownError,
   * UnknownErrorTryAgain and Unknown have no branch, so they reach the last one and get the
   * generic unknown-error text.
   */
  @Override
  public final String getUserMessage(Context context) {
    // A null context fails here with an exception, before any resource lookup.
    Intrinsics.checkNotNullParameter(context, "context");
    if (this instanceof Validation) {
      String response = ((Validation) this).response;
      // A non-null server response is shown as it stands; a null response falls back to the
      // generic unknown-error string.
      return response != null ? response : context.getString(R.string.other_unknown_error);
    } else if (this instanceof UnknownLogin) {
      return context.getString(R.string.core_exception_login_sms_unknown_login);
    } else if (this instanceof UnknownLostPasswordToken) {
      return context.getString(R.string.core_exception_login_sms_unknown_lost_password_token);
    } else if (this instanceof DuplicateLogin) {
      return context.getString(R.string.core_exception_login_sms_duplicate_login);
    } else if (this instanceof IncorrectLoginPassword) {
      return context.getString(R.string.core_exception_login_sms_incorrect_login_password);
    } else if (this instanceof InvalidPasswordFormat) {
      return context.getString(R.string.core_exception_login_sms_invalid_password_format);
    } else if (this instanceof UnknownRegistrationToken) {
      return context.getString(R.string.core_exception_login_sms_unknown_reg_token);
    } else if (this instanceof CustomerUpdateValidation) {
      String response = ((CustomerUpdateValidation) this).response;
      // Same fallback as the Validation branch, applied to the customer-update response.
      return response != null ? response : context.getString(R.string.other_unknown_error);
    } else {
      return context.getString(R.string.other_unknown_error);
    }
  }

  /**
   * No-data case that getUserMessage shows as the generic error. It writes one marker int and is
   * rebuilt as the shared INSTANCE, so every copy is the same object.
   */
  public static final class UnknownPortal extends SmsException {
    public static final UnknownPortal INSTANCE = new UnknownPortal();
    /**
     * Android's Parcelable machinery finds this static field by the name CREATOR when rebuilding
     * the object from a parcel.
     */
    public static final Parcelable.Creator<UnknownPortal> CREATOR = new UnknownPortalCreator();

    /**
     * Private, so INSTANCE stays the only UnknownPortal; that is why no equals override is needed,
     * as identity comparison is enough with one object.
     */
    private UnknownPortal() {}

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The value 1 only fills the parcel with something to read back; the creator consumes it and
      // ignores what it holds.
      dest.writeInt(1);
    }

    public static final class UnknownPortalCreator implements Parcelable.Creator {
      @Override
      public UnknownPortal createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Consumes the int written by writeToParcel so the parcel's read position stays in step
        // with what was written; the value itself is not checked.
        parcel.readInt();
        // Hands back the existing singleton instead of building a new object.
        return INSTANCE;
      }

      @Override
      public UnknownPortal[] newArray(int i) {
        // Array factory the Parcelable contract uses when reading arrays of this type; the
        // elements start as null.
        return new UnknownPortal[i];
      }
    }
  }

  /**
   * Same singleton layout as UnknownPortal, including the discarded marker int; getUserMessage
   * shows it as the generic error.
   */
  public static final class UnknownPage extends SmsException {
    public static final UnknownPage INSTANCE = new UnknownPage();
    public static final Parcelable.Creator<UnknownPage> CREATOR = new UnknownPageCreator();

    private UnknownPage() {}

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(1);
    }

    public static final class UnknownPageCreator implements Parcelable.Creator {
      @Override
      public UnknownPage createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return INSTANCE;
      }

      @Override
      public UnknownPage[] newArray(int i) {
        return new UnknownPage[i];
      }
    }
  }

  /**
   * Another singleton with no branch in getUserMessage, so the user sees the generic unknown-error
   * text.
   */
  public static final class UnknownDevice extends SmsException {
    public static final UnknownDevice INSTANCE = new UnknownDevice();
    public static final Parcelable.Creator<UnknownDevice> CREATOR = new UnknownDeviceCreator();

    private UnknownDevice() {}

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Whatever is written here must match UnknownDeviceCreator.createFromParcel, which reads
      // exactly one int.
      dest.writeInt(1);
    }

    public static final class UnknownDeviceCreator implements Parcelable.Creator {
      @Override
      public UnknownDevice createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return INSTANCE;
      }

      @Override
      public UnknownDevice[] newArray(int i) {
        return new UnknownDevice[i];
      }
    }
  }

  /**
   * Singleton that getUserMessage maps to the core_exception_login_sms_unknown_login resource.
   */
  public static final class UnknownLogin extends SmsException {
    public static final UnknownLogin INSTANCE = new UnknownLogin();
    public static final Parcelable.Creator<UnknownLogin> CREATOR = new UnknownLoginCreator();

    private UnknownLogin() {}

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(1);
    }

    public static final class UnknownLoginCreator implements Parcelable.Creator {
      @Override
      public UnknownLogin createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return INSTANCE;
      }

      @Override
      public UnknownLogin[] newArray(int i) {
        return new UnknownLogin[i];
      }
    }
  }

  /**
   * Singleton that getUserMessage maps to the unknown lost-password-token resource.
   */
  public static final class UnknownLostPasswordToken extends SmsException {
    public static final UnknownLostPasswordToken INSTANCE = new UnknownLostPasswordToken();
    public static final Parcelable.Creator<UnknownLostPasswordToken> CREATOR =
        new UnknownLostPasswordTokenCreator();

    private UnknownLostPasswordToken() {}

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(1);
    }

    public static final class UnknownLostPasswordTokenCreator implements Parcelable.Creator {
      @Override
      public UnknownLostPasswordToken createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return INSTANCE;
      }

      @Override
      public UnknownLostPasswordToken[] newArray(int i) {
        return new UnknownLostPasswordToken[i];
      }
    }
  }

  /**
   * Singleton that getUserMessage maps to the duplicate-login resource.
   */
  public static final class DuplicateLogin extends SmsException {
    public static final DuplicateLogin INSTANCE = new DuplicateLogin();
    public static final Parcelable.Creator<DuplicateLogin> CREATOR = new DuplicateLoginCreator();

    private DuplicateLogin() {}

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(1);
    }

    public static final class DuplicateLoginCreator implements Parcelable.Creator {
      @Override
      public DuplicateLogin createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return INSTANCE;
      }

      @Override
      public DuplicateLogin[] newArray(int i) {
        return new DuplicateLogin[i];
      }
    }
  }

  /**
   * Unlike DuplicateLogin, this has no branch in getUserMessage, so it shows the generic error
   * text.
   */
  public static final class DuplicateUserPortalAccess extends SmsException {
    public static final DuplicateUserPortalAccess INSTANCE = new DuplicateUserPortalAccess();
    public static final Parcelable.Creator<DuplicateUserPortalAccess> CREATOR =
        new DuplicateUserPortalAccessCreator();

    private DuplicateUserPortalAccess() {}

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(1);
    }

    public static final class DuplicateUserPortalAccessCreator implements Parcelable.Creator {
      @Override
      public DuplicateUserPortalAccess createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return INSTANCE;
      }

      @Override
      public DuplicateUserPortalAccess[] newArray(int i) {
        return new DuplicateUserPortalAccess[i];
      }
    }
  }

  /**
   * Singleton that getUserMessage maps to the incorrect login/password resource.
   */
  public static final class IncorrectLoginPassword extends SmsException {
    public static final IncorrectLoginPassword INSTANCE = new IncorrectLoginPassword();
    public static final Parcelable.Creator<IncorrectLoginPassword> CREATOR =
        new IncorrectLoginPasswordCreator();

    private IncorrectLoginPassword() {}

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(1);
    }

    public static final class IncorrectLoginPasswordCreator implements Parcelable.Creator {
      @Override
      public IncorrectLoginPassword createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return INSTANCE;
      }

      @Override
      public IncorrectLoginPassword[] newArray(int i) {
        return new IncorrectLoginPassword[i];
      }
    }
  }

  /**
   * Singleton that getUserMessage maps to the invalid-password-format resource.
   */
  public static final class InvalidPasswordFormat extends SmsException {
    public static final InvalidPasswordFormat INSTANCE = new InvalidPasswordFormat();
    public static final Parcelable.Creator<InvalidPasswordFormat> CREATOR =
        new InvalidPasswordFormatCreator();

    private InvalidPasswordFormat() {}

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(1);
    }

    public static final class InvalidPasswordFormatCreator implements Parcelable.Creator {
      @Override
      public InvalidPasswordFormat createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return INSTANCE;
      }

      @Override
      public InvalidPasswordFormat[] newArray(int i) {
        return new InvalidPasswordFormat[i];
      }
    }
  }

  /**
   * Unlike InvalidPasswordFormat, this has no branch of its own in getUserMessage, so it falls
   * through to the generic error text.
   */
  public static final class InvalidPinFormat extends SmsException {
    public static final InvalidPinFormat INSTANCE = new InvalidPinFormat();
    public static final Parcelable.Creator<InvalidPinFormat> CREATOR = new InvalidPinFormatCreator();

    private InvalidPinFormat() {}

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(1);
    }

    public static final class InvalidPinFormatCreator implements Parcelable.Creator {
      @Override
      public InvalidPinFormat createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return INSTANCE;
      }

      @Override
      public InvalidPinFormat[] newArray(int i) {
        return new InvalidPinFormat[i];
      }
    }
  }

  /**
   * Singleton that getUserMessage maps to the unknown registration-token resource.
   */
  public static final class UnknownRegistrationToken extends SmsException {
    public static final UnknownRegistrationToken INSTANCE = new UnknownRegistrationToken();
    public static final Parcelable.Creator<UnknownRegistrationToken> CREATOR =
        new UnknownRegistrationTokenCreator();

    private UnknownRegistrationToken() {}

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(1);
    }

    public static final class UnknownRegistrationTokenCreator implements Parcelable.Creator {
      @Override
      public UnknownRegistrationToken createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return INSTANCE;
      }

      @Override
      public UnknownRegistrationToken[] newArray(int i) {
        return new UnknownRegistrationToken[i];
      }
    }
  }

  /** A validation error carrying the server's message; may be null. */
  public static final class Validation extends SmsException {
    /**
     * Unlike the singleton cases, every read from a parcel builds a new object, so equality has to
     * come from equals below rather than from identity.
     */
    public static final Parcelable.Creator<Validation> CREATOR = new ValidationCreator();
    /**
     * getUserMessage shows this text to the user when it is non-null.
     */
    public final String response;

    public Validation(String str) {
      this.response = str;
    }

    /**
     * Two Validation objects are equal when their responses are equal, and Intrinsics.areEqual
     * counts two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Validation)) {
        return false;
      }
      return Intrinsics.areEqual(this.response, ((Validation) obj).response);
    }

    /**
     * Agrees with equals: a null response hashes to 0, so all null-response instances share one
     * hash code just as they compare equal.
     */
    public int hashCode() {
      String str = this.response;
      if (str == null) {
        return 0;
      }
      return str.hashCode();
    }

    public String toString() {
      return new StringBuilder("Validation(response=").append(this.response).append(")").toString();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Writes only the string, with no marker int. Parcel records a null string, so a null
      // response reads back as null.
      dest.writeString(this.response);
    }

    public static final class ValidationCreator implements Parcelable.Creator {
      @Override
      public Validation createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads the single string that writeToParcel wrote, so the response round-trips unchanged,
        // null included.
        return new Validation(parcel.readString());
      }

      @Override
      public Validation[] newArray(int i) {
        return new Validation[i];
      }
    }
  }

  /** A customer update validation error carrying the server's message; may be null. */
  public static final class CustomerUpdateValidation extends SmsException {
    /**
     * Mirrors Validation field for field, but the instanceof check in equals means a Validation
     * and a CustomerUpdateValidation with the same response are never equal.
     */
    public static final Parcelable.Creator<CustomerUpdateValidation> CREATOR =
        new CustomerUpdateValidationCreator();
    public final String response;

    public CustomerUpdateValidation(String str) {
      this.response = str;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof CustomerUpdateValidation)) {
        return false;
      }
      // Responses are compared with null-aware equality, so two instances with null responses are
      // equal.
      return Intrinsics.areEqual(this.response, ((CustomerUpdateValidation) obj).response);
    }

    public int hashCode() {
      String str = this.response;
      // Null maps to 0 to stay consistent with equals, as in Validation.
      if (str == null) {
        return 0;
      }
      return str.hashCode();
    }

    public String toString() {
      return new StringBuilder("CustomerUpdateValidation(response=").append(this.response).append(")").toString();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The single string written here is all that createFromParcel reads back.
      dest.writeString(this.response);
    }

    public static final class CustomerUpdateValidationCreator implements Parcelable.Creator {
      @Override
      public CustomerUpdateValidation createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CustomerUpdateValidation(parcel.readString());
      }

      @Override
      public CustomerUpdateValidation[] newArray(int i) {
        return new CustomerUpdateValidation[i];
      }
    }
  }

  /**
   * Singleton that getUserMessage shows as the generic unknown-error text.
   */
  public static final class UnknownError extends SmsException {
    public static final UnknownError INSTANCE = new UnknownError();
    public static final Parcelable.Creator<UnknownError> CREATOR = new UnknownErrorCreator();

    private UnknownError() {}

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(1);
    }

    public static final class UnknownErrorCreator implements Parcelable.Creator {
      @Override
      public UnknownError createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return INSTANCE;
      }

      @Override
      public UnknownError[] newArray(int i) {
        return new UnknownError[i];
      }
    }
  }

  /**
   * Reaches the same generic text as UnknownError in getUserMessage, so the user cannot tell the
   * two apart.
   */
  public static final class UnknownErrorTryAgain extends SmsException {
    public static final UnknownErrorTryAgain INSTANCE = new UnknownErrorTryAgain();
    public static final Parcelable.Creator<UnknownErrorTryAgain> CREATOR =
        new UnknownErrorTryAgainCreator();

    private UnknownErrorTryAgain() {}

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(1);
    }

    public static final class UnknownErrorTryAgainCreator implements Parcelable.Creator {
      @Override
      public UnknownErrorTryAgain createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return INSTANCE;
      }

      @Override
      public UnknownErrorTryAgain[] newArray(int i) {
        return new UnknownErrorTryAgain[i];
      }
    }
  }

  /** An unrecognized status together with the raw response. */
  public static final class Unknown extends SmsException {
    /**
     * A new object is built on every parcel read, as with Validation.
     */
    public static final Parcelable.Creator<Unknown> CREATOR = new UnknownStatusCreator();
    /**
     * Used for equality, hashing, toString and parceling; getUserMessage does not read it, so an
     * Unknown always shows the generic text.
     */
    public final int status;
    public final String response;

    public Unknown(int i, String str) {
      this.status = i;
      this.response = str;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Unknown)) {
        return false;
      }
      Unknown unknown = (Unknown) obj;
      // Equal only when both status and response match, with two null responses counting as equal.
      return this.status == unknown.status
          && Intrinsics.areEqual(this.response, unknown.response);
    }

    public int hashCode() {
      // Combines the fields as status*31 plus the response hash. For example, status 404 with a
      // null response gives 404*31 + 0 = 12524; int overflow simply wraps.
      int i = this.status * 31;
      String str = this.response;
      return i + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
      return "Unknown(status=" + this.status + ", response=" + this.response + ")";
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Status is written before response, and createFromParcel reads them in that same order;
      // changing either side alone would misread the parcel.
      dest.writeInt(this.status);
      dest.writeString(this.response);
    }

    public static final class UnknownStatusCreator implements Parcelable.Creator {
      @Override
      public Unknown createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so readInt runs before readString, matching the
        // write order.
        return new Unknown(parcel.readInt(), parcel.readString());
      }

      @Override
      public Unknown[] newArray(int i) {
        return new Unknown[i];
      }
    }
  }
}
