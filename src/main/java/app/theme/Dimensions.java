/*
 * defaults is one shared instance with a 2 dp offset; the final field keeps every instance fixed
 * once built.
 */
package app.theme;

/**
 * The app's fixed sizes, in dp. nowIndicatorOffset: how far past a programme's cell the progress
 * of the one on air reaches, the gap to the next cell.
 */
public final class Dimensions {
    public static final Dimensions defaults = new Dimensions(2f);

    public final float nowIndicatorOffset;

    public Dimensions(float nowIndicatorOffset) {
        this.nowIndicatorOffset = nowIndicatorOffset;
    }
}
