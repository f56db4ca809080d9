/*
 * Collects the guide's cells into one lazy-layout interval list by running the content lambda on
 * itself from the constructor. Each add call appends an interval after all earlier ones and
 * records the index range it took. The top corner, the timeline and the channels may each be added
 * once, and a second call throws IllegalStateException. Item lists may be added any number of
 * times. Each recorded range comes from the list size at call time, so every section's indices
 * depend on the order in which the content lambda calls the add methods.
 */
package tvguide;

import app.tvguide.ItemOffsetMapper;
import app.tvguide.SystemIconsPreviewHelperKt;
import app.tvguide.TvGuideKeyLambda;
import app.tvguide.TvGuideMeasureEffect;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

public final class TvGuideBuilderImpl
  extends LazyLayoutIntervalContent<LazyItemFactory>
  implements TvGuideBuilder
{
  /**
   * A half-open range of the channel cells' indices; null until addChannels runs.
   */
  public IntRange channelsInterval;
  public final MutableIntervalList<LazyItemFactory> itemProvider;
  /**
   * The same list object as itemsList, so both names see every range that is added.
   */
  public final ArrayList itemsAlias;
  /**
   * One half-open index range per addItems call, kept in call order.
   */
  public final ArrayList itemsList;
  public IntRange timelineInterval;
  /**
   * The index of the single top-corner cell; null until addTopCorner runs.
   */
  public Integer topCornerIndex;
  
  public TvGuideBuilderImpl(Function1<? super TvGuideBuilder, Unit> content)
  {
    // The interval list and the range list must exist before content runs, because the add methods
    // it calls write into them.
    itemProvider = new MutableIntervalList<>();
    final ArrayList localArrayList = new ArrayList();
    itemsList = localArrayList;
    itemsAlias = localArrayList;
    Intrinsics.checkNotNullParameter(content, "content");
    // If content throws, the exception leaves the constructor and the builder is only partly
    // filled.
    content.invoke(this);
  }
  
  @Override
  public void addChannels(ComposableLambdaImpl provider, List items)
  {
    int j = items.size();
    ChannelIntervalContent channelContent = new ChannelIntervalContent(0, provider, items);
    ComposableLambdaImpl localComposableLambda = new ComposableLambdaImpl(-1545600674, true, channelContent);
    // The range is recorded and the interval added only while channelsInterval is still null;
    // otherwise the method throws without adding anything.
    if (channelsInterval == null)
    {
      MutableIntervalList<LazyItemFactory> localIntervalList = itemProvider;
      int i = localIntervalList.getSize();
      // Example: after 1 top-corner cell and 24 timeline cells, 10 channels get the range 25 until
      // 35.
      channelsInterval = RangesKt.until(i, i + j);
      // No key lambda is passed, and ChannelLambda(0), which maps any position to
      // ItemType.Channel, fills both middle slots.
      localIntervalList.addInterval(j, new LazyItemFactory(null, new ChannelLambda(0), new ChannelLambda(0), localComposableLambda));
      return;
    }
    throw new IllegalStateException("Only one channel interval is supported");
  }
  
  @Override
  public void addItems(List items, Function1 key, ItemOffsetMapper provider, ComposableLambdaImpl content)
  {
    Intrinsics.checkNotNullParameter(items, "items");
    int j = items.size();
    // The key, type and content lambdas all capture the same items list. No once-only check
    // applies here, so item sections can come before, between or after the other sections.
    ItemKeyLambda keyLambda = new ItemKeyLambda(0, key, items);
    ItemTypeLambda typeLambda = new ItemTypeLambda(0, provider, items);
    ItemContentLambda contentLambda = new ItemContentLambda(content, items);
    ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(359087650, true, contentLambda);
    ArrayList localObject = itemsList;
    MutableIntervalList<LazyItemFactory> localIntervalList = itemProvider;
    int i = localIntervalList.getSize();
    localObject.add(RangesKt.until(i, i + j));
    localIntervalList.addInterval(j, new LazyItemFactory(keyLambda, new TvGuideKeyLambda(1), typeLambda, itemLambda));
  }
  
  @Override
  public void addTimeline(Function1 factory, List timelineItems)
  {
    ComposableLambdaImpl preloaded = (ComposableLambdaImpl) SystemIconsPreviewHelperKt.lambda;
    int j = timelineItems.size();
    // The cast requires factory to be a TvGuideMeasureEffect even though the interface accepts any
    // Function1; any other kind throws ClassCastException.
    TimelineIntervalMapper mapper = new TimelineIntervalMapper((TvGuideMeasureEffect) factory, timelineItems);
    TimelineIntervalContent timelineContent = new TimelineIntervalContent(timelineItems);
    ComposableLambdaImpl localComposableLambda = new ComposableLambdaImpl(1753044400, true, timelineContent);
    if (timelineInterval == null)
    {
      MutableIntervalList<LazyItemFactory> localIntervalList = itemProvider;
      int i = localIntervalList.getSize();
      timelineInterval = RangesKt.until(i, i + j);
      // Timeline cells get TopCornerContent(0), which returns ItemType.Timeline for every
      // position, and their span comes from the mapper.
      localIntervalList.addInterval(j, new LazyItemFactory(null, new TopCornerContent(0), mapper, localComposableLambda));
      return;
    }
    throw new IllegalStateException("Only one timeline interval is supported");
  }
  
  @Override
  public void addTopCorner()
  {
    ComposableLambdaImpl preloaded = (ComposableLambdaImpl) SystemIconsPreviewHelperKt.lambda;
    if (topCornerIndex == null)
    {
      MutableIntervalList<LazyItemFactory> localIntervalList = itemProvider;
      int i = localIntervalList.getSize();
      // The corner is always one cell, so only its start index is stored; for example, if
      // addTopCorner is called first, the corner sits at index 0.
      topCornerIndex = Integer.valueOf(i);
      localIntervalList.addInterval(1, new LazyItemFactory(null, new TopCornerContent(0), new TopCornerLambda(0), new ComposableLambdaImpl(-1989415882, true, new TopCornerItemContent())));
      return;
    }
    throw new IllegalStateException("Only one top corner item is supported");
  }
  
  @Override
  public MutableIntervalList<LazyItemFactory> getIntervals()
  {
    // Returns the live list, so the recorded ranges index the same positions that the lazy layout
    // uses.
    return itemProvider;
  }
}
