package app.ui3;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Places a top bar, a bottom ad banner and the content in one layout pass. The content is measured
 * only after the top and bottom slots, because it needs their heights.
 */
public final class HomeScreenLayout implements kc.l_2 {
    public final kc.p_2 topBar;
    public final I0.o0_2 measurer;
    public final h0.a_2 bottomAdBanner;
    public final int width;
    public final long constraints;
    public final int verticalSpacing;
    public final h0.a_2 contentLambda;

    public HomeScreenLayout(kc.p_2 topBar, I0.o0_2 measurer, h0.a_2 bottomAdBanner, int width, long constraints, int verticalSpacing, h0.a_2 contentLambda) {
        this.topBar = topBar;
        this.measurer = measurer;
        this.bottomAdBanner = bottomAdBanner;
        this.width = width;
        this.constraints = constraints;
        this.verticalSpacing = verticalSpacing;
        this.contentLambda = contentLambda;
    }

    /**
     * Top and bottom slots are each measured only when their lambda is non-null. A missing slot
     * counts as an empty list, so its height becomes 0.
     */
    @Override
    public Object a(Object obj) {
        I0.d0_2.a_2 layout = (I0.d0_2.a_2) obj;
        lc.l_2.g(layout, "$this$layout");
        Object empty = Yb.w_2.w;

        kc.p_2 topBar = this.topBar;
        I0.o0_2 measurer = this.measurer;
        long constraints = this.constraints;

        Object topPlaceables;
        if (topBar != null) {
            Iterable measurables = (Iterable) measurer.V0(LayoutSlot.TopBar, topBar);
            Object result = new ArrayList(Yb.p_2.q(measurables, 10));
            for (Object measurable : measurables) {
                I0.d0_2 placeable = ((I0.I_2) measurable).F(constraints);
                ((ArrayList) result).add(placeable);
            }
            topPlaceables = result;
        } else {
            topPlaceables = empty;
        }

        h0.a_2 bottomAdBanner = this.bottomAdBanner;
        Object bottomPlaceables;
        if (bottomAdBanner != null) {
            Iterable measurables = (Iterable) measurer.V0(LayoutSlot.BottomAdBanner, bottomAdBanner);
            Object result = new ArrayList(Yb.p_2.q(measurables, 10));
            for (Object measurable : measurables) {
                I0.d0_2 placeable = ((I0.I_2) measurable).F(constraints);
                ((ArrayList) result).add(placeable);
            }
            bottomPlaceables = result;
        } else {
            bottomPlaceables = empty;
        }

        // Keeps the placeable with the largest x_3. On a tie the earlier one stays, which does not
        // change the height taken from it.
        I0.d0_2 maxTop = null;
        Iterable topList = (Iterable) topPlaceables;
        Iterator topIter = topList.iterator();
        if (topIter.hasNext()) {
            maxTop = (I0.d0_2) topIter.next();
            if (topIter.hasNext()) {
                int maxHeight = maxTop.x_3;
                do {
                    I0.d0_2 next = (I0.d0_2) topIter.next();
                    int nextHeight = next.x_3;
                    if (maxHeight < nextHeight) {
                        maxTop = next;
                        maxHeight = nextHeight;
                    }
                } while (topIter.hasNext());
            }
        }
        // With no top placeables the content wrapper gets 0 here, not a missing value.
        int topHeight = maxTop != null ? maxTop.x_3 : 0;

        I0.d0_2 maxBottom = null;
        Iterable bottomList = (Iterable) bottomPlaceables;
        Iterator bottomIter = bottomList.iterator();
        if (bottomIter.hasNext()) {
            maxBottom = (I0.d0_2) bottomIter.next();
            if (bottomIter.hasNext()) {
                int maxHeight = maxBottom.x_3;
                do {
                    I0.d0_2 next = (I0.d0_2) bottomIter.next();
                    int nextHeight = next.x_3;
                    if (maxHeight < nextHeight) {
                        maxBottom = next;
                        maxHeight = nextHeight;
                    }
                } while (bottomIter.hasNext());
            }
        }
        int bottomHeight = maxBottom != null ? maxBottom.x_3 : 0;

        LayoutSlot contentSlot = LayoutSlot.Content;
        h0.a_2 contentLambda = this.contentLambda;
        int width = this.width;
        int verticalSpacing = this.verticalSpacing;

        // The measured top and bottom heights, width and verticalSpacing are passed in here. So
        // this wrapper must be built after both slots are measured, not before.
        BoxedContentLambda contentWrapper = new BoxedContentLambda(measurer, topHeight, bottomHeight, width, verticalSpacing, contentLambda);

        h0.a_2 lambda = new h0.a_2(-843096578, contentWrapper, true);
        Iterable contentMeasurables = (Iterable) measurer.V0(contentSlot, lambda);
        Object contentPlaceables = new ArrayList(Yb.p_2.q(contentMeasurables, 10));
        for (Object measurable : contentMeasurables) {
            I0.d0_2 placeable = ((I0.I_2) measurable).F(constraints);
            ((ArrayList) contentPlaceables).add(placeable);
        }

        // Content goes down first, then the bottom banner, then the top bar. All of them start at
        // x 0, and content and top bar both start at y 0.
        for (Object placeable : (ArrayList) contentPlaceables) {
            I0.d0_2.a_2.d(layout, (I0.d0_2) placeable, 0, 0);
        }

        // With width 800 and bottomHeight 120, every bottom placeable sits at y 680.
        int bottomY = width - bottomHeight;
        for (Object placeable : (Iterable<Object>) bottomList) {
            I0.d0_2.a_2.d(layout, (I0.d0_2) placeable, 0, bottomY);
        }

        for (Object placeable : (Iterable<Object>) topList) {
            I0.d0_2.a_2.d(layout, (I0.d0_2) placeable, 0, 0);
        }

        return Xb.y_2.a;
    }
}
