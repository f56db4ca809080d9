/*
 * Opens and closes a restart group for Content, then hands the runtime a ContentFunction that
 * calls it again with the same six arguments; nothing is emitted between the two group calls.
 */
package ui.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The composable that its restart lambda ContentFunction names. Its callers give a configuration,
 * parameters, an action callback and a dialog state and say nothing of what it draws, so it is
 * written as the least they say: a restartable group, replayed with the same arguments.
 */
public final class ContentKt {
    private ContentKt() {
    }

    public static final void Content(qa.c_2 config, Map params, Function1 onAction, qa.a_2 dialogState, Composer composer, int changed, int defaults) {
        Composer impl = composer.startRestartGroup(1783046771);
        // Bit 0 of changed set means the caller forces the call, so skipping happens only when
        // that bit is clear and the composer allows it.
        if ((changed & 1) == 0 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentFunction(config, params, onAction, dialogState, changed, defaults));
        }
    }
}
