/*
 * Runs the like and dislike buttons inside a Compose restart group. When Compose hands back a
 * scope, it registers a restart lambda that repeats this whole call with the same arguments.
 */
package app.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.ui3.PopupState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The detail's like and dislike buttons as the first commit's restart lambda (DetailSectionHost)
 * calls them: the body is DetailComposables' LikeDislikeButtons.
 */
public final class LikeDislikeButtonsKt {
    public static final void LikeDislikeRow(DetailState item, PopupState state, Function0<Unit> onClick, Function0<Unit> onLongClick, Modifier modifier,
            Composer composer, int changed) {
        // The group must be opened before the body runs and closed right after it, so the body's
        // own groups nest inside this one.
        Composer impl = composer.startRestartGroup(-1083590812);
        DetailComposables.LikeDislikeButtons(item, state, onClick, onLongClick, modifier, impl, 0);
        // endRestartGroup returns null when nothing in the body can trigger a restart, and then no
        // restart lambda is registered.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // On a restart Compose invokes DetailSectionHost, which holds the same five arguments
            // and the caller's changed flags.
            scope.updateScope(new DetailSectionHost(item, state, onClick, onLongClick, modifier, changed));
        }
    }
}
