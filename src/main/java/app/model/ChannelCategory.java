package app.model;

/**
 * A category of channels, stored in the ChannelCategory table (minimal version: the fields the
 * table holds).
 */
public final class ChannelCategory {
    public final String description;
    public final long id;
    public final String image;
    public final String name;
    public final int order;

    public ChannelCategory(String description, long id, String image, String name, int order) {
        this.description = description;
        this.id = id;
        this.image = image;
        this.name = name;
        this.order = order;
    }
}
