package app.navigation;

import androidx.lifecycle.I_2;
import app.model.ReminderTime;
import app.navlink.NavBackStackEntry;
import app.navlink.NavController;
import app.parse.TextValue;
import base.Unit;
import functions.Function1;
import intrinsics.Intrinsics;
import reflect.PropertyRef;
import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;
import semantics.SemanticsSetters;
import text.StringUtils;
import util.ArrayUtils;

/**
 * Shared Function1 body. The mode picks the branch and fixes what the target must be: a
 * NavController for mode 0, and a String for any other mode.
 */
public final class SettingsLambda implements Function1 {
    public final int mode;
    public final Object target;

    public SettingsLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        switch (this.mode) {
            case 0:
                ReminderTime reminderTime = (ReminderTime) obj;
                Intrinsics.checkNotNullParameter(reminderTime, "it");
                NavBackStackEntry entry = ((NavController) obj2).getCurrentEntry();
                // With no current entry, or no saved state handle, the time is dropped and Unit is
                // still returned.
                if (entry != null) {
                    I_2 savedState = entry.getSavedStateHandle();
                    if (savedState != null) {
                        savedState.e(reminderTime, "reminder_time");
                    }
                }
                return Unit.INSTANCE;
            default:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Masks the text with one bullet per character
                TextValue masked = new TextValue(6, StringUtils.repeat(((String) obj2).length(), "\u2022"), null);
                PropertyRef<Object>[] delegatedProperties = SemanticsSetters.delegatedProperties;
                // The text list holds one masked value, so "abc" is announced as three bullets.
                receiver.set(SemanticsKeys.text, ArrayUtils.listOf(masked));
                return Unit.INSTANCE;
        }
    }
}
