/*
 * Parcelable destination type whose only shown subclass, PlayChannel, carries a single channel id.
 * writeToParcel writes that one long and the Creator reads it back, so the two must stay in the
 * same order if fields are added. equals and hashCode look only at the id, so two instances for
 * the same channel are interchangeable as keys.
 */
package app.navigation;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlaybackDestination implements Parcelable {

    public static final class PlayChannel extends PlaybackDestination {
        public static final Parcelable.Creator<PlayChannel> CREATOR = new PlayChannelCreator();
        public final long channelId;

        public PlayChannel(long channelId) {
            this.channelId = channelId;
        }

        @Override
        public final int describeContents() {
            // No file descriptors are written, so the content flags are 0.
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlayChannel) || this.channelId != ((PlayChannel) other).channelId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            long channelId = this.channelId;
            // Folds the 64-bit id into 32 bits the same way Long.hashCode does. For id 5 the high
            // half is 0, so the result is 5.
            return (int) (channelId ^ (channelId >>> 32));
        }

        @Override
        public final String toString() {
            return "PlayChannel(channelId=" + this.channelId + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeLong(this.channelId);
        }

        public static final class PlayChannelCreator implements Parcelable.Creator {
            @Override
            public final PlayChannel createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back the single long that writeToParcel wrote.
                return new PlayChannel(parcel.readLong());
            }

            @Override
            public final PlayChannel[] newArray(int size) {
                return new PlayChannel[size];
            }
        }
    }
}
