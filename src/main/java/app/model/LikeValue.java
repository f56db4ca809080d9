package app.model;

/**
 * The viewer's like of an item. code is the number the API uses (LikeStateAdapter); Unknown has
 * none.
 */
public enum LikeValue {
    Dislike(-1),
    Like(1),
    Unknown(null);

    public final Integer code;

    LikeValue(Integer code) {
        this.code = code;
    }
}
