/*
 * Exposes a collapsing bar's movement as plain floats. TopBarLayout's section writes the bar's
 * full height through setRawOffset after each composition, using OffsetNegatingLambda, and reads
 * offset() for the bar's translation.
 */
package app.ui3;

/**
 * The collapsing state of a top bar over a scrolling list: rawOffset is the furthest the bar may
 * move up (minus its height, set when the bar is measured), offset how far the content has moved
 * it, fraction (value) how much of it is collapsed. LazyListSliderState, LazyGridSliderState and
 * ScrollFractionState follow a lazy list, a lazy grid and a scroll state.
 */
public interface ScrollableSliderState {
    float value();

    float fraction();

    float offset();

    float rawOffset();

    void setRawOffset(float rawOffset);
}
