/*
 * Checks TvGuideLayoutState's bounds tracking and two navigation-argument builders. snap moves an
 * Animatable at once by running its suspend snapTo under runBlocking on the unconfined dispatcher.
 * updateBounds builds a new Bounds object only when the translation has changed; an unchanged
 * position leaves the same instance. The translations are set from outside, and reading one before
 * it is set throws. ChannelLambda kind 1 builds a nullable string argument, TopCornerContent kind
 * 1 a string one, and TopCornerContent kind 0 maps 3 to ItemType.Timeline.
 */
package tvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import androidx.compose.animation.core.AnimatableKt;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.UninitializedPropertyAccessException;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

public class TvGuideTest {
    private static void snap(androidx.compose.animation.core.Animatable<Float, ?> anim, float value) throws Exception {
        // From Java, a suspend function takes its continuation as an extra last argument, here the
        // one runBlocking supplies.
        BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, cont) -> anim.snapTo(value, cont));
    }

    @Test
    public void updateBoundsPublishesOnlyWhenTheScrollPositionMoves() throws Exception {
        TvGuideLayoutState state = new TvGuideLayoutState(scope -> null);
        // Both translations start at 0 with a visibility threshold of 0.01, and are set before any
        // bounds are read.
        state.translateXAnim = AnimatableKt.Animatable(0f, 0.01f);
        state.translateYAnim = AnimatableKt.Animatable(0f, 0.01f);
        snap(state.translateXAnim, 120f);
        snap(state.translateYAnim, 40f);

        state.updateBounds();
        TvGuideLayoutState.Bounds first = state.getBounds();
        // With only the translation set, all four edges sit at the translated point: left and
        // right at 120, top and bottom at 40.
        assertEquals(120f, first.left, 0f);
        assertEquals(40f, first.top, 0f);
        assertEquals(120f, first.right, 0f);
        assertEquals(40f, first.bottom, 0f);

        // Same position: the bounds already match, so nothing is written.
        state.updateBounds();
        // Same instance means updateBounds compared first and skipped the write, so observers see
        // no change.
        assertSame(first, state.getBounds());

        snap(state.translateXAnim, 300f);
        state.updateBounds();
        // A new X of 300 yields a new object whose top keeps Y's 40.
        assertNotSame(first, state.getBounds());
        assertEquals(300f, state.getBounds().left, 0f);
        assertEquals(40f, state.getBounds().top, 0f);
    }

    @Test(expected = UninitializedPropertyAccessException.class)
    public void translateBeforeTheFirstMeasureThrows() {
        // Reading the translation before it is assigned fails as an uninitialised lateinit
        // property.
        new TvGuideLayoutState(scope -> null).getTranslateY();
    }

    @Test
    public void routeArgumentsAreStringsAndOnlySomeAreNullable() {
        NavArgumentBuilder optional = new NavArgumentBuilder();
        // Kind 1 configures the builder to a nullable string argument.
        new ChannelLambda(1).invoke(optional);
        NavArgument channel = optional.build();
        assertTrue(channel.isNullable());
        assertEquals(NavType.StringType, channel.getType());

        // TopCornerContent kind 1 sets the type but leaves nullable as the builder had it.
        NavArgumentBuilder required = new NavArgumentBuilder();
        new TopCornerContent(1).invoke(required);
        assertFalse(required.build().isNullable());
        assertEquals(NavType.StringType, required.build().getType());
        // Kind 0 is a mapping from the number 3 to ItemType.Timeline, not a builder.
        assertEquals(ItemType.Timeline, new TopCornerContent(0).invoke(3));
    }
}
