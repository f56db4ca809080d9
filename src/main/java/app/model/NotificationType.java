package app.model;

/** What a push notification asks the app to do (the payload's "type" 1 to 10, else Unknown). */
public enum NotificationType {
    Message,
    OsdMessage,
    Restart,
    LogOut,
    ChannelSwitch,
    FirmwareUpdate,
    ClearCache,
    Fingerprint,
    MyListChanged,
    RecordingsChanged,
    Unknown
}
