package tvguide;

import collections.EmptyMapping;

import geometry.PackedOffset;
import geometry.PackedSize;
import geometry.RectArea;

import layout.ContentPadding;

import lazylayout.MeasureScope;

import app.player.SwitchingAction;

import app.util.CoreUtils;
import util.TaskScope;

import com.google.android.gms.internal.measurement.e0_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Measure step of the guide. It sizes the scrollable content, sets the scroll limits, and measures
 * only the items in the visible viewport.
 */
public final class TvGuideItemsLayoutLambda implements functions.BinaryFunction {
    public final TaskScope coroutineScope;
    public final unit.ScreenDensity density;
    public final TvGuideLayoutDimensions dimensions;
    public final ContentPadding layoutSettings;
    public final TvGuideLayoutState state;
    public final reflect.PropertyGetter scope;

    public TvGuideItemsLayoutLambda(reflect.PropertyGetter scope, unit.ScreenDensity density, TvGuideLayoutDimensions tvGuideLayoutDimensions, ContentPadding layoutSettings, TvGuideLayoutState tvGuideLayoutState, TaskScope coroutineScope) {
        this.scope = scope;
        this.density = density;
        this.dimensions = tvGuideLayoutDimensions;
        this.layoutSettings = layoutSettings;
        this.state = tvGuideLayoutState;
        this.coroutineScope = coroutineScope;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        MeasureScope measureScope = (MeasureScope) obj;
        long constraints = ((unit.LayoutConstraints) obj2).value;
        internals.Checks.checkParameter(measureScope, "$this$LazyLayout");
        long size = measure.SizePacking.pack(unit.LayoutConstraints.maxWidth(constraints), unit.LayoutConstraints.maxHeight(constraints));
        TvGuideContent content = (TvGuideContent) this.scope.invoke();
        TvGuideMeasureInfo measureInfo = new TvGuideMeasureInfo(this.density, this.dimensions, content, size);
        int channelCount = content.channelCount();
        TvGuideLayoutDimensions tvGuideLayoutDimensions = this.dimensions;
        TvGuideLayoutState tvGuideLayoutState = this.state;
        ContentPadding padding = this.layoutSettings;
        TaskScope taskScope = this.coroutineScope;
        // The full day is 24 hour columns plus the channel column. For example, hour 200px and
        // channel 100px give 4900px.
        float contentWidth = (measureScope.toPx(tvGuideLayoutDimensions.timelineHourWidth) * 24.0f) + measureScope.toPx(tvGuideLayoutDimensions.channelWidth);
        float channelHeightPx = measureScope.toPx(tvGuideLayoutDimensions.channelHeight);
        float channelCountF = channelCount;
        // For example, 3 channels of 60px with 4px spacing give 192px, and a 40px timeline plus
        // 16px bottom padding bring the total to 248px.
        float channelsHeight = (measureScope.toPx(tvGuideLayoutDimensions.verticalChannelsSpacing) * channelCountF) + (channelHeightPx * channelCountF);
        float contentHeight = measureScope.toPx(padding.bottom) + (measureScope.toPx(tvGuideLayoutDimensions.timelineHeight) + channelsHeight);
        float scrollWidth = contentWidth - 0.0f;
        // Clamped at 0, so content smaller than the viewport cannot give a negative scroll limit.
        float max = Math.max(0.0f, scrollWidth - PackedSize.width(size));
        float scrollHeight = contentHeight - 0.0f;
        float max2 = Math.max(0.0f, scrollHeight - PackedSize.height(size));
        tvGuideLayoutState.getClass();
        internals.Checks.checkParameter(taskScope, "coroutineScope");
        // Runs only on the first measure. The animations start at the initial offset, and the
        // bound-update collectors are launched once.
        if (tvGuideLayoutState.translateXAnim == null && tvGuideLayoutState.translateYAnim == null) {
            long offset = tvGuideLayoutState.initialOffset.computeOffset(measureInfo).packedValue;
            float offsetX = PackedOffset.x(offset);
            float offsetY = PackedOffset.y(offset);
            tvGuideLayoutState.translateXAnim = animation.AnimationValues.create(offsetX);
            tvGuideLayoutState.translateYAnim = animation.AnimationValues.create(offsetY);
            flow.ValueFlow boundsFlow = CoreUtils.createLazyFlow(new SwitchingAction(tvGuideLayoutState, 2));
            UpdateBounds2Continuation updateBounds = new UpdateBounds2Continuation(tvGuideLayoutState, null);
            tasks.Qualifiers.launch(taskScope, null, null, new flow.CollectBlock(new flow.OnEachFlow(updateBounds, boundsFlow), null), 3);
            tasks.Qualifiers.launch(taskScope, null, null, new flow.CollectBlock(new flow.OnEachFlow(new UpdateBounds4Continuation(tvGuideLayoutState, null), CoreUtils.createLazyFlow(new ExceptionHandler(tvGuideLayoutState, 0))), null), 3);
        }
        // Set on every pass because the constraints, and with them the limits, can change between
        // measures.
        tvGuideLayoutState.getTranslateX().setBounds(0.0f, max);
        tvGuideLayoutState.getTranslateY().setBounds(0.0f, max2);
        tvGuideLayoutState.updateBounds();
        TvGuideItemsViewport viewport = content.computeViewport(((Number) tvGuideLayoutState.getTranslateX().getValue()).floatValue(), ((Number) tvGuideLayoutState.getTranslateY().getValue()).floatValue(), size);
        tvGuideLayoutState.offsetX.setIntValue(viewport.firstVisibleChannelIndex);
        tvGuideLayoutState.offsetY.setIntValue(viewport.lastVisibleChannelIndex);
        Object items = viewport.items;
        ArrayList arrayList = new ArrayList(((Map) items).size());
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) items).entrySet()) {
            int intValue = ((Number) entry.getKey()).intValue();
            RectArea rect = (RectArea) entry.getValue();
            int width = (int) rect.width();
            int height = (int) rect.height();
            // A negative size would make invalid fixed constraints, so the pass fails instead.
            if (width < 0 || height < 0) {
                lazylayout.Preconditions.throwIllegalArgument("width(" + width + ") and height(" + height + ") must be >= 0");
                throw null;
            }
            // Fixed constraints force each item to its rect size, and the rect's top-left corner
            // becomes its placement offset.
            arrayList.add(new base.ValuePair(measureScope.measure(intValue, threading.ThreadChecker.createConstraints(width, width, height, height)), new PackedOffset(e0_2.c(rect.left, rect.top))));
        }
        // The reported size never exceeds the constraints or the rounded content size.
        return measureScope.layout(Math.min(unit.LayoutConstraints.maxWidth(constraints), mathutil.MathUtils.roundToInt(scrollWidth)), Math.min(unit.LayoutConstraints.maxHeight(constraints), mathutil.MathUtils.roundToInt(scrollHeight)), EmptyMapping.INSTANCE, new LayoutActionLambda(arrayList, 0));
    }
}
