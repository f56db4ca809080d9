/*
 * Lets Compose redraw the chat content on its own. The object stores every argument of one
 * DraftContent call and, when invoked with a composer, makes that same call again.
 */
package app.draft;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.state.DevicesState;

import eu.obvano.core.model.Profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DraftScreenKt.DraftContent: the same call again with the caller's flags. */
public final class DraftContentScope implements Function2 {
    /**
     * All arguments are final, so a restart passes exactly the values of the call that created
     * this object; newer values arrive only through a new call from the parent.
     */
    private final String draft;
    private final Exception error;
    private final DevicesState messagesState;
    private final Profile profile;
    private final Function0 onCloseClick;
    private final Function0 onRetry;
    private final Function1 onDraftChange;
    private final Function0 onSendDraft;
    private final Modifier modifier;
    /**
     * The caller's original flags, kept so each restart starts from them rather than from a later
     * call's flags.
     */
    private final int changed;

    public DraftContentScope(String draft, Exception error, DevicesState messagesState, Profile profile,
            Function0 onCloseClick, Function0 onRetry, Function1 onDraftChange, Function0 onSendDraft,
            Modifier modifier, int changed) {
        this.draft = draft;
        this.error = error;
        this.messagesState = messagesState;
        this.profile = profile;
        this.onCloseClick = onCloseClick;
        this.onRetry = onRetry;
        this.onDraftChange = onDraftChange;
        this.onSendDraft = onSendDraft;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer arrives as an Object and is cast to Composer. The stored flags are passed
        // through updateChangedFlags with the lowest bit set, never in their raw form.
        DraftScreenKt.DraftContent(draft, error, messagesState, profile, onCloseClick, onRetry, onDraftChange,
                onSendDraft, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Unit satisfies Function2's return type.
        return Unit.INSTANCE;
    }
}
