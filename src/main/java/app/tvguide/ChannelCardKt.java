/*
 * Composes a channel card. The card fill uses the theme background color with the medium shape's
 * start-side corners squared, and ChannelCardContent supplies the card body. Dirty flags are
 * computed for channel and onClick, and the card is skipped when neither changed. On leaving the
 * restart group, a ProgramEntryContent built from the same arguments is registered with the scope
 * for recomposition.
 */
package app.tvguide;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.components.CardKt;
import app.model.Channel;
import compose.bridge.ComposeBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelCardKt {
    public static final void ChannelCard(Channel channel, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(1527499884);
        int dirtyChannel;
        if ((changed & 6) == 0) {
            dirtyChannel = (restartComposer.changedInstance(channel) ? 4 : 2) | changed;
        } else {
            dirtyChannel = changed;
        }
        // onClick's bits sit at 16 or 32, and 384 is always added. Example: changed 0 with both
        // values unchanged gives 2|16|384 = 402, which masks with 147 to 146 and skips. A changed
        // channel gives 404, which masks to 144, so the card composes.
        int dirty = ((changed & 48) == 0 ? dirtyChannel | (restartComposer.changedInstance(onClick) ? 32 : 16) : dirtyChannel) | 384;
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            CornerBasedShape tiles = ((Shapes) restartComposer.consume(ShapesKt.getLocalShapes())).getMedium();
            long colorSecondary = ((Colors) restartComposer.consume(ColorsKt.getLocalColors())).getBackground();
            CornerSize corner = CornerSizeKt.getZeroCornerSize();
            // copy takes top-start, top-end, bottom-end and bottom-start, so only the end-side
            // corners keep the medium rounding. The shift by 3 moves onClick's bits into Card's
            // first slot: 16 becomes 2 and 32 becomes 4.
            CardKt.Card(onClick, ComposeBridge.background(modifier, colorSecondary, tiles.copy(corner, tiles.getTopEnd(), tiles.getBottomEnd(), corner)), false,
                    (kotlin.jvm.functions.Function3) (Object) ComposableLambdaKt.rememberComposableLambda(1829936163, true, new ChannelCardContent(tiles, channel), restartComposer, 54), restartComposer, dirty >> 3 & 14 | 3072, 4);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgramEntryContent(channel, onClick, modifier, changed));
        }
    }
}
