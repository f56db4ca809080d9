/*
 * One Function1 that does one of four unrelated jobs, chosen by type. Type 0 maps any position to
 * ItemType.Channel, and type 1 makes a navigation argument a nullable string. Type 2 rebuilds the
 * Portal table during a database migration. Any other type pins a layout reference to the bottom
 * of its parent at full width and a fixed row height. The argument's runtime type must match the
 * chosen type, or the cast throws.
 */
package tvguide;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.Unit;


import androidx.sqlite.db.SupportSQLiteDatabase;

import dimens.Dimens;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


public final class ChannelLambda
  implements Function1
{
  public final int type;
  
  public ChannelLambda(int paramInt)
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
      // The position is only unboxed, so every index gets the same type, but a null argument
      // throws NullPointerException.
      return ItemType.Channel;
    case 1: 
    {
      NavArgumentBuilder builder = (NavArgumentBuilder)p1;
      Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
      NavType stringType = NavType.StringType;
      builder.setType(stringType);
      builder.setNullable(true);
      return Unit.INSTANCE;
    }
    case 2: 
    {
      SupportSQLiteDatabase db = (SupportSQLiteDatabase)p1;
      Intrinsics.checkNotNullParameter(db, "db");
      // Recreate the Portal table with the new schema.
      db.execSQL("DROP TABLE `Portal`");
      // DROP TABLE has no IF EXISTS, so this step throws when Portal is absent, and rows from the
      // old table are not carried over.
      db.execSQL("CREATE TABLE IF NOT EXISTS `Portal` (`channelsSectionUrl` TEXT, `forgotPasswordCloseUrl` TEXT, `forgotPasswordUrl` TEXT, `homepageSectionUrl` TEXT, `id` INTEGER NOT NULL, `isCustomerUpdateEnabled` INTEGER NOT NULL, `isForgotPasswordEnabled` INTEGER NOT NULL, `isRegistrationEnabled` INTEGER NOT NULL, `isSubscriptionsEnabled` INTEGER NOT NULL, `oAuthLoginOptions` TEXT NOT NULL, `purchaseCloseUrl` TEXT, `purchaseUrl` TEXT, `recordingsSectionUrl` TEXT, `registrationCloseUrl` TEXT, `registrationMethod` TEXT NOT NULL, `registrationUrl` TEXT, `sections` TEXT NOT NULL, `socialSites` TEXT NOT NULL, `vodSectionUrl` TEXT, PRIMARY KEY(`id`))");
      return Unit.INSTANCE;
    }
    default: 
    {
      ConstrainScope scope = (ConstrainScope)p1;
      Intrinsics.checkNotNullParameter(scope, "$this$constrain");
      ConstrainedLayoutReference parent = scope.getParent();
      // Top is left unlinked, so the row hangs from the parent's bottom and takes its height from
      // Dimens.rowHeight, not from constraints.
      scope.getStart().linkTo(parent.getStart());
      scope.getEnd().linkTo(parent.getEnd());
      scope.getBottom().linkTo(parent.getBottom());
      scope.setWidth(Dimension.getFillToConstraints());
      float height = Dimens.rowHeight;
      scope.setHeight(Dimension.value(height));
      return Unit.INSTANCE;
    }
    }
  }
}
