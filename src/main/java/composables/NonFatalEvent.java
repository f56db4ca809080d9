/*
 * A restartable composable written directly against the Compose runtime. show works out which of
 * its three arguments changed and skips composing when none did. Otherwise it composes UriContent.
 * It then registers a restart lambda that calls show again with the same arguments whenever the
 * runtime invalidates its scope.
 */
package composables;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.content.UriContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The UI root: the app's content for the deep link the activity was opened with (UriContent: one
 * NavHostController for the whole app, the nav host built on it, the link followed once the main
 * graph shows).
 */
public final class NonFatalEvent {
    /**
     * Only the static show and its restart lambda are offered; no instances exist.
     */
    private NonFatalEvent() {
    }

    /**
     * openUrl and share are the activity's handlers, handed to the nav host as they are.
     */
    public static final void show(Uri uri, Function1 openUrl, Function1 share, Composer composer, int changed) {
        // The group key identifies this call's restart group to the runtime.
        Composer restartable = composer.startRestartGroup(-1212483920);
        int dirty = changed;
        // Each argument owns a bit field of changed: uri under mask 6, openUrl under 48, share
        // under 384. When the caller left a field empty, the current value is compared with the
        // remembered one and recorded as changed (4, 32, 256) or same (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty |= restartable.changed(uri) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartable.changedInstance(openUrl) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartable.changedInstance(share) ? 256 : 128;
        }
        // 147 covers the three "same" bits plus bit 0, the force flag, so skipping needs exactly
        // 146. Example: uri and openUrl same but share changed gives 2|16|256, which masks to 18,
        // so it composes. dirty & 1022 then passes the argument bits on without bit 0.
        if ((dirty & 147) == 146 && restartable.getSkipping()) {
            restartable.skipToGroupEnd();
        } else {
            // The first commit's app content (app.content.UriContent): the background surface, the
            // screen container and the app's screen (UriScreen) with the nav host.
            UriContentKt.UriContent(uri, openUrl, share, restartable, dirty & 1022);
        }
        // endRestartGroup returns null when the runtime keeps no restart scope for this group, and
        // then nothing is registered.
        ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Restart(uri, openUrl, share, changed));
        }
    }

    /** Restart lambda: repeats the call with the same arguments. */
    static final class Restart implements Function2<Composer, Integer, Unit> {
        /**
         * The captured arguments and the caller's original changed bits, replayed on each restart.
         */
        final Uri uri;
        final Function1 openUrl;
        final Function1 share;
        final int changed;

        Restart(Uri uri, Function1 openUrl, Function1 share, int changed) {
            this.uri = uri;
            this.openUrl = openUrl;
            this.share = share;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            // Setting bit 0 forces the re-run to compose rather than skip. updateChangedFlags
            // adapts the remaining bits for a call that comes from the restart, not from the
            // parent.
            show(uri, openUrl, share, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }
}
