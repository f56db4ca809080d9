/*
 * A Function0 with four jobs picked by type. Type 0 builds a TvGuideLayoutState from an
 * initial-offset function, and type 1 navigates to the channels route. Type 2 sets a Boolean state
 * to false, and any other type makes a popup visible.
 */
package tvguide;

import app.navigation.RouteNode;
import androidx.navigation.NavController;

import androidx.compose.runtime.MutableState;

import app.ui3.PopupState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TvGuideStateFactory
  implements Function0
{
  public final Object target;
  public final int type;
  
  public TvGuideStateFactory(Object obj, int i)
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
      // target must be that Function1. Each call builds a new state, so callers keep the result
      // themselves.
      return new TvGuideLayoutState((Function1)target);
    case 1: 
    {
      // The Channels tab, where the guide's favourites are chosen (the guide's only fixed route).
      String route = RouteNode.ChannelsRoute.INSTANCE.route;
      ((NavController)target).navigate(route, null, null);
      return Unit.INSTANCE;
    }
    case 2: 
      ((MutableState)target).setValue(Boolean.FALSE);
      return Unit.INSTANCE;
    default: 
    {
      // The other types cast target to PopupState and throw ClassCastException on any other
      // object.
      PopupState popupState = (PopupState)target;
      Boolean visible = Boolean.TRUE;
      popupState.visible.setValue(visible);
      return Unit.INSTANCE;
    }
    }
  }
}
