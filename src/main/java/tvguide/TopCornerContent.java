/*
 * Serves both as a lazy-layout type lambda and as a navigation argument builder, with the job
 * picked by the type field.
 */
package tvguide;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 maps every position to ItemType.Timeline. Other types set a string navigation argument.
 */
public final class TopCornerContent
  implements Function1
{
  public final int type;
  
  public TopCornerContent(int paramInt)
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
      // The Integer is only unboxed, so any position maps to the same type, while a null argument
      // throws NullPointerException.
      return ItemType.Timeline;
    case 1: 
    {
      NavArgumentBuilder builder = (NavArgumentBuilder)p1;
      // Type 1 leaves nullability at the builder's default, while the default branch also marks
      // the argument nullable.
      Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
      NavType stringType = NavType.StringType;
      builder.setType(stringType);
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
