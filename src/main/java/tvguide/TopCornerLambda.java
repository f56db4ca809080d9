/*
 * A Function1 whose type 0 maps every position to ItemType.TopCorner; every other type configures
 * a navigation argument.
 */
package tvguide;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TopCornerLambda
  implements Function1
{
  public final int type;
  
  public TopCornerLambda(int paramInt)
  {
    type = paramInt;
  }
  
  @Override
  public final Object invoke(Object p1)
  {
    switch (type)
    {
    case 0: 
      ((Integer)p1).intValue();
      return ItemType.TopCorner;
    case 1: 
    {
      // Type 1 and the default branch do the same thing: they mark the argument nullable, then set
      // its type to String.
      NavArgumentBuilder builder = (NavArgumentBuilder)p1;
      Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
      builder.setNullable(true);
      builder.setType(NavType.StringType);
      return Unit.INSTANCE;
    }
    default: 
    {
      NavArgumentBuilder builder = (NavArgumentBuilder)p1;
      Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
      builder.setNullable(true);
      builder.setType(NavType.StringType);
      return Unit.INSTANCE;
    }
    }
  }
}
