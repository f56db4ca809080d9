/*
 * Places the three slots of the home screen inside a layout's placement block. The optional top
 * bar and bottom ad banner are subcomposed and measured first with the parent constraints. The
 * tallest placeable of each gives topHeight and bottomHeight. Those heights, with the stored width
 * and verticalSpacing, go to BoxedContentLambda, which wraps the content so the Content slot is
 * subcomposed only after both bars are measured. Content is placed first at the origin, then the
 * banner, then the top bar at the origin, so at equal z-index the bars draw above the content.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import compose.bridge.ComposeBridge;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenLayout implements Function1 {
    public final Function2 topBar;
    /**
     * Used for all three subcompositions, each under its own LayoutSlot key.
     */
    public final SubcomposeMeasureScope measurer;
    public final ComposableLambda bottomAdBanner;
    public final int width;
    /**
     * Parent constraints, reused unchanged for measuring every slot.
     */
    public final long constraints;
    public final int verticalSpacing;
    public final ComposableLambda contentLambda;

    public HomeScreenLayout(Function2 topBar, SubcomposeMeasureScope measurer, ComposableLambda bottomAdBanner, int width, long constraints, int verticalSpacing, ComposableLambda contentLambda) {
        this.topBar = topBar;
        this.measurer = measurer;
        this.bottomAdBanner = bottomAdBanner;
        this.width = width;
        this.constraints = constraints;
        this.verticalSpacing = verticalSpacing;
        this.contentLambda = contentLambda;
    }

    @Override
    public Object invoke(Object obj) {
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        // Used when a bar lambda is null, so the height search below finds no placeable and yields
        // height 0.
        Object empty = CollectionsKt.emptyList();

        Function2 topBar = this.topBar;
        SubcomposeMeasureScope measurer = this.measurer;
        long constraints = this.constraints;

        Object topPlaceables;
        // A null top bar is never subcomposed, so nothing is measured or placed for it.
        if (topBar != null) {
            Iterable measurables = (Iterable) measurer.subcompose(LayoutSlot.TopBar, topBar);
            // collectionSizeOrDefault gives the Iterable's size when it is a Collection and 10
            // otherwise; it only sets the list's initial capacity.
            Object result = new ArrayList(CollectionsKt.collectionSizeOrDefault(measurables, 10));
            for (Object measurable : measurables) {
                Placeable placeable = ComposeBridge.measure((Measurable) measurable, constraints);
                ((ArrayList) result).add(placeable);
            }
            topPlaceables = result;
        } else {
            topPlaceables = empty;
        }

        ComposableLambda bottomAdBanner = this.bottomAdBanner;
        Object bottomPlaceables;
        if (bottomAdBanner != null) {
            Iterable measurables = (Iterable) measurer.subcompose(LayoutSlot.BottomAdBanner, (Function2) bottomAdBanner);
            Object result = new ArrayList(CollectionsKt.collectionSizeOrDefault(measurables, 10));
            for (Object measurable : measurables) {
                Placeable placeable = ComposeBridge.measure((Measurable) measurable, constraints);
                ((ArrayList) result).add(placeable);
            }
            bottomPlaceables = result;
        } else {
            bottomPlaceables = empty;
        }

        // Keeps the placeable with the largest height. On a tie the earlier one stays, which does not
        // change the height taken from it.
        Placeable maxTop = null;
        Iterable topList = (Iterable) topPlaceables;
        Iterator topIter = topList.iterator();
        if (topIter.hasNext()) {
            maxTop = (Placeable) topIter.next();
            if (topIter.hasNext()) {
                int maxHeight = maxTop.getHeight();
                do {
                    Placeable next = (Placeable) topIter.next();
                    int nextHeight = next.getHeight();
                    if (maxHeight < nextHeight) {
                        maxTop = next;
                        maxHeight = nextHeight;
                    }
                } while (topIter.hasNext());
            }
        }
        // With top placeables of heights 56 and 64, maxTop becomes the second and topHeight is 64;
        // with no placeables it is 0.
        int topHeight = maxTop != null ? maxTop.getHeight() : 0;

        // The same tallest-placeable search runs for the banner; bottomHeight goes to the content
        // wrapper and into the banner's y position.
        Placeable maxBottom = null;
        Iterable bottomList = (Iterable) bottomPlaceables;
        Iterator bottomIter = bottomList.iterator();
        if (bottomIter.hasNext()) {
            maxBottom = (Placeable) bottomIter.next();
            if (bottomIter.hasNext()) {
                int maxHeight = maxBottom.getHeight();
                do {
                    Placeable next = (Placeable) bottomIter.next();
                    int nextHeight = next.getHeight();
                    if (maxHeight < nextHeight) {
                        maxBottom = next;
                        maxHeight = nextHeight;
                    }
                } while (bottomIter.hasNext());
            }
        }
        int bottomHeight = maxBottom != null ? maxBottom.getHeight() : 0;

        LayoutSlot contentSlot = LayoutSlot.Content;
        ComposableLambda contentLambda = this.contentLambda;
        int width = this.width;
        int verticalSpacing = this.verticalSpacing;

        // The content wrapper needs both measured bar heights, which is why this step must come
        // after both bars are measured.
        BoxedContentLambda contentWrapper = new BoxedContentLambda(measurer, topHeight, bottomHeight, width, verticalSpacing, contentLambda);

        ComposableLambdaImpl lambda = new ComposableLambdaImpl(-843096578, true, contentWrapper);
        // Subcomposed during placement under the Content key, with the wrapper as its body.
        Iterable contentMeasurables = (Iterable) measurer.subcompose(contentSlot, (Function2) lambda);
        Object contentPlaceables = new ArrayList(CollectionsKt.collectionSizeOrDefault(contentMeasurables, 10));
        for (Object measurable : contentMeasurables) {
            Placeable placeable = ComposeBridge.measure((Measurable) measurable, constraints);
            ((ArrayList) contentPlaceables).add(placeable);
        }

        // Content goes first, at the origin, so the bars placed afterwards draw above it.
        for (Object placeable : (ArrayList) contentPlaceables) {
            ComposeBridge.placeRelative(layout, (Placeable) placeable, 0, 0);
        }

        int bottomY = width - bottomHeight;
        for (Object placeable : (Iterable<Object>) bottomList) {
            ComposeBridge.placeRelative(layout, (Placeable) placeable, 0, bottomY);
        }

        // Top bar placeables are placed last, at the origin.
        for (Object placeable : (Iterable<Object>) topList) {
            ComposeBridge.placeRelative(layout, (Placeable) placeable, 0, 0);
        }

        return Unit.INSTANCE;
    }
}
