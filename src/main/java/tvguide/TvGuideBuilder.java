/*
 * The calls a guide's content lambda makes to declare its cells: a top corner, a timeline, a
 * channel list and any number of item lists. Each call passes the list to show and the lambdas
 * that key, type and draw its entries.
 */
package tvguide;

import app.tvguide.ItemOffsetMapper;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;

public abstract interface TvGuideBuilder
{
  public abstract void addChannels(ComposableLambdaImpl paramComposableLambda, List paramList);
  
  public abstract void addItems(List paramList, Function1 paramTvGuideMappingAction, ItemOffsetMapper paramItemOffsetMapper, ComposableLambdaImpl paramComposableLambda);
  
  public abstract void addTimeline(Function1 paramTvGuideMeasureEffect, List paramList);
  
  public abstract void addTopCorner();
}
