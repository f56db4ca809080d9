/*
 * Holds only a lookup table from NotificationType to the numbers 1 to 10, indexed by ordinal, so a
 * switch over the type can branch on those numbers.
 */
package app.data.converter;

import app.model.NotificationType;

/**
 * Room converter for a notification's type: stored as the payload's number "1" to "10" (the
 * numbers PushNotification reads); Unknown is stored as NULL.
 */
public final class NotificationTypeConverter {

    /** Maps NotificationType constants to switch case numbers; unassigned ordinals stay 0. */
    public static final class SwitchMap {
        /**
         * There is one slot per constant, sized from values(), so a new constant gets a slot that
         * stays 0 until a line below assigns it; 0 matches none of the numbers.
         */
        public static final int[] notificationTypeMap = new int[NotificationType.values().length];

        static {
            // The index is the constant's ordinal, so notificationTypeMap[Restart.ordinal()] is 3
            // wherever Restart sits in the enum.
            notificationTypeMap[NotificationType.Message.ordinal()] = 1;
            notificationTypeMap[NotificationType.OsdMessage.ordinal()] = 2;
            notificationTypeMap[NotificationType.Restart.ordinal()] = 3;
            notificationTypeMap[NotificationType.LogOut.ordinal()] = 4;
            notificationTypeMap[NotificationType.ChannelSwitch.ordinal()] = 5;
            notificationTypeMap[NotificationType.FirmwareUpdate.ordinal()] = 6;
            notificationTypeMap[NotificationType.ClearCache.ordinal()] = 7;
            notificationTypeMap[NotificationType.Fingerprint.ordinal()] = 8;
            notificationTypeMap[NotificationType.MyListChanged.ordinal()] = 9;
            notificationTypeMap[NotificationType.RecordingsChanged.ordinal()] = 10;
        }
    }
}
