/*
 * Kept by PopupHelper.animatedPopupContent's restart scope, so Compose can run that composable
 * again on its own with the same visibility state, origin, modifier and content.
 */
package app.ui3;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PopupHelper.animatedPopupContent: re-calls it with the same arguments. */
public final class PopupContentLambda implements Function2 {
    public final MutableTransitionState visible;
    public final long origin;
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changed;

    public PopupContentLambda(MutableTransitionState visible, long origin, Modifier modifier, ComposableLambda content, int changed) {
        this.visible = visible;
        this.origin = origin;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The composer's own changed argument is ignored. The kept flags go through
        // updateChangedFlags with the lowest bit set, Compose's force flag, so the re-call does
        // not skip.
        PopupHelper.animatedPopupContent(visible, origin, modifier, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
