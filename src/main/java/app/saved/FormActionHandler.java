package app.saved;

import app.downloads.VideoQuality;
import app.form.FormState;

import eu.obvano.core.model.FormOption;

/**
 * $action decides both the input type and what $dialog must be. 0 stores a Boolean, 1 writes a
 * VideoQuality into saved state, and any other value returns a changed FormState copy.
 */
public final class FormActionHandler implements kc.l_2 {
    public final int $action;
    public final Object $dialog;

    public FormActionHandler(Object $dialog, int $action) {
        this.$action = $action;
        this.$dialog = $dialog;
    }

    @Override
    public final Object a(Object p0) {
        switch (this.$action) {
            case 0:
                {
                    Boolean value = (Boolean) p0;
                    value.booleanValue();
                    ((Z.m0_2) this.$dialog).setValue(value);
                    return Xb.y_2.a;
                }
            case 1:
                {
                    VideoQuality it = (VideoQuality) p0;
                    lc.l_2.g(it, "it");
                    O3.h_2 backStackEntry = ((O3.P_2) this.$dialog).n();
                    // With no back stack entry, or no saved-state handle, the chosen quality is
                    // not stored anywhere.
                    if (backStackEntry != null) {
                        androidx.lifecycle.I_2 savedStateHandle = backStackEntry.f();
                        if (savedStateHandle != null) {
                            // The key "downloads_video_quality" has to match wherever this value
                            // is read back.
                            savedStateHandle.e(it, "downloads_video_quality");
                        }
                    }
                    return Xb.y_2.a;
                }
            default:
                {
                    FormState it2 = (FormState) p0;
                    lc.l_2.g(it2, "it");
                    FormOption formOption = (FormOption) this.$dialog;
                    // Only the option value is set from formOption, and a null formOption sets it
                    // to null.
                    return FormState.copy$default(it2, null, false, false, false, false,
                            formOption != null ? formOption.value : null, null, null, null, null, null, null, 260095);
                }
        }
    }
}
