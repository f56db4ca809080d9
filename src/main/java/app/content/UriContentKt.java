/*
 * Composable entry for a deep link. It recomposes only when uri, onSuccess or onFailure changes,
 * and otherwise skips. When it runs, it renders ScaffoldWrapper inside AppTheme.
 */
package app.content;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.navigation.ScaffoldWrapper;
import app.navigation.UriContentLauncher;
import style.AppThemeKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's content for the deep link it was opened with, in the app's theme (AppTheme): the
 * theme's background surface around the screen container and the app's screen (ScaffoldWrapper, ScaffoldContent,
 * ScreenContainerContent, UriScreen); onSuccess and onFailure are the activity's handlers, handed
 * on as they are. Restarts through UriContentLauncher.
 */
public final class UriContentKt {
    private UriContentKt() {
    }

    public static final void UriContent(Uri uri, Function1 onSuccess, Function1 onFailure, Composer composer, int changed) {
        Composer restartable = composer.startRestartGroup(-1461925838);
        int dirty = changed;
        // When the caller's flags leave these bits clear, the composer compares uri with its last
        // value: 4 means changed, 2 means same. The next two checks do the same for each handler
        // with their own bits.
        if ((changed & 6) == 0) {
            dirty |= restartable.changed(uri) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartable.changedInstance(onSuccess) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartable.changedInstance(onFailure) ? 256 : 128;
        }
        // Example: changed 0 and all three arguments unchanged gives dirty = 2|16|128 = 146, and
        // 146 & 147 == 146, so the body is skipped. Any changed argument, or bit 1 set, runs it.
        if ((dirty & 147) == 146 && restartable.getSkipping()) {
            restartable.skipToGroupEnd();
        } else {
            // The remembered lambda is rebuilt around the current uri and handlers.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1049542218, true, new ScaffoldWrapper(uri, onSuccess, onFailure), restartable, 54);
            AppThemeKt.AppTheme((Function2) content, restartable, 6);
        }
        ScopeUpdateScope scope = restartable.endRestartGroup();
        // When non-null, the scope is given UriContentLauncher with the same arguments and the
        // caller's flags as its restart block.
        if (scope != null) {
            scope.updateScope(new UriContentLauncher(uri, onSuccess, onFailure, changed));
        }
    }
}
