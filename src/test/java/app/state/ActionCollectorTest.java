/*
 * Checks that ActionCollector keeps StateHolder.interactionFlags as a bit mask of the interactions
 * currently active. Hover contributes 2 and focus contributes 1. An end interaction clears its bit
 * only when it refers to a start the collector has seen. Each emit is followed by a check of the
 * mask, so the whole sequence of values is pinned down.
 */
package app.state;

import static org.junit.Assert.assertEquals;

import androidx.collection.MutableObjectList;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;

import org.junit.Test;

public class ActionCollectorTest {

    @Test
    public void flagsFollowTheActiveInteractions() {
        StateHolder holder = new StateHolder();
        ActionCollector<Interaction> collector = new ActionCollector<>(new MutableObjectList<>(), holder);
        HoverInteraction.Enter enter = new HoverInteraction.Enter();
        FocusInteraction.Focus focus = new FocusInteraction.Focus();

        collector.emit(enter, null);
        // The mask is traced step by step: 2 after hover starts, then 3 (2 | 1) once focus joins.
        assertEquals(2, holder.interactionFlags.getIntValue());
        collector.emit(focus, null);
        assertEquals(3, holder.interactionFlags.getIntValue());

        collector.emit(new HoverInteraction.Exit(enter), null);
        // The hover exit names the emitted enter, so only bit 2 is cleared: 3 becomes 1.
        assertEquals(1, holder.interactionFlags.getIntValue());
        // An end for an interaction that never started leaves the mask as it is.
        collector.emit(new HoverInteraction.Exit(new HoverInteraction.Enter()), null);
        assertEquals(1, holder.interactionFlags.getIntValue());
        collector.emit(new FocusInteraction.Unfocus(focus), null);
        // Unfocus names the emitted focus, clearing the last bit and leaving 0.
        assertEquals(0, holder.interactionFlags.getIntValue());
    }
}
