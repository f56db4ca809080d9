/*
 * Groups three unrelated one-argument lambdas in one class, picked by the variant number given to
 * the constructor. Variant 0 sets a navigation argument's type to string, 1 maps a ModelOption to
 * its key, and any other value rebuilds the Portal table in a SQLite database.
 */
package app.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.ui.ModelOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommonLambdas implements Function1 {
    public final int variant;

    public CommonLambdas(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's type must match the variant, or the cast throws ClassCastException; for
        // example, new CommonLambdas(1) given a NavArgumentBuilder fails at the ModelOption cast.
        switch (this.variant) {
            case 0:
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
                NavType navType = NavType.StringType;
                navArgumentBuilder.setType(navType);
                return Unit.INSTANCE;
            case 1:
                ModelOption rowModel = (ModelOption) obj;
                Intrinsics.checkNotNullParameter(rowModel, "rowModel");
                return rowModel.key;
            default:
                // recreates the Portal table with the current schema
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;
                Intrinsics.checkNotNullParameter(db, "db");
                // Dropping first means the CREATE that follows always makes a new empty table, so
                // any stored Portal rows are lost; a plain DROP TABLE raises an SQL error when the
                // table is absent, so this step needs the table to exist.
                db.execSQL("DROP TABLE `Portal`");
                // id is the integer primary key. Columns marked NOT NULL, such as url, sections
                // and oAuthLoginOptions, must be filled on every insert, while the section URLs
                // and close URLs may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Portal` (`channelsSectionUrl` TEXT, `forgotPasswordCloseUrl` TEXT, `forgotPasswordUrl` TEXT, `homepageSectionUrl` TEXT, `id` INTEGER NOT NULL, `isCustomerUpdateEnabled` INTEGER NOT NULL, `isForgotPasswordEnabled` INTEGER NOT NULL, `isRegistrationEnabled` INTEGER NOT NULL, `isSubscriptionsEnabled` INTEGER NOT NULL, `oAuthLoginOptions` TEXT NOT NULL, `purchaseCloseUrl` TEXT, `purchaseUrl` TEXT, `recordingsSectionUrl` TEXT, `registrationCloseUrl` TEXT, `registrationMethod` TEXT NOT NULL, `registrationUrl` TEXT, `sections` TEXT NOT NULL, `socialSites` TEXT NOT NULL, `url` TEXT NOT NULL, `vodSectionUrl` TEXT, PRIMARY KEY(`id`))");
                return Unit.INSTANCE;
        }
    }
}
