/*
 * A Function1 with three jobs picked by type. Type 0 gives the starting offset for a TvGuideScope,
 * and type 1 makes a navigation pop-up inclusive. Any other type stretches a layout reference over
 * all four edges of its parent.
 */
package tvguide;

import androidx.navigation.PopUpToBuilder;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.Unit;

import compose.bridge.ComposeBridge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.tvguide.TvGuideScope;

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
    // Returns the zero Offset (initial scroll at the origin) for any non-null argument.
    case 0: 
      Intrinsics.checkNotNullParameter((TvGuideScope)it, "<this>");
      return ComposeBridge.boxOffset(0L);
    case 1: 
    {
      PopUpToBuilder builder = (PopUpToBuilder)it;
      Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
      // Inclusive means the destination named in popUpTo is popped as well, not only the entries
      // above it.
      builder.setInclusive(true);
      return Unit.INSTANCE;
    }
    default: 
    {
      ConstrainScope scope = (ConstrainScope)it;
      Intrinsics.checkNotNullParameter(scope, "$this$constrain");
      ConstrainedLayoutReference parent = scope.getParent();
      scope.getTop().linkTo(parent.getTop());
      scope.getStart().linkTo(parent.getStart());
      scope.getEnd().linkTo(parent.getEnd());
      scope.getBottom().linkTo(parent.getBottom());
      // With all four edges linked, fill-to-constraints has a span in both directions, so the
      // reference takes its parent's whole size.
      scope.setHeight(Dimension.getFillToConstraints());
      scope.setWidth(Dimension.getFillToConstraints());
      return Unit.INSTANCE;
    }
    }
  }
}
