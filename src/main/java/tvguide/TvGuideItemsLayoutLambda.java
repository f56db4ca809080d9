/*
 * Measure block for the guide's LazyLayout. From the incoming constraints it sizes a day-wide
 * grid, clamps the scroll animations of the shared TvGuideLayoutState to that content, and asks
 * the item provider which items fall in the current viewport. It measures each of those items at
 * its rect's size and returns a layout whose placement callback, LayoutActionLambda with id 0,
 * puts them at their rect corners. On the first measure for a state, it also creates the X and Y
 * animations and starts two snapshot-flow collectors in the given coroutine scope.
 */
package tvguide;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.Density;

import app.player.SwitchingAction;

import compose.bridge.ComposeBridge;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.reflect.KProperty0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.compose.runtime.SnapshotStateKt;

public final class TvGuideItemsLayoutLambda implements kotlin.jvm.functions.Function2 {
    public final CoroutineScope coroutineScope;
    public final Density density;
    public final TvGuideLayoutDimensions dimensions;
    public final PaddingValues layoutSettings;
    public final TvGuideLayoutState state;
    /**
     * Invoked on every measure to get the current TvGuideItemProvider, so a changed builder is
     * picked up on the next measure.
     */
    public final KProperty0 scope;

    public TvGuideItemsLayoutLambda(KProperty0 scope, Density density, TvGuideLayoutDimensions tvGuideLayoutDimensions, PaddingValues layoutSettings, TvGuideLayoutState tvGuideLayoutState, CoroutineScope coroutineScope) {
        this.scope = scope;
        this.density = density;
        this.dimensions = tvGuideLayoutDimensions;
        this.layoutSettings = layoutSettings;
        this.state = tvGuideLayoutState;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LazyLayoutMeasureScope measureScope = (LazyLayoutMeasureScope) obj;
        long constraints = ComposeBridge.constraintsValue(obj2);
        Intrinsics.checkNotNullParameter(measureScope, "$this$LazyLayout");
        // The viewport is taken as the largest size the constraints allow, with width and height
        // packed into one long.
        long size = ComposeBridge.offset(ComposeBridge.constraintsMaxWidth(constraints), ComposeBridge.constraintsMaxHeight(constraints));
        TvGuideItemProvider content = (TvGuideItemProvider) this.scope.invoke();
        TvGuideMeasureInfo measureInfo = new TvGuideMeasureInfo(this.density, this.dimensions, content, size);
        int channelCount = content.channelCount();
        TvGuideLayoutDimensions tvGuideLayoutDimensions = this.dimensions;
        TvGuideLayoutState tvGuideLayoutState = this.state;
        PaddingValues padding = this.layoutSettings;
        CoroutineScope taskScope = this.coroutineScope;
        // Content width covers 24 hour columns plus the channel column. For example, a 100 dp hour
        // width and an 80 dp channel column at density 2 give 200 * 24 + 160 = 4960 px.
        float contentWidth = (ComposeBridge.toPx(measureScope, tvGuideLayoutDimensions.timelineHourWidth) * 24.0f) + ComposeBridge.toPx(measureScope, tvGuideLayoutDimensions.channelWidth);
        float channelHeightPx = ComposeBridge.toPx(measureScope, tvGuideLayoutDimensions.channelHeight);
        float channelCountF = channelCount;
        // Each channel adds its row height plus one vertical spacing, so 10 channels of 40 px with
        // 4 px spacing take 440 px. The timeline height and the padding's bottom value are added
        // on the next line.
        float channelsHeight = (ComposeBridge.toPx(measureScope, tvGuideLayoutDimensions.verticalChannelsSpacing) * channelCountF) + (channelHeightPx * channelCountF);
        float contentHeight = ComposeBridge.toPx(measureScope, ComposeBridge.bottomPadding(padding)) + (ComposeBridge.toPx(measureScope, tvGuideLayoutDimensions.timelineHeight) + channelsHeight);
        float scrollWidth = contentWidth - 0.0f;
        // max and max2 are the furthest scroll positions, floored at 0 so content smaller than the
        // viewport cannot scroll. For example, 4960 px of content in a 1920 px viewport allows
        // translateX up to 3040.
        float max = Math.max(0.0f, scrollWidth - ComposeBridge.sizeWidth(size));
        float scrollHeight = contentHeight - 0.0f;
        float max2 = Math.max(0.0f, scrollHeight - ComposeBridge.sizeHeight(size));
        tvGuideLayoutState.getClass();
        Intrinsics.checkNotNullParameter(taskScope, "coroutineScope");
        // Runs only while both animations are unset, that is, on the first measure for this state.
        // initialOffset picks the start position from the measure info, and the Animatables start
        // there with a 0.01 visibility threshold. The two flows launched below live in taskScope,
        // not in this measure pass.
        if (tvGuideLayoutState.translateXAnim == null && tvGuideLayoutState.translateYAnim == null) {
            long offset = ComposeBridge.packedOffset(tvGuideLayoutState.initialOffset.invoke(measureInfo));
            float offsetX = ComposeBridge.offsetX(offset);
            float offsetY = ComposeBridge.offsetY(offset);
            tvGuideLayoutState.translateXAnim = AnimatableKt.Animatable(offsetX, 0.01f);
            tvGuideLayoutState.translateYAnim = AnimatableKt.Animatable(offsetY, 0.01f);
            // snapshotFlow emits again whenever snapshot state read inside its supplier changes,
            // and onEach hands each emission to the matching continuation, which is built with the
            // same layout state.
            Flow boundsFlow = SnapshotStateKt.snapshotFlow(new SwitchingAction(tvGuideLayoutState, 2));
            UpdateBounds2Continuation updateBounds = new UpdateBounds2Continuation(tvGuideLayoutState, null);
            FlowKt.launchIn(FlowKt.onEach(boundsFlow, updateBounds), taskScope);
            FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new LayoutOffsetSupplier(tvGuideLayoutState, 0)), new UpdateBounds4Continuation(tvGuideLayoutState, null)), taskScope);
        }
        // The bounds are re-set on every measure, after the animations are sure to exist, so a
        // change in channel count or viewport size updates the allowed scroll range.
        tvGuideLayoutState.getTranslateX().updateBounds(0.0f, max);
        tvGuideLayoutState.getTranslateY().updateBounds(0.0f, max2);
        tvGuideLayoutState.updateBounds();
        // The visible set is computed from the animations' current values and the viewport size.
        TvGuideItemsViewport viewport = content.computeViewport(((Number) tvGuideLayoutState.getTranslateX().getValue()).floatValue(), ((Number) tvGuideLayoutState.getTranslateY().getValue()).floatValue(), size);
        // firstVisibleChannelIndex is stored in the state's offsetX and lastVisibleChannelIndex in
        // its offsetY, both as int snapshot state.
        tvGuideLayoutState.offsetX.setIntValue(viewport.firstVisibleChannelIndex);
        tvGuideLayoutState.offsetY.setIntValue(viewport.lastVisibleChannelIndex);
        Object items = viewport.items;
        ArrayList arrayList = new ArrayList(((Map) items).size());
        // Each entry maps an item index to its rect. The item is measured with fixed constraints
        // of the rect's width and height, truncated to int, and paired with the rect's top-left
        // corner for placement.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) items).entrySet()) {
            int intValue = ((Number) entry.getKey()).intValue();
            Rect rect = (Rect) entry.getValue();
            int width = (int) rect.getWidth();
            int height = (int) rect.getHeight();
            // Rejects a negative size, for example from a rect whose right edge lies left of its
            // left edge, before fixed constraints are built; the message includes both values.
            if (width < 0 || height < 0) {
                throw new IllegalArgumentException("width(" + width + ") and height(" + height + ") must be >= 0");
            }
            arrayList.add(new Pair(ComposeBridge.measure(measureScope, intValue, ComposeBridge.fixedConstraints(width, height)), ComposeBridge.boxOffset(ComposeBridge.offset(rect.getLeft(), rect.getTop()))));
        }
        // Reports the content size rounded to int and capped by the maximum constraints, with no
        // alignment lines. For example, content of 4960 x 900 px under a 1920 x 1080 maximum
        // reports 1920 x 900.
        return measureScope.layout(Math.min(ComposeBridge.constraintsMaxWidth(constraints), MathKt.roundToInt(scrollWidth)), Math.min(ComposeBridge.constraintsMaxHeight(constraints), MathKt.roundToInt(scrollHeight)), MapsKt.emptyMap(), new LayoutActionLambda(arrayList, 0));
    }
}
