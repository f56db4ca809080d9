package profile.ui;

import android.content.SharedPreferences;

/**
 * One class serves two callbacks. type picks the branch, and target's runtime type must match it.
 */
public final class ActionHandler implements kc.Function1 {
    public final int type;
    public final Object target;

    public ActionHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            // Type 0 needs target to be a q0.j_2, on which p(false) is called.
            case 0:
                O.u0_2 target = (O.u0_2) obj;
                lc.Intrinsics.checkNotNullParameter(target, "$this$KeyboardActions");
                q0.j_2 target1 = (q0.j_2) this.target;
                target1.p(false);
                return Xb.Unit.INSTANCE;
            // Any other type needs a SharedPreferences target and a Boolean argument. apply()
            // writes the value asynchronously.
            default:
                boolean boolValue = ((Boolean) obj).booleanValue();
                SharedPreferences.Editor editor = ((SharedPreferences) this.target).edit();
                editor.putBoolean("library_large_cards", boolValue);
                editor.apply();
                return Xb.Unit.INSTANCE;
        }
    }
}
