/*
 * Composable content for one timeline cell. It looks up the timeline item at the given position
 * and draws it with a shared item lambda, unless the change flags and the composer allow the cell
 * to be skipped.
 */
package tvguide;

import java.util.List;

import app.tvguide.SystemIconsPreviewHelperKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

public final class TimelineIntervalContent
  implements Function3
{
  public final List<Object> timelineItems;
  
  public TimelineIntervalContent(List timelineItems)
  {
    ComposableLambda preloaded = SystemIconsPreviewHelperKt.lambda;
    this.timelineItems = timelineItems;
  }
  
  @Override
  public final Object invoke(Object p1, Object p2, Object p3)
  {
    int index = ((Number)p1).intValue();
    Composer composer = (Composer)p2;
    int changed = ((Number)p3).intValue();
    // Skip when the index is unchanged and the composer allows skipping.
    if (((((changed & 0x6) == 0) ? (changed | (composer.changed(index) ? 4 : 2)) : changed) & 0x13) == 18 && composer.getSkipping())
    {
      composer.skipToGroupEnd();
    }
    else
    {
      // The position must lie inside timelineItems, or get throws; the item lambda is passed
      // changed flags 0.
      Object item = timelineItems.get(index);
      SystemIconsPreviewHelperKt.itemLambda.invoke(item, composer, Integer.valueOf(0));
    }
    return Unit.INSTANCE;
  }
}
