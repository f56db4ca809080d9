/*
 * Backs out one step. navigateUp's boolean result tells whether the controller handled it, and
 * only a false result can finish the activity.
 */
package navigation;

import android.app.Activity;
import android.content.Context;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back with the context at hand (NavHostContent's cached action, kind 0): up on the controller,
 * or, with no screen left to go up to, the activity of the context finishes.
 */
public final class OpenWithContextAction implements Function0<Unit> {
    public final int kind;
    public final Context context;
    public final NavController navController;

    public OpenWithContextAction(int kind, Context context, NavController navController) {
        this.kind = kind;
        this.context = context;
        this.navController = navController;
    }

    @Override
    public Unit invoke() {
        // When the context is not itself an Activity, for example a wrapping context, a failed
        // navigateUp does nothing at all.
        if (!this.navController.navigateUp() && this.context instanceof Activity) {
            ((Activity) this.context).finish();
        }
        return Unit.INSTANCE;
    }
}
