/*
 * Maps a timeline position to its ItemSpan by passing the item at that position to the measure
 * factory; an out-of-range position or a non-ItemSpan result throws.
 */
package tvguide;

import app.tvguide.TvGuideMeasureEffect;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TimelineIntervalMapper
  implements Function1
{
  public final TvGuideMeasureEffect factory;
  public final List timelineItems;
  
  public TimelineIntervalMapper(TvGuideMeasureEffect factory, List timelineItems)
  {
    this.factory = factory;
    this.timelineItems = timelineItems;
  }
  
  @Override
  public final Object invoke(Object p1)
  {
    return (ItemSpan)factory.invoke(timelineItems.get(((Integer)p1).intValue()));
  }
}
