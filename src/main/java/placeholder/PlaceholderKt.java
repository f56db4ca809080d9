/*
 * Works as a restartable composable that takes the Composer explicitly. It opens a restart group,
 * skips when its modifier is unchanged and skipping is allowed, otherwise draws the guide
 * placeholder, and registers a scope so it can be recomposed on its own.
 */
package placeholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.navigation.NavigateToTabAction;
import app.tvguide.GuidePlaceholderKt;

/** A placeholder where content is still loading: the guide's (a progress indicator in the middle). */
public final class PlaceholderKt {
    private PlaceholderKt() {
    }

    public static void Placeholder(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1315209014);
        // The modifier's comparison is merged into the caller's flags: 4 when it differs from the
        // last composition, 2 when it is equal.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        // Only an unchanged modifier combined with an allowed skip leaves the body out; for
        // example, changed 0 with an equal modifier gives dirty 2, which passes the test.
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            GuidePlaceholderKt.GuidePlaceholder(modifier, composerImpl, dirty & 0xe);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The restart replays this call with the caller's flags (NavigateToTabAction kind 1).
        if (scope != null) {
            scope.updateScope(new NavigateToTabAction(modifier, changed));
        }
    }
}
