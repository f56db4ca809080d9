package app.data.converter;

/**
 * Room converter for a notification's icon (the imageIcon BLOB). NotificationInsertAdapter only
 * touches it before binding the icon column, which it stores as NULL.
 */
public final class ParcelConverter {
}
