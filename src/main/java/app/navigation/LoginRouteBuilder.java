/*
 * Renders the forgot-password destination. invoke reads the required "login" string from the
 * back-stack entry's arguments and builds two callbacks: one that navigates up and one that moves
 * to the forgot-password-changed route. It passes both, together with the stored MessageCallback,
 * to ForgotPasswordScreen. Both callbacks are cached in the composition and recreated only when
 * the NavController instance changes.
 */
package app.navigation;

import android.os.BaseBundle;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.login.ForgotPasswordScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRouteBuilder implements Function4 {
    public final NavController portal;
    public final MessageCallback loginNavigator;

    public LoginRouteBuilder(NavController portal, MessageCallback loginNavigator) {
        this.portal = portal;
        this.loginNavigator = loginNavigator;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        AnimatedContentScope composable = (AnimatedContentScope) p0;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        BaseBundle b = backStackEntry.getArguments();
        String login = b != null ? b.getString("login") : null;
        // A missing argument bundle and a missing key both end up here, so the screen never
        // composes without a login.
        if (login == null) {
            throw new IllegalStateException("login not provided");
        }
        composer.startReplaceGroup(-474411655);
        NavController navController = this.portal;
        boolean valueEquals = composer.changedInstance(navController);
        Object obj = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // On first composition the slot holds the empty marker. After that, the cached reference
        // is reused unless changedInstance reports a different controller.
        if (valueEquals || obj == empty) {
            obj = new NavigateUpAction3(0, navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 0);
            composer.updateRememberedValue(obj);
        }
        Function0 function0 = (Function0) obj;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-474409725);
        NavController navController2 = this.portal;
        boolean valueEquals2 = composer.changedInstance(navController2);
        Object obj2 = composer.rememberedValue();
        if (valueEquals2 || obj2 == empty) {
            // ActionThunk kind 0 calls navigate on this controller with the
            // forgot-password-changed path.
            obj2 = new ActionThunk(navController2, 0);
            composer.updateRememberedValue(obj2);
        }
        Function0 function02 = (Function0) obj2;
        composer.endReplaceGroup();
        // The final 0 is the change-flag value, and the three nulls before the composer fill the
        // optional parameters.
        ForgotPasswordScreenKt.ForgotPasswordScreen(login, function0, function02, this.loginNavigator, null, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
