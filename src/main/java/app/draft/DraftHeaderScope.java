/*
 * Redraws the chat header on a restart by calling DraftHeader again with the profile, close
 * callback and modifier it was created with.
 */
package app.draft;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import eu.obvano.core.model.Profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DraftScreenKt.DraftHeader: the same call again with the caller's flags. */
public final class DraftHeaderScope implements Function2 {
    private final Profile profile;
    private final Function0 onCloseClick;
    private final Modifier modifier;
    private final int changed;

    public DraftHeaderScope(Profile profile, Function0 onCloseClick, Modifier modifier, int changed) {
        this.profile = profile;
        this.onCloseClick = onCloseClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The restart passes updateChangedFlags of the stored flags with the lowest bit set; the
        // stored value itself never changes between restarts.
        DraftScreenKt.DraftHeader(profile, onCloseClick, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
