/*
 * Models player failures as IOException subclasses, and each one can turn itself into a
 * user-facing text through localizeMessage. Variants that carry data act as value types, with
 * equals, hashCode and toString over their fields only, so thrown instances compare by content and
 * not by identity. Two data-free variants are singletons that readResolve keeps unique after
 * deserialization. localizeMessage picks a string resource by testing the variant with instanceof
 * and hands Mw off to its wrapped exception. A subclass outside the nine nested ones reaches the
 * final branch and throws.
 */
package eu.obvano.player;

import android.content.Context;

import androidx.annotation.Nullable;

import eu.obvano.core.common.exceptions.MwException;
import eu.obvano.mobile.R;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import errors.LocalizedException;

public abstract class PlayerException extends IOException implements LocalizedException {

    /**
     * Fallback failure; its text lives in its own field, because the base constructor leaves the
     * Throwable detail message null.
     */
    public static final class Unknown extends PlayerException {
        public final String message;

        public Unknown(@Nullable String message) {
            super(0);
            this.message = message;
        }

        @Nullable
        @Override
        public final String getMessage() {
            // Returns the field, so the null detail message inherited from Throwable is never
            // shown.
            return message;
        }

        @Override
        public final String toString() {
            return "Unknown(message=" + message + ")";
        }

        @Override
        public final boolean equals(@Nullable Object object) {
            // Equality ignores stack trace and cause: Unknown("x") thrown in two places compares
            // equal.
            if (this == object) {
                return true;
            }

            if (!(object instanceof Unknown)) {
                return false;
            }

            Unknown unknown = (Unknown) object;
            if (!Intrinsics.areEqual(message, unknown.message)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // A null message hashes to 0, matching equals, which treats two null messages as
            // equal.
            return (message == null) ? 0 : message.hashCode();
        }
    }

    /**
     * Singleton failure, reached only through INSTANCE because the constructor is private; it
     * localizes to the unknown-error text.
     */
    public static final class TvInputIdNotFound extends PlayerException {

        public static final TvInputIdNotFound INSTANCE = new TvInputIdNotFound();

        private TvInputIdNotFound() {
            super(0);
        }

        /**
         * Java serialization calls this, so a deserialized copy is replaced by INSTANCE and
         * identity checks still hold.
         */
        private final Object readResolve() {
            return INSTANCE;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            // The instanceof test also accepts a second instance if deserialization ever produced
            // one before readResolve applied.
            return this == obj || obj instanceof TvInputIdNotFound;
        }

        @Override
        public final int hashCode() {
            // A fixed constant is consistent with equals, because all instances of this class are
            // equal.
            return -58361359;
        }

        @Override
        public final String toString() {
            return "TvInputIdNotFound";
        }
    }

    /**
     * Decryption failure carrying an optional message; it localizes to the
     * player_unable_to_decrypt text.
     */
    public static final class UnableToDecrypt extends PlayerException {
        public final String message;

        public UnableToDecrypt(@Nullable String message) {
            super(0);
            this.message = message;
        }

        @Nullable
        @Override
        public final String getMessage() {
            return message;
        }

        @Override
        public final String toString() {
            return "UnableToDecrypt(message=" + message + ")";
        }

        @Override
        public final boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }

            if (!(object instanceof UnableToDecrypt)) {
                return false;
            }

            UnableToDecrypt unableToDecrypt = (UnableToDecrypt) object;
            if (!Intrinsics.areEqual(message, unableToDecrypt.message)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return (message == null) ? 0 : message.hashCode();
        }
    }

    /**
     * Failure carrying an optional message, shown to users as the unsupported_drm text.
     */
    public static final class UnsupportedDrm extends PlayerException {
        public final String message;

        public UnsupportedDrm(@Nullable String message) {
            super(0);
            this.message = message;
        }

        @Nullable
        @Override
        public final String getMessage() {
            return message;
        }

        @Override
        public final String toString() {
            return "UnsupportedDrm(message=" + message + ")";
        }

        @Override
        public final boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }

            if (!(object instanceof UnsupportedDrm)) {
                return false;
            }

            UnsupportedDrm unsupportedDrm = (UnsupportedDrm) object;
            if (!Intrinsics.areEqual(message, unsupportedDrm.message)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return (message == null) ? 0 : message.hashCode();
        }
    }

    /**
     * Failure for content that cannot be played; it maps to the channel_not_found text.
     */
    public static final class InvalidContent extends PlayerException {
        public final String message;

        public InvalidContent(@Nullable String message) {
            super(0);
            this.message = message;
        }

        @Nullable
        @Override
        public final String getMessage() {
            return message;
        }

        @Override
        public final boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }

            if (!(object instanceof InvalidContent)) {
                return false;
            }

            InvalidContent invalidContent = (InvalidContent) object;
            if (!Intrinsics.areEqual(message, invalidContent.message)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return (message == null) ? 0 : message.hashCode();
        }

        @Override
        public final String toString() {
            return "InvalidContent(message=" + message + ")";
        }
    }

    /**
     * HTTP-style failure whose responseCode, and not its message, decides the text localizeMessage
     * returns.
     */
    public static final class InvalidResponseCode extends PlayerException {
        public final int responseCode;
        public final String message;

        public InvalidResponseCode(int responseCode, @Nullable String message) {
            super(0);
            this.responseCode = responseCode;
            this.message = message;
        }

        @Nullable
        @Override
        public final String getMessage() {
            return message;
        }

        @Override
        public final boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }

            if (!(object instanceof InvalidResponseCode)) {
                return false;
            }

            InvalidResponseCode invalidResponseCode = (InvalidResponseCode) object;
            // Both the code and the message must match; the same message with codes 403 and 404
            // gives unequal objects.
            if (responseCode != invalidResponseCode.responseCode) {
                return false;
            }

            if (!Intrinsics.areEqual(message, invalidResponseCode.message)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Example: code 404 with a null message gives 404 * 31 + 0 = 12524.
            int result = responseCode * 31;
            return result + ((message == null) ? 0 : message.hashCode());
        }

        @Override
        public final String toString() {
            return "InvalidResponseCode(responseCode=" + responseCode + ", message=" + message + ")";
        }
    }

    /**
     * Wraps an MwException whose own localizeMessage supplies the text; getMessage is not
     * overridden here, so it returns null.
     */
    public static final class Mw extends PlayerException {
        public final MwException mwException;

        public Mw(MwException mwException) {
            super(0);
            this.mwException = mwException;
        }

        @Override
        public final boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }

            if (!(object instanceof Mw)) {
                return false;
            }

            Mw mw = (Mw) object;
            // Equality depends on the wrapped exception's equals.
            if (!Intrinsics.areEqual(mwException, mw.mwException)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Dereferences mwException, so a Mw must be built with a non-null exception for
            // hashing to work.
            return mwException.hashCode();
        }

        @Override
        public final String toString() {
            return "Mw(mwException=" + mwException + ")";
        }
    }

    /**
     * Singleton for a failed channel insert; like TvInputIdNotFound it has a private constructor,
     * readResolve and a constant hash.
     */
    public static final class UnableToInsertChannelIntoTvInputDb extends PlayerException {

        public static final UnableToInsertChannelIntoTvInputDb INSTANCE = new UnableToInsertChannelIntoTvInputDb();

        private UnableToInsertChannelIntoTvInputDb() {
            super(0);
        }

        private final Object readResolve() {
            return INSTANCE;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            return this == obj || obj instanceof UnableToInsertChannelIntoTvInputDb;
        }

        @Override
        public final int hashCode() {
            return 996130219;
        }

        @Override
        public final String toString() {
            return "UnableToInsertChannelIntoTvInputDb";
        }
    }

    /**
     * Network failure; both constructors localize to the check-connection text whatever the
     * message holds.
     */
    public static final class ConnectivityIssue extends PlayerException {
        public final String message;

        public ConnectivityIssue() {
            // Delegates with null, so ConnectivityIssue() equals ConnectivityIssue(null).
            this(null);
        }

        public ConnectivityIssue(@Nullable String message) {
            super(0);
            this.message = message;
        }

        @Nullable
        @Override
        public final String getMessage() {
            return message;
        }

        @Override
        public final String toString() {
            return "ConnectivityIssue(message=" + message + ")";
        }

        @Override
        public final boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }

            if (!(object instanceof ConnectivityIssue)) {
                return false;
            }

            ConnectivityIssue connectivityIssue = (ConnectivityIssue) object;
            if (!Intrinsics.areEqual(message, connectivityIssue.message)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return (message == null) ? 0 : message.hashCode();
        }
    }

    @Override
    public final String localizeMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this instanceof InvalidResponseCode) {
            int responseCode = ((InvalidResponseCode) this).responseCode;
            // Only 403 and 404 give the subscription text; any other code, for example 500, falls
            // to the connection-error text.
            if (responseCode == 403 || responseCode == 404) {
                String string = context.getString(R.string.subscription_incorrect);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            } else {
                String string2 = context.getString(R.string.connection_error_check_connection);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
            }
        } else if ((this instanceof ConnectivityIssue)) {
            String string3 = context.getString(R.string.connection_error_check_connection);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            return string3;
        } else if ((this instanceof Mw)) {
            // Delegates completely, so Mw adds nothing to the wrapped exception's text.
            return ((Mw) this).mwException.localizeMessage(context);
        } else if ((this instanceof UnsupportedDrm)) {
            String string4 = context.getString(R.string.unsupported_drm);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            return string4;
        } else if ((this instanceof UnableToDecrypt)) {
            String string5 = context.getString(R.string.player_unable_to_decrypt);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            return string5;
        } else if ((this instanceof InvalidContent)) {
            String string6 = context.getString(R.string.channel_not_found);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            return string6;
        } else if ((this instanceof TvInputIdNotFound)) {
            // TvInputIdNotFound, UnableToInsertChannelIntoTvInputDb and Unknown all show the same
            // generic unknown_error text.
            String string7 = context.getString(R.string.unknown_error);
            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
            return string7;
        } else if ((this instanceof UnableToInsertChannelIntoTvInputDb)) {
            String string8 = context.getString(R.string.unknown_error);
            Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
            return string8;
        } else if ((this instanceof Unknown)) {
            String string9 = context.getString(R.string.unknown_error);
            Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
            return string9;
        } else {
            // Reached only by a PlayerException subclass that is not one of the nested variants.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The marker value is ignored; every nested variant passes 0 and reaches the private
     * constructor through this path.
     */
    public PlayerException(int marker) {
        this();
    }

    /**
     * Calls IOException's no-argument constructor implicitly, so every variant starts with a null
     * detail message and no cause.
     */
    private PlayerException() {
    }
}
