/*
 * Defines a family of errors that each carry an integer status, and turns any of them into
 * user-facing text through localizeMessage. Most subclasses are singletons whose only state is the
 * status fixed in their private constructor. Their Parcelable support writes a placeholder int and
 * restores the shared INSTANCE, so a round trip through a Parcel keeps reference identity.
 * General, Unknown and UnknownMac carry data instead: they write it to the Parcel, read it back in
 * the same order, and compare by value through equals and hashCode. localizeMessage picks a string
 * resource by the runtime subclass; several subclasses share one message, and unmatched ones fall
 * back to the same default resource that General uses when it has no response.
 */
package eu.obvano.core.common.exceptions;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Base of the error family. The status is set once by each subclass constructor and is public and
 * final, so callers can read the field directly or call getStatus.
 */
public abstract class MwException extends AppException {
    /**
     * Fixed at construction. Unknown declares its own field of the same name, filled with the same
     * value that it passes up here.
     */
    public final int status;

    public MwException(int status) {
        this.status = status;
    }

    /**
     * Unknown overrides this to return its own field. In every other nested subclass it returns
     * the number passed to this constructor.
     */
    public int getStatus() {
        return this.status;
    }

    /**
     * Final, so subclasses cannot change the mapping. Each branch tests the runtime class. The
     * nested subclasses are all final and none extends another, so reordering the branches would
     * not change which one matches. Strings come from the passed Context, so the text follows that
     * context's resources, and each lookup is checked to be non-null before it is returned.
     */
    @Override
    public final String localizeMessage(Context context) {
        // Throws right away if context is null, before any branch runs.
        Intrinsics.checkNotNullParameter(context, "context");
        // General prefers the response text it was built with. Only a null response falls back to
        // the default resource, so an empty response is returned as an empty message.
        if (this instanceof General) {
            String response = ((General) this).response;
            if (response == null) {
                response = context.getString(2131821803);
                Intrinsics.checkNotNullExpressionValue(response, "getString(...)");
            }
            return response;
        } else if (this instanceof UnknownQrCode) {
            String string = context.getString(2131821878);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (this instanceof QrCodeVendorMismatch) {
            String string2 = context.getString(2131821878);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        } else if (this instanceof ChannelStreamUnavailable) {
            String string3 = context.getString(2131821882);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            return string3;
        } else if (this instanceof ChannelUnauthorized) {
            String string4 = context.getString(2131821883);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            return string4;
        } else if (this instanceof ChannelAgeRestriction) {
            String string5 = context.getString(2131821884);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            return string5;
        } else if (this instanceof ChannelGeoblockRestriction) {
            String string6 = context.getString(2131821885);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            return string6;
        } else if (this instanceof ChannelIpRangeRestriction) {
            String string7 = context.getString(2131821886);
            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
            return string7;
        } else if (this instanceof VodUnauthorized) {
            String string8 = context.getString(2131821877);
            Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
            return string8;
        } else if (this instanceof RecordingExceededLength) {
            String string9 = context.getString(2131821879);
            Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
            return string9;
        } else if (this instanceof DeviceCountExceeded) {
            String string10 = context.getString(2131821880);
            Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
            return string10;
        } else if (this instanceof DeviceConcurrentCountExceeded) {
            String string11 = context.getString(2131821881);
            Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
            return string11;
        } else if ((this instanceof InvalidDrmRequest) || (this instanceof UnableToGetDrmLicense) || (this instanceof UnableToContactDrmServer)) {
            String string12 = context.getString(2131821340);
            Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
            return string12;
        } else if (this instanceof OperatorLateWithPayment) {
            String string13 = context.getString(2131821771);
            Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
            return string13;
        } else if (this instanceof UnknownProvider) {
            String string14 = context.getString(2131821740);
            Intrinsics.checkNotNullExpressionValue(string14, "getString(...)");
            return string14;
        } else if (this instanceof UnknownMac) {
            // A null or empty address yields only the provider message. Otherwise that message, a
            // space and a second formatted resource holding the address are concatenated. chunked
            // splits into two-character pieces, and joinToString with limit -1 keeps every piece:
            // "A1B2C3" becomes "A1:B2:C3", and an odd-length "ABC" becomes "AB:C".
            String str = ((UnknownMac) this).macAddress;
            // The MAC address is shown as colon-separated pairs of characters
            return (str == null || str.length() == 0) ? (String) Objects.requireNonNull(context.getString(2131821740)) : ((Object) context.getString(2131821740)) + " " + context.getString(2131821814, CollectionsKt.joinToString(StringsKt.chunked(str, 2), ":", "", "", -1, "...", null));
        } else if (this instanceof ChatRateLimitExceeded) {
            String string15 = context.getString(2131821643);
            Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
            return string15;
        } else {
            // Reached by every subclass without its own branch, such as Unknown, Unauthorized,
            // EventUnknown, UnknownHomepageRow and RecommendationEngineDisabled. It uses the same
            // resource General falls back to, so those errors all show the same text.
            String string16 = context.getString(2131821803);
            Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
            return string16;
        }
    }

    /**
     * Singleton with status 103. localizeMessage has no branch for it, so it shows the default
     * message.
     */
    public static final class Unauthorized extends MwException {
        /**
         * The only instance. The private constructor blocks others, and the creator below returns
         * this object, so comparing with == against INSTANCE stays valid after parceling.
         */
        public static final Unauthorized INSTANCE = new Unauthorized();
        /**
         * Android looks up a static field with exactly this name to rebuild the object from a
         * Parcel, so it must stay public, static and named CREATOR.
         */
        public static final Parcelable.Creator<Unauthorized> CREATOR = new ParcelCreator();

        private Unauthorized() {
            super(103);
        }

        /**
         * Every singleton subclass in this family repeats this creator pattern with its own type.
         */
        public static final class ParcelCreator implements Parcelable.Creator<Unauthorized> {
            @Override
            public Unauthorized createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads and discards the placeholder int written by writeToParcel. The read keeps
                // the parcel position in step with what was written, so anything stored after this
                // object is read from the right offset.
                parcel.readInt();
                return Unauthorized.INSTANCE;
            }

            @Override
            public Unauthorized[] newArray(int i) {
                // Allocates an empty array of the requested length, as Parcel needs when it reads
                // typed arrays of this class.
                return new Unauthorized[i];
            }
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Singleton with status 806. It has no localizeMessage branch, so the default text applies.
     */
    public static final class EventUnknown extends MwException {
        public static final EventUnknown INSTANCE = new EventUnknown();
        public static final Parcelable.Creator<EventUnknown> CREATOR = new ParcelCreator();

        private EventUnknown() {
            super(806);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<EventUnknown> {
            @Override
            public EventUnknown createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EventUnknown.INSTANCE;
            }

            @Override
            public EventUnknown[] newArray(int i) {
                return new EventUnknown[i];
            }
        }
    }

    /**
     * Singleton with status 106. Its message is the same resource QrCodeVendorMismatch uses.
     */
    public static final class UnknownQrCode extends MwException {
        public static final UnknownQrCode INSTANCE = new UnknownQrCode();
        public static final Parcelable.Creator<UnknownQrCode> CREATOR = new ParcelCreator();

        private UnknownQrCode() {
            super(106);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<UnknownQrCode> {
            @Override
            public UnknownQrCode createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return UnknownQrCode.INSTANCE;
            }

            @Override
            public UnknownQrCode[] newArray(int i) {
                return new UnknownQrCode[i];
            }
        }
    }

    /**
     * Singleton with status 113, sharing its message with UnknownQrCode.
     */
    public static final class QrCodeVendorMismatch extends MwException {
        public static final QrCodeVendorMismatch INSTANCE = new QrCodeVendorMismatch();
        public static final Parcelable.Creator<QrCodeVendorMismatch> CREATOR = new ParcelCreator();

        private QrCodeVendorMismatch() {
            super(113);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<QrCodeVendorMismatch> {
            @Override
            public QrCodeVendorMismatch createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return QrCodeVendorMismatch.INSTANCE;
            }

            @Override
            public QrCodeVendorMismatch[] newArray(int i) {
                return new QrCodeVendorMismatch[i];
            }
        }
    }

    /**
     * Carries a response text with the fixed status 26. A new instance is made for each error, so,
     * unlike the singletons, instances compare by content.
     */
    public static final class General extends MwException {
        public static final Parcelable.Creator<General> CREATOR = new ParcelCreator();
        /**
         * May be null. localizeMessage then returns the default resource instead of this text.
         */
        public final String response;

        public General(String str) {
            super(26);
            this.response = str;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Two General errors are equal when their responses match, including when both are null.
         * Status is not compared because every General has 26.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof General) && Intrinsics.areEqual(this.response, ((General) obj).response);
        }

        /**
         * Consistent with equals: a null response hashes to 0, otherwise to the string's own hash.
         */
        public int hashCode() {
            String str = this.response;
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.response);
        }

        public static final class ParcelCreator implements Parcelable.Creator<General> {
            @Override
            public General createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string written by writeToParcel comes back as null, so the
                // localizeMessage fallback still applies after a round trip.
                return new General(parcel.readString());
            }

            @Override
            public General[] newArray(int i) {
                return new General[i];
            }
        }

        public String toString() {
            return "General(response=" + this.response + ")";
        }
    }

    /**
     * Holds any status together with its response text, for codes that have no dedicated subclass.
     * It has no branch in localizeMessage, so its response text is never shown there, and the
     * default message is used.
     */
    public static final class Unknown extends MwException {
        public static final Parcelable.Creator<Unknown> CREATOR = new ParcelCreator();
        /**
         * Holds the same number passed to the base constructor. getStatus below reads this field,
         * not the inherited one.
         */
        public final int status;
        public final String response;

        public Unknown(int i, String str) {
            super(i);
            this.status = i;
            this.response = str;
        }

        @Override
        public int getStatus() {
            return this.status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equal only when both status and response match; a null response equals only another
         * null.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Unknown) {
                Unknown unknown = (Unknown) obj;
                return this.status == unknown.status && Intrinsics.areEqual(this.response, unknown.response);
            }
            return false;
        }

        /**
         * The status is multiplied by 31 and the response hash is added. For example, status 5
         * with a null response gives 5*31+0 = 155. A large status simply wraps under int overflow,
         * which still keeps hashCode consistent with equals.
         */
        public int hashCode() {
            int i = this.status * 31;
            String str = this.response;
            return i + (str == null ? 0 : str.hashCode());
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(this.status);
            parcel.writeString(this.response);
        }

        public static final class ParcelCreator implements Parcelable.Creator<Unknown> {
            @Override
            public Unknown createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so readInt runs before readString,
                // matching the write order above.
                return new Unknown(parcel.readInt(), parcel.readString());
            }

            @Override
            public Unknown[] newArray(int i) {
                return new Unknown[i];
            }
        }

        /**
         * Includes both fields, so two Unknown errors with the same status but different responses
         * show different text here.
         */
        public String toString() {
            return "Unknown(status=" + this.status + ", response=" + this.response + ")";
        }
    }

    /**
     * Singleton with status 900. Without a localizeMessage branch it shows the default message.
     */
    public static final class ChannelUnknown extends MwException {
        public static final ChannelUnknown INSTANCE = new ChannelUnknown();
        public static final Parcelable.Creator<ChannelUnknown> CREATOR = new ParcelCreator();

        private ChannelUnknown() {
            super(900);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<ChannelUnknown> {
            @Override
            public ChannelUnknown createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ChannelUnknown.INSTANCE;
            }

            @Override
            public ChannelUnknown[] newArray(int i) {
                return new ChannelUnknown[i];
            }
        }
    }

    /**
     * Singleton with status 902, with its own message in localizeMessage.
     */
    public static final class ChannelStreamUnavailable extends MwException {
        public static final ChannelStreamUnavailable INSTANCE = new ChannelStreamUnavailable();
        public static final Parcelable.Creator<ChannelStreamUnavailable> CREATOR = new ParcelCreator();

        private ChannelStreamUnavailable() {
            super(902);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<ChannelStreamUnavailable> {
            @Override
            public ChannelStreamUnavailable createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder int even though the value is never used.
                parcel.readInt();
                return ChannelStreamUnavailable.INSTANCE;
            }

            @Override
            public ChannelStreamUnavailable[] newArray(int i) {
                return new ChannelStreamUnavailable[i];
            }
        }
    }

    /**
     * Singleton with status 903, with a message of its own.
     */
    public static final class ChannelUnauthorized extends MwException {
        public static final ChannelUnauthorized INSTANCE = new ChannelUnauthorized();
        public static final Parcelable.Creator<ChannelUnauthorized> CREATOR = new ParcelCreator();

        private ChannelUnauthorized() {
            super(903);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<ChannelUnauthorized> {
            @Override
            public ChannelUnauthorized createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ChannelUnauthorized.INSTANCE;
            }

            @Override
            public ChannelUnauthorized[] newArray(int i) {
                return new ChannelUnauthorized[i];
            }
        }
    }

    /**
     * Singleton with status 910, with a message of its own.
     */
    public static final class ChannelAgeRestriction extends MwException {
        public static final ChannelAgeRestriction INSTANCE = new ChannelAgeRestriction();
        public static final Parcelable.Creator<ChannelAgeRestriction> CREATOR = new ParcelCreator();

        private ChannelAgeRestriction() {
            super(910);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<ChannelAgeRestriction> {
            @Override
            public ChannelAgeRestriction createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ChannelAgeRestriction.INSTANCE;
            }

            @Override
            public ChannelAgeRestriction[] newArray(int i) {
                return new ChannelAgeRestriction[i];
            }
        }
    }

    /**
     * Singleton with status 911, with a message of its own.
     */
    public static final class ChannelGeoblockRestriction extends MwException {
        public static final ChannelGeoblockRestriction INSTANCE = new ChannelGeoblockRestriction();
        public static final Parcelable.Creator<ChannelGeoblockRestriction> CREATOR = new ParcelCreator();

        private ChannelGeoblockRestriction() {
            super(911);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<ChannelGeoblockRestriction> {
            @Override
            public ChannelGeoblockRestriction createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ChannelGeoblockRestriction.INSTANCE;
            }

            @Override
            public ChannelGeoblockRestriction[] newArray(int i) {
                return new ChannelGeoblockRestriction[i];
            }
        }
    }

    /**
     * Singleton with status 914. It is the last channel subclass that localizeMessage maps to a
     * dedicated message.
     */
    public static final class ChannelIpRangeRestriction extends MwException {
        public static final ChannelIpRangeRestriction INSTANCE = new ChannelIpRangeRestriction();
        public static final Parcelable.Creator<ChannelIpRangeRestriction> CREATOR = new ParcelCreator();

        private ChannelIpRangeRestriction() {
            super(914);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<ChannelIpRangeRestriction> {
            @Override
            public ChannelIpRangeRestriction createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ChannelIpRangeRestriction.INSTANCE;
            }

            @Override
            public ChannelIpRangeRestriction[] newArray(int i) {
                return new ChannelIpRangeRestriction[i];
            }
        }
    }

    /**
     * Singleton with status 1000, shown with the default message.
     */
    public static final class VodUnknown extends MwException {
        public static final VodUnknown INSTANCE = new VodUnknown();
        public static final Parcelable.Creator<VodUnknown> CREATOR = new ParcelCreator();

        private VodUnknown() {
            super(1000);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<VodUnknown> {
            @Override
            public VodUnknown createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return VodUnknown.INSTANCE;
            }

            @Override
            public VodUnknown[] newArray(int i) {
                return new VodUnknown[i];
            }
        }
    }

    /**
     * Singleton with status 1001, with a message of its own.
     */
    public static final class VodUnauthorized extends MwException {
        public static final VodUnauthorized INSTANCE = new VodUnauthorized();
        public static final Parcelable.Creator<VodUnauthorized> CREATOR = new ParcelCreator();

        private VodUnauthorized() {
            super(1001);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<VodUnauthorized> {
            @Override
            public VodUnauthorized createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return VodUnauthorized.INSTANCE;
            }

            @Override
            public VodUnauthorized[] newArray(int i) {
                return new VodUnauthorized[i];
            }
        }
    }

    /**
     * Singleton with status 1401, shown with the default message.
     */
    public static final class RecordingUnknown extends MwException {
        public static final RecordingUnknown INSTANCE = new RecordingUnknown();
        public static final Parcelable.Creator<RecordingUnknown> CREATOR = new ParcelCreator();

        private RecordingUnknown() {
            super(1401);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<RecordingUnknown> {
            @Override
            public RecordingUnknown createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return RecordingUnknown.INSTANCE;
            }

            @Override
            public RecordingUnknown[] newArray(int i) {
                return new RecordingUnknown[i];
            }
        }
    }

    /**
     * Singleton with status 1400. Note that its status is lower than RecordingUnknown's even
     * though it is declared after it.
     */
    public static final class RecordingExceededLength extends MwException {
        public static final RecordingExceededLength INSTANCE = new RecordingExceededLength();
        public static final Parcelable.Creator<RecordingExceededLength> CREATOR = new ParcelCreator();

        private RecordingExceededLength() {
            super(1400);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<RecordingExceededLength> {
            @Override
            public RecordingExceededLength createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return RecordingExceededLength.INSTANCE;
            }

            @Override
            public RecordingExceededLength[] newArray(int i) {
                return new RecordingExceededLength[i];
            }
        }
    }

    /**
     * Singleton with status 2101, shown with the default message.
     */
    public static final class UnknownHomepageRow extends MwException {
        public static final UnknownHomepageRow INSTANCE = new UnknownHomepageRow();
        public static final Parcelable.Creator<UnknownHomepageRow> CREATOR = new ParcelCreator();

        private UnknownHomepageRow() {
            super(2101);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<UnknownHomepageRow> {
            @Override
            public UnknownHomepageRow createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return UnknownHomepageRow.INSTANCE;
            }

            @Override
            public UnknownHomepageRow[] newArray(int i) {
                return new UnknownHomepageRow[i];
            }
        }
    }

    /**
     * Singleton with status 1500, with a message of its own.
     */
    public static final class DeviceCountExceeded extends MwException {
        public static final DeviceCountExceeded INSTANCE = new DeviceCountExceeded();
        public static final Parcelable.Creator<DeviceCountExceeded> CREATOR = new ParcelCreator();

        private DeviceCountExceeded() {
            super(1500);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<DeviceCountExceeded> {
            @Override
            public DeviceCountExceeded createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DeviceCountExceeded.INSTANCE;
            }

            @Override
            public DeviceCountExceeded[] newArray(int i) {
                return new DeviceCountExceeded[i];
            }
        }
    }

    /**
     * Singleton with status 1502, with a message separate from DeviceCountExceeded's.
     */
    public static final class DeviceConcurrentCountExceeded extends MwException {
        public static final DeviceConcurrentCountExceeded INSTANCE = new DeviceConcurrentCountExceeded();
        public static final Parcelable.Creator<DeviceConcurrentCountExceeded> CREATOR = new ParcelCreator();

        private DeviceConcurrentCountExceeded() {
            super(1502);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<DeviceConcurrentCountExceeded> {
            @Override
            public DeviceConcurrentCountExceeded createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return DeviceConcurrentCountExceeded.INSTANCE;
            }

            @Override
            public DeviceConcurrentCountExceeded[] newArray(int i) {
                return new DeviceConcurrentCountExceeded[i];
            }
        }
    }

    /**
     * Singleton with status 2602. Unlike the three DRM subclasses that follow, it is not grouped
     * into the shared DRM message and shows the default text.
     */
    public static final class UnauthorizedDrmCommunication extends MwException {
        public static final UnauthorizedDrmCommunication INSTANCE = new UnauthorizedDrmCommunication();
        public static final Parcelable.Creator<UnauthorizedDrmCommunication> CREATOR = new ParcelCreator();

        private UnauthorizedDrmCommunication() {
            super(2602);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<UnauthorizedDrmCommunication> {
            @Override
            public UnauthorizedDrmCommunication createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return UnauthorizedDrmCommunication.INSTANCE;
            }

            @Override
            public UnauthorizedDrmCommunication[] newArray(int i) {
                return new UnauthorizedDrmCommunication[i];
            }
        }
    }

    /**
     * Singleton with status 2603. It is one of three subclasses that share the DRM message.
     */
    public static final class InvalidDrmRequest extends MwException {
        public static final InvalidDrmRequest INSTANCE = new InvalidDrmRequest();
        public static final Parcelable.Creator<InvalidDrmRequest> CREATOR = new ParcelCreator();

        private InvalidDrmRequest() {
            super(2603);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<InvalidDrmRequest> {
            @Override
            public InvalidDrmRequest createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return InvalidDrmRequest.INSTANCE;
            }

            @Override
            public InvalidDrmRequest[] newArray(int i) {
                return new InvalidDrmRequest[i];
            }
        }
    }

    /**
     * Singleton with status 2605, sharing the DRM message.
     */
    public static final class UnableToGetDrmLicense extends MwException {
        public static final UnableToGetDrmLicense INSTANCE = new UnableToGetDrmLicense();
        public static final Parcelable.Creator<UnableToGetDrmLicense> CREATOR = new ParcelCreator();

        private UnableToGetDrmLicense() {
            super(2605);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<UnableToGetDrmLicense> {
            @Override
            public UnableToGetDrmLicense createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return UnableToGetDrmLicense.INSTANCE;
            }

            @Override
            public UnableToGetDrmLicense[] newArray(int i) {
                return new UnableToGetDrmLicense[i];
            }
        }
    }

    /**
     * Singleton with status 2606, sharing the DRM message.
     */
    public static final class UnableToContactDrmServer extends MwException {
        public static final UnableToContactDrmServer INSTANCE = new UnableToContactDrmServer();
        public static final Parcelable.Creator<UnableToContactDrmServer> CREATOR = new ParcelCreator();

        private UnableToContactDrmServer() {
            super(2606);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<UnableToContactDrmServer> {
            @Override
            public UnableToContactDrmServer createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return UnableToContactDrmServer.INSTANCE;
            }

            @Override
            public UnableToContactDrmServer[] newArray(int i) {
                return new UnableToContactDrmServer[i];
            }
        }
    }

    /**
     * Singleton with status 3300, with a message of its own.
     */
    public static final class OperatorLateWithPayment extends MwException {
        public static final OperatorLateWithPayment INSTANCE = new OperatorLateWithPayment();
        public static final Parcelable.Creator<OperatorLateWithPayment> CREATOR = new ParcelCreator();

        private OperatorLateWithPayment() {
            super(3300);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<OperatorLateWithPayment> {
            @Override
            public OperatorLateWithPayment createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return OperatorLateWithPayment.INSTANCE;
            }

            @Override
            public OperatorLateWithPayment[] newArray(int i) {
                return new OperatorLateWithPayment[i];
            }
        }
    }

    /**
     * Singleton with status 3000, shown with the default message.
     */
    public static final class RecommendationEngineDisabled extends MwException {
        public static final RecommendationEngineDisabled INSTANCE = new RecommendationEngineDisabled();
        public static final Parcelable.Creator<RecommendationEngineDisabled> CREATOR = new ParcelCreator();

        private RecommendationEngineDisabled() {
            super(3000);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<RecommendationEngineDisabled> {
            @Override
            public RecommendationEngineDisabled createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return RecommendationEngineDisabled.INSTANCE;
            }

            @Override
            public RecommendationEngineDisabled[] newArray(int i) {
                return new RecommendationEngineDisabled[i];
            }
        }
    }

    /**
     * Singleton with status 4100. Its message also forms the first part of UnknownMac's text.
     */
    public static final class UnknownProvider extends MwException {
        public static final UnknownProvider INSTANCE = new UnknownProvider();
        public static final Parcelable.Creator<UnknownProvider> CREATOR = new ParcelCreator();

        private UnknownProvider() {
            super(4100);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<UnknownProvider> {
            @Override
            public UnknownProvider createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return UnknownProvider.INSTANCE;
            }

            @Override
            public UnknownProvider[] newArray(int i) {
                return new UnknownProvider[i];
            }
        }
    }

    /**
     * Carries the address it was built with, under the fixed status 4102. localizeMessage treats a
     * null address and an empty one the same way.
     */
    public static final class UnknownMac extends MwException {
        public static final Parcelable.Creator<UnknownMac> CREATOR = new ParcelCreator();
        /**
         * Kept exactly as given, with no separators added. Colons are inserted only when the
         * message is built.
         */
        public final String macAddress;

        public UnknownMac(String str) {
            super(4102);
            this.macAddress = str;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Compares by address only, with null equal to null. Status is not compared because every
         * UnknownMac has 4102.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof UnknownMac) && Intrinsics.areEqual(this.macAddress, ((UnknownMac) obj).macAddress);
        }

        /**
         * Consistent with equals: a null address hashes to 0.
         */
        public int hashCode() {
            String str = this.macAddress;
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.macAddress);
        }

        public static final class ParcelCreator implements Parcelable.Creator<UnknownMac> {
            @Override
            public UnknownMac createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null written here comes back as null, so the provider-only message still
                // applies after a round trip.
                return new UnknownMac(parcel.readString());
            }

            @Override
            public UnknownMac[] newArray(int i) {
                return new UnknownMac[i];
            }
        }

        public String toString() {
            return "UnknownMac(macAddress=" + this.macAddress + ")";
        }
    }

    /**
     * Singleton with status 5602, with a message of its own. It follows the same placeholder
     * parcel pattern as the other singletons.
     */
    public static final class ChatRateLimitExceeded extends MwException {
        public static final ChatRateLimitExceeded INSTANCE = new ChatRateLimitExceeded();
        public static final Parcelable.Creator<ChatRateLimitExceeded> CREATOR = new ParcelCreator();

        private ChatRateLimitExceeded() {
            super(5602);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ParcelCreator implements Parcelable.Creator<ChatRateLimitExceeded> {
            @Override
            public ChatRateLimitExceeded createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // As with every singleton creator here, the read only advances past the
                // placeholder, and the shared instance is returned.
                parcel.readInt();
                return ChatRateLimitExceeded.INSTANCE;
            }

            @Override
            public ChatRateLimitExceeded[] newArray(int i) {
                return new ChatRateLimitExceeded[i];
            }
        }
    }
}
