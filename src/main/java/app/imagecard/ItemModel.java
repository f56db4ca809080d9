package app.imagecard;

import app.model.ContentType;
import java.time.LocalDateTime;

/**
 * What an image card (ItemComposablesKt.ImageCard) shows of an item: its type, its image, its
 * title and the start time shown under the title (none for items without one).
 */
public final class ItemModel {
    public final ContentType type;
    public final ImageModel image;
    public final String title;
    public final LocalDateTime dateTime;

    public ItemModel(ContentType type, ImageModel image, String title, LocalDateTime dateTime) {
        this.type = type;
        this.image = image;
        this.title = title;
        this.dateTime = dateTime;
    }
}
