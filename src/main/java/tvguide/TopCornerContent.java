package tvguide;

import app.navlink.NavArgument;
import app.navlink.NavArgumentBuilder;
import app.navlink.NavType;

import base.Unit;

import functions.Function1;

import jvm.Intrinsics;

/**
 * Type 0 maps every position to ItemKind.Timeline. Other types set a string navigation argument.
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
      return ItemKind.Timeline;
    case 1: 
    {
      // Unlike the default branch, nullable is left as the builder already had it.
      NavArgumentBuilder builder = (NavArgumentBuilder)p1;
      Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
      NavType stringType = NavType.StringType;
      builder.builder.type = (NavType<Object>)stringType;
      return Unit.INSTANCE;
    }
    default: 
    {
      NavArgumentBuilder builder = (NavArgumentBuilder)p1;
      Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
      NavArgument.Builder argument = builder.builder;
      argument.nullable = true;
      argument.type = (NavType<Object>)(NavType)NavType.StringType;
      return Unit.INSTANCE;
    }
    }
  }
}
