package tvguide;

import app.tvguide.ItemOffsetMapper;
import app.tvguide.TvGuideMappingAction;
import app.tvguide.TvGuideMeasureEffect;

import java.util.List;

import compose.ComposableLambdaImpl;

/**
 * TvGuideBuilderImpl accepts addItems repeatedly but throws on a second channels, timeline or top
 * corner call.
 */
public abstract interface TvGuideBuilder
{
  public abstract void addChannels(ComposableLambdaImpl paramComposableLambda, List paramList);
  
  public abstract void addItems(List paramList, TvGuideMappingAction paramTvGuideMappingAction, ItemOffsetMapper paramItemOffsetMapper, ComposableLambdaImpl paramComposableLambda);
  
  public abstract void addTimeline(TvGuideMeasureEffect paramTvGuideMeasureEffect, List paramList);
  
  public abstract void addTopCorner();
}
