/*
 * Parses a push payload, given as a string-to-string map, into an immutable notification record.
 * The constructor reads each field by key. Numeric fields are parsed leniently and become null
 * when absent or malformed, localisation arguments are gathered by key prefix and ordered by key,
 * and the numeric type code is mapped to a NotificationType. The arrival time comes from the clock
 * at construction and takes part in equals and hashCode. The nested Type class gives alternative
 * names to four of the NotificationType values.
 */
package app.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Converts Map to Notification
public final class PushNotification {
    /**
     * Never null: a missing or unrecognised code becomes NotificationType.Unknown.
     */
    public final NotificationType type;

    // Related data
    public final Long channelId;

    // Misc data
    public final String link;

    // Message
    public final String titleKey;

    /**
     * Values of the title_loc_arg_ entries, ordered by key. The list is empty, never null, when no
     * such key exists; the same holds for subtitleArgs and messageArgs.
     */
    public final List<String> titleArgs;

    public final String title;

    public final String subtitleKey;

    public final List<String> subtitleArgs;

    public final String subtitle;

    public final String messageKey;

    public final List<String> messageArgs;

    public final String message;

    // Icon
    public final String image;

    // Config
    public final Long remoteNotificationId;


    /**
     * Local construction time, not a value read from the payload.
     */
    public final Date date;

    /**
     * Milliseconds converted from the payload's seconds, or null.
     */
    public final Long duration;

    public final boolean isDismissable;


    public PushNotification(Map<String, String> data) {
        // Related data
        Long channelId = null;

        // The key is "channelsId". An absent key or a non-numeric value leaves channelId null
        // instead of throwing.
        String channelIdString = data.get("channelsId");
        if (channelIdString != null) {
            try {
                channelId = Long.parseLong(channelIdString);
            } catch (NumberFormatException e) {
                // Unknown
            }
        }

        this.channelId = channelId;

        // Date
        Date date = new Date();
        // Taken from the clock, so two notifications built from the same map in different
        // milliseconds are not equal.
        this.date = date;

        // Duration
        Long duration = null;

        String durationString = data.get("duration");
        if (durationString != null) {
            try {
                long durationInSeconds = Long.parseLong(durationString);
                // Converts seconds to milliseconds: "90" gives 90000. TimeUnit saturates at
                // Long.MAX_VALUE instead of overflowing. Values such as "1.5" or "" fail to parse
                // and leave duration null.
                duration = TimeUnit.SECONDS.toMillis(durationInSeconds);
            } catch (NumberFormatException e) {
                // Unknown
            }
        }

        this.duration = duration;

        // Icon
        String image = data.get("image");
        this.image = image;

        // Config
        this.isDismissable = true;

        // Misc data
        String link = data.get("link");
        this.link = link;

        // Message
        String messageKey = data.get("message");
        // message keeps the raw "message" entry, while messageKey below takes "message_loc_key";
        // both can be set at once.
        this.message = messageKey;

        Map<String, String> messageArgs = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> arg : data.entrySet()) {
            // Case-sensitive prefix match. The LinkedHashMap only filters entries, and the TreeMap
            // below decides the order.
            if (StringsKt.startsWith(arg.getKey(), "message_loc_arg_", false)) {
                messageArgs.put(arg.getKey(), arg.getValue());
            }
        }

        // Keys sort as strings, so arg_1, arg_10, arg_2 come out in that order. For arg_0 to arg_2
        // the values end up in numeric order.
        Map<String, String> sortedMessageArgs = new TreeMap<String, String>(messageArgs);
        // Sized to the number of matching keys. When none match, the result is an empty list, so
        // hashCode can call messageArgs.hashCode without a null check.
        List<String> messageArgsList = new ArrayList<String>(sortedMessageArgs.size());

        for (Map.Entry<String, String> arg : sortedMessageArgs.entrySet()) {
            messageArgsList.add(arg.getValue());
        }

        this.messageArgs = messageArgsList;

        String messageLocKey = data.get("message_loc_key");
        this.messageKey = messageLocKey;

        // Config
        String id = data.get("notificationId");
        // toLongOrNull returns null for non-numeric text, so a malformed id is dropped like the
        // other numeric fields.
        this.remoteNotificationId = id != null ? StringsKt.toLongOrNull(id) : null;

        // Message
        String subtitle = data.get("subtitle");
        this.subtitle = subtitle;

        Map<String, String> subtitleArgs = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> arg : data.entrySet()) {
            // Same filter-then-sort steps as for message arguments, using the subtitle_loc_arg_
            // prefix.
            if (StringsKt.startsWith(arg.getKey(), "subtitle_loc_arg_", false)) {
                subtitleArgs.put(arg.getKey(), arg.getValue());
            }
        }

        Map<String, String> sortedSubtitleArgs = new TreeMap<String, String>(subtitleArgs);
        List<String> subtitleArgsList = new ArrayList<String>(sortedSubtitleArgs.size());

        for (Map.Entry<String, String> arg : sortedSubtitleArgs.entrySet()) {
            subtitleArgsList.add(arg.getValue());
        }

        this.subtitleArgs = subtitleArgsList;

        String subtitleLocKey = data.get("subtitle_loc_key");
        this.subtitleKey = subtitleLocKey;

        // Message
        String title = data.get("title");
        this.title = title;

        Map<String, String> titleArgs = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> arg : data.entrySet()) {
            // Same steps again for title arguments, using the title_loc_arg_ prefix.
            if (StringsKt.startsWith(arg.getKey(), "title_loc_arg_", false)) {
                titleArgs.put(arg.getKey(), arg.getValue());
            }
        }

        Map<String, String> sortedTitleArgs = new TreeMap<String, String>(titleArgs);
        List<String> titleArgsList = new ArrayList<String>(sortedTitleArgs.size());

        for (Map.Entry<String, String> arg : sortedTitleArgs.entrySet()) {
            titleArgsList.add(arg.getValue());
        }

        this.titleArgs = titleArgsList;

        String titleLocKey = data.get("title_loc_key");
        this.titleKey = titleLocKey;

        // Type
        String typeString = data.get("type");

        NotificationType type;
        if (typeString != null) {
            // Exact string match on "1" to "10". Padded or spaced values such as "01" or " 1" fall
            // through to Unknown.
            switch (typeString) {
                case "1":
                    type = NotificationType.Message;
                    break;
                case "2":
                    type = NotificationType.OsdMessage;
                    break;
                case "3":
                    type = NotificationType.Restart;
                    break;
                case "4":
                    type = NotificationType.LogOut;
                    break;
                case "5":
                    type = NotificationType.ChannelSwitch;
                    break;
                case "6":
                    type = NotificationType.FirmwareUpdate;
                    break;
                case "7":
                    type = NotificationType.ClearCache;
                    break;
                case "8":
                    type = NotificationType.Fingerprint;
                    break;
                case "9":
                    type = NotificationType.MyListChanged;
                    break;
                case "10":
                    type = NotificationType.RecordingsChanged;
                    break;
                default:
                    type = NotificationType.Unknown;
                    break;
            }
        } else {
            // A payload without a type also maps to Unknown, so type is never null.
            type = NotificationType.Unknown;
        }

        this.type = type;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PushNotification)) return false;

        PushNotification o = (PushNotification) other;

        // Compares every stored field, including the construction date.
        if (!Intrinsics.areEqual(this.channelId, o.channelId)) return false;
        if (!Intrinsics.areEqual(this.date, o.date)) return false;
        if (!Intrinsics.areEqual(this.duration, o.duration)) return false;
        if (!Intrinsics.areEqual((Object) null, (Object) null)) return false;
        if (!Intrinsics.areEqual(this.image, o.image)) return false;
        if (!Intrinsics.areEqual((Object) null, (Object) null)) return false;
        if (this.isDismissable != o.isDismissable) return false;
        if (!Intrinsics.areEqual(this.link, o.link)) return false;
        if (!Intrinsics.areEqual(this.message, o.message)) return false;
        if (!Intrinsics.areEqual(this.messageArgs, o.messageArgs)) return false;
        if (!Intrinsics.areEqual(this.messageKey, o.messageKey)) return false;
        if (!Intrinsics.areEqual(this.remoteNotificationId, o.remoteNotificationId)) return false;
        if (!Intrinsics.areEqual(this.subtitle, o.subtitle)) return false;
        if (!Intrinsics.areEqual(this.subtitleArgs, o.subtitleArgs)) return false;
        if (!Intrinsics.areEqual(this.subtitleKey, o.subtitleKey)) return false;
        if (!Intrinsics.areEqual(this.title, o.title)) return false;
        if (!Intrinsics.areEqual(this.titleArgs, o.titleArgs)) return false;
        if (!Intrinsics.areEqual(this.titleKey, o.titleKey)) return false;
        if (this.type != o.type) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int _hash = 0;

        _hash = 31 * _hash + (channelId == null ? 0 : channelId.hashCode());
        // Multiplying by 31 before duration is added gives the same result as the usual chain.
        // date is never null, so it is hashed without a check.
        _hash = (31 * _hash + date.hashCode()) * 31;
        _hash = _hash + (duration == null ? 0 : duration.hashCode());
        // The constant terms here and below (0 for the null slots, 1237 for the false flags) match
        // the fixed values toString prints. They shift the hash but never tell instances apart.
        _hash = 31 * _hash + 0; // key is always null
        _hash = 31 * _hash + (image == null ? 0 : image.hashCode());
        _hash = 31 * _hash + 0; // imageIcon is always null
        _hash = 31 * _hash + (isDismissable ? 1231 : 1237);
        _hash = 31 * _hash + (false ? 1231 : 1237);
        _hash = 31 * _hash + (false ? 1231 : 1237);
        _hash = 31 * _hash + (link == null ? 0 : link.hashCode());
        _hash = 31 * _hash + (message == null ? 0 : message.hashCode());
        // The three argument lists are never null, so they need no check. List.hashCode depends on
        // element order, which is the key order built in the constructor.
        _hash = (31 * _hash + messageArgs.hashCode()) * 31;
        _hash = _hash + (messageKey == null ? 0 : messageKey.hashCode());
        _hash = 31 * _hash + (remoteNotificationId == null ? 0 : remoteNotificationId.hashCode());
        _hash = 31 * _hash + (subtitle == null ? 0 : subtitle.hashCode());
        _hash = (31 * _hash + subtitleArgs.hashCode()) * 31;
        _hash = _hash + (subtitleKey == null ? 0 : subtitleKey.hashCode());
        _hash = 31 * _hash + (title == null ? 0 : title.hashCode());
        _hash = (31 * _hash + titleArgs.hashCode()) * 31;
        _hash = _hash + (titleKey == null ? 0 : titleKey.hashCode());
        // type is never null, because the constructor falls back to Unknown.
        _hash = 31 * _hash + type.hashCode();

        return _hash;
    }

    @Override
    public String toString() {
        // 693 is only the starting capacity; the builder grows if the text runs longer.
        StringBuilder _b = new StringBuilder(693);
        _b.append("Notification(id=");
        // The printed id is always 0, and the key, imageIcon, isRead and isSystem slots always
        // print null or false.
        _b.append(0);
        _b.append(", channelId=");
        _b.append(channelId);
        _b.append(", date=");
        _b.append(date);
        _b.append(", duration=");
        _b.append(duration);
        _b.append(", key=");
        _b.append((Object) null);
        _b.append(", image=");
        _b.append(image);
        _b.append(", imageIcon=");
        _b.append((Object) null);
        _b.append(", isDismissable=");
        _b.append(isDismissable);
        _b.append(", isRead=");
        _b.append(false);
        _b.append(", isSystem=");
        _b.append(false);
        _b.append(", link=");
        _b.append(link);
        _b.append(", message=");
        _b.append(message);
        _b.append(", messageArgs=");
        _b.append(messageArgs);
        _b.append(", messageKey=");
        _b.append(messageKey);
        _b.append(", remoteNotificationId=");
        _b.append(remoteNotificationId);
        _b.append(", subtitle=");
        _b.append(subtitle);
        _b.append(", subtitleArgs=");
        _b.append(subtitleArgs);
        _b.append(", subtitleKey=");
        _b.append(subtitleKey);
        _b.append(", title=");
        _b.append(title);
        _b.append(", titleArgs=");
        _b.append(titleArgs);
        _b.append(", titleKey=");
        _b.append(titleKey);
        _b.append(", type=");
        _b.append(type);
        _b.append(')');
        return _b.toString();
    }

    // Always throws a NullPointerException.
    public PushNotification() {
        throw null;
    }

    /**
     * The app's sync effect's names for the payload types that the constructor reads into
     * NotificationType, so that all the app's names of a type are one value.
     */
    public static final class Type {
        /** "3": the app reloads its session (the customer or the portal changed it). */
        public static final NotificationType UPDATE = NotificationType.Restart;
        /** "7": the cached data is stale. */
        public static final NotificationType CLEAR_CACHE = NotificationType.ClearCache;
        /** "9": the customer's my list changed. */
        public static final NotificationType CLEAR_MY_LIST_CACHE = NotificationType.MyListChanged;
        /** "10": the customer's recordings changed. */
        public static final NotificationType CLEAR_RECORDINGS_CACHE = NotificationType.RecordingsChanged;

        /**
         * Private so that Type is used only as a holder of constants.
         */
        private Type() {
        }
    }
}
