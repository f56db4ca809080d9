/*
 * A one-argument callback whose behaviour is chosen by $action, with the single captured object
 * $dialog cast to match. Action 0 writes a Boolean into a MutableState. Action 1 hands a chosen
 * VideoQuality back to the previous navigation entry. Any other action returns an updated copy of
 * a FormState. Only that last case returns something other than Unit.
 */
package app.saved;

import video.VideoQuality;
import app.form.FormState;

import eu.obvano.core.model.FormOption;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FormActionHandler implements Function1 {
    public final int $action;
    public final Object $dialog;

    public FormActionHandler(Object $dialog, int $action) {
        this.$action = $action;
        this.$dialog = $dialog;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.$action) {
            case 0:
                {
                    Boolean value = (Boolean) p0;
                    value.booleanValue();
                    ((MutableState) this.$dialog).setValue(value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    VideoQuality it = (VideoQuality) p0;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The choice is stored on the entry below the current one under the key
                    // downloads_video_quality. If there is no previous entry, nothing is stored
                    // and the call still returns Unit.
                    NavBackStackEntry backStackEntry = ((NavHostController) this.$dialog).getPreviousBackStackEntry();
                    if (backStackEntry != null) {
                        SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            savedStateHandle.set("downloads_video_quality", it);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    FormState it2 = (FormState) p0;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    FormOption formOption = (FormOption) this.$dialog;
                    // The option's value, or null when no option was captured, goes in as the
                    // sixth argument of copy$default. Which other fields keep the values from it2
                    // is decided by the 260095 mask.
                    return FormState.copy$default(it2, null, false, false, false, false,
                            formOption != null ? formOption.value : null, null, null, null, null, null, null, 260095);
                }
        }
    }
}
