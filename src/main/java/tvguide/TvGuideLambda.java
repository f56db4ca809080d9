package tvguide;

import app.navlink.NavPopUpToBuilder;

import anchoring.HorizontalLinks;
import anchoring.VerticalLinks;

import base.Unit;

import constraint.ConstrainScope;
import constraint.ConstrainedLayoutReference;
import constraint.Dimension;

import functions.Function1;

import jvm.Intrinsics;

import geometry.Duration;

public final class TvGuideLambda
  implements Function1
{
  public final int type;
  
  public TvGuideLambda(int paramInt)
  {
    type = paramInt;
  }
  
  @Override
  public final Object invoke(Object it)
  {
    switch (type)
    {
    // Returns a zero Duration for any non-null argument.
    case 0: 
      Intrinsics.checkNotNullParameter((CrashController)it, "<this>");
      return new Duration(0L);
    case 1: 
    {
      NavPopUpToBuilder builder = (NavPopUpToBuilder)it;
      Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
      // An inclusive pop also removes the popUpTo destination itself from the back stack.
      builder.inclusive = true;
      return Unit.INSTANCE;
    }
    default: 
    {
      ConstrainScope scope = (ConstrainScope)it;
      Intrinsics.checkNotNullParameter(scope, "$this$constrain");
      ConstrainedLayoutReference parent = scope.parent;
      // Linked to all four parent edges with spread size on both axes, so the element fills the
      // parent.
      HorizontalLinks.linkTo(scope.top, parent.top);
      VerticalLinks.linkTo(scope.start, parent.start);
      VerticalLinks.linkTo(scope.end, parent.end);
      HorizontalLinks.linkTo(scope.bottom, parent.bottom);
      scope.setHeight(new Dimension(null, "spread"));
      scope.setWidth(new Dimension(null, "spread"));
      return Unit.INSTANCE;
    }
    }
  }
}
