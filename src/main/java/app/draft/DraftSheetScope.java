/*
 * Stores one DraftSheet call (the draft, the send error, the message list, the profile and its
 * three callbacks) and repeats it whenever Compose restarts that part of the chat screen.
 */
package app.draft;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import eu.obvano.core.model.Profile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DraftScreenKt.DraftSheet: the same call again with the caller's flags. */
public final class DraftSheetScope implements Function2 {
    private final String draft;
    private final Exception error;
    /**
     * The message list is kept by reference, so a restart draws whatever the list holds at that
     * moment.
     */
    private final List messages;
    private final Profile profile;
    private final Function0 onCloseClick;
    private final Function1 onDraftChange;
    private final Function0 onSendDraft;
    private final Modifier.Companion modifier;
    /**
     * The flags of the first call; every restart derives its own flags from this same value.
     */
    private final int changed;

    public DraftSheetScope(String draft, Exception error, List messages, Profile profile, Function0 onCloseClick,
            Function1 onDraftChange, Function0 onSendDraft, Modifier.Companion modifier, int changed) {
        this.draft = draft;
        this.error = error;
        this.messages = messages;
        this.profile = profile;
        this.onCloseClick = onCloseClick;
        this.onDraftChange = onDraftChange;
        this.onSendDraft = onSendDraft;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Called with the restart's composer. The flags are the stored ones with the lowest bit
        // set, passed through updateChangedFlags.
        DraftScreenKt.DraftSheet(draft, error, messages, profile, onCloseClick, onDraftChange, onSendDraft, modifier,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
