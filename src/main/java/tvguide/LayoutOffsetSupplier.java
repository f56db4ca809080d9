/*
 * A no-argument callback chosen by type. Type 0 returns the current vertical translation of a
 * TvGuideLayoutState as a Float, which throws if translateY was never assigned. Any other type
 * triggers a NowPlayingCallbacks.
 */
package tvguide;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.cards.NowPlayingCallbacks;

public final class LayoutOffsetSupplier
  implements Function0
{
  public final Object target;
  public final int type;
  
  public LayoutOffsetSupplier(Object obj, int i)
  {
    type = i;
    target = obj;
  }
  
  @Override
  public final Object invoke()
  {
    switch (type)
    {
    case 0: 
      return Float.valueOf(((Number)((TvGuideLayoutState)target).getTranslateY().getValue()).floatValue());
    default: 
      ((NowPlayingCallbacks)target).trigger();
      return Unit.INSTANCE;
    }
  }
}
