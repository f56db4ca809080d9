/*
 * Builds the cast button composable. It reads the Android context, remembers the merged route
 * selector once, and remembers a click action built from the state, context and selector. The
 * button is enabled unless the state is Unavailable, and its content is the icon lambda. After the
 * group ends, it registers a restart lambda that calls this function again with the same
 * arguments.
 */
package app.player;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.mediarouter.media.MediaRouteSelector;
import com.google.android.gms.cast.framework.CastContext;

public final class CastPlaceholderKt {
    public static final void CastButton(final CrashController connectionState, Modifier.Companion companion, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        ComposerImpl composerImpl = (ComposerImpl) composer.startRestartGroup(1811198742);
        // The bits masked by 6 carry the connection state's change status. If the caller left them
        // 0, they become 4 when the state changed or 2 when it did not, and 48 is always ORed in.
        // Example: i = 0 with an unchanged state gives 2 | 48 = 50.
        int i2 = ((i & 6) == 0 ? (composerImpl.changed(connectionState) ? 4 : 2) | i : i) | 48;
        // With 50, 50 & 19 = 18, so a skipping composer jumps to the group end. A changed state
        // gives 52 & 19 = 16 and recomposes.
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The incoming modifier is replaced by the default Modifier, and this replaced value
            // is also what the restart lambda captures.
            companion = Modifier.Companion;
            final Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composerImpl.startReplaceableGroup(-1476450478);
            // The route selector is looked up once and cached for the life of this composition. It
            // is null when there is no shared CastContext.
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            if (rememberedValue == obj) {
                CastContext castContext = CastContext.getSharedInstance();
                rememberedValue = castContext != null ? castContext.getMergedSelector() : null;
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final MediaRouteSelector castSession = (MediaRouteSelector) rememberedValue;
            composerImpl.endReplaceableGroup();
            // Only the Unavailable state disables the button; every other state leaves it
            // clickable.
            boolean z = connectionState != CrashController.Unavailable;
            composerImpl.startReplaceableGroup(-1476443545);
            // The click action is rebuilt when the context, connectionState ((i2 & 14) == 4 means
            // changed) or the cached selector differs. Otherwise the remembered one is reused.
            boolean changed = composerImpl.changedInstance(context) | ((i2 & 14) == 4) | composerImpl.changedInstance(castSession);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == obj) {
                rememberedValue2 = new MediaRouteAction(connectionState, context, castSession);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            composerImpl.endReplaceableGroup();
            // i2 & 112 forwards the modifier's change bits. The trailing 8 is the default mask
            // telling IconButton to use its own default for the argument passed as null.
            androidx.compose.material.IconButtonKt.IconButton((Function0) rememberedValue2, companion, z, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(2036260274, true, new CastIconContent(connectionState), composerImpl, 54), composerImpl, i2 & 112 | 24576, 8);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CastPlaceholderBinding(connectionState, companion, i));
        }
    }
}
