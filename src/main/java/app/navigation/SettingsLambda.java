/*
 * One-argument callback with two modes. Mode 0 holds a NavController and stores a chosen
 * ReminderTime under "reminder_time" in the saved state of the back stack entry below the current
 * one; this is how BottomSheetScreen returns the reminder sheet's result. Any other mode holds a
 * String and, as a semantics block, replaces the node's text with a masked copy of the same
 * length. Accessibility services then read bullets instead of the string.
 */
package app.navigation;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.model.ReminderTime;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
                NavBackStackEntry entry = ((NavController) obj2).getPreviousBackStackEntry();
                // With no entry below, or no saved state handle, the time is dropped and Unit is
                // still returned.
                if (entry != null) {
                    SavedStateHandle savedState = entry.getSavedStateHandle();
                    if (savedState != null) {
                        savedState.set("reminder_time", reminderTime);
                    }
                }
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Masks the text with one bullet per character
                AnnotatedString masked = new AnnotatedString(StringsKt.repeat("\u2022", ((String) obj2).length()), CollectionsKt.emptyList(), CollectionsKt.emptyList());
                receiver.set(SemanticsProperties.INSTANCE.getText(), CollectionsKt.listOf(masked));
                return Unit.INSTANCE;
        }
    }
}
