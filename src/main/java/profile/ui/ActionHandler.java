/*
 * Runs one of two actions chosen by type, against the object held in target. Type 0 takes a
 * KeyboardActionScope and clears focus on a FocusManager target. Any other type takes a Boolean
 * and stores it under library_large_cards in a SharedPreferences target. Both branches return
 * Unit.
 */
package profile.ui;

import android.content.SharedPreferences;

public final class ActionHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object target;

    public ActionHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The class of target must match type, because a mismatched pair fails with
        // ClassCastException at the cast.
        switch (this.type) {
            // Type 0 needs target to be a androidx.compose.ui.focus.FocusManager, on which p(false) is called.
            case 0:
                androidx.compose.foundation.text.KeyboardActionScope target = (androidx.compose.foundation.text.KeyboardActionScope) obj;
                // A null scope throws here, before the focus manager is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$this$KeyboardActions");
                androidx.compose.ui.focus.FocusManager target1 = (androidx.compose.ui.focus.FocusManager) this.target;
                // Passes force = false to clearFocus.
                target1.clearFocus(false);
                return kotlin.Unit.INSTANCE;
            default:
                // A null argument throws NullPointerException while unboxing, so nothing is
                // written.
                boolean boolValue = ((Boolean) obj).booleanValue();
                SharedPreferences.Editor editor = ((SharedPreferences) this.target).edit();
                editor.putBoolean("library_large_cards", boolValue);
                // apply() returns without waiting for the disk write. Readers of the same
                // SharedPreferences see the new value at once.
                editor.apply();
                return kotlin.Unit.INSTANCE;
        }
    }
}
