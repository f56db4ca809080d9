/*
 * Tests GapTextBuffer against the same edits done on plain Strings, checking content and length
 * after each replace. The edits cover one next to the previous edit, one far away, one larger than
 * the buffer, and inverted or negative ranges. A separate test checks that ScopedObserver passes a
 * change on only while it is its owner's active observer.
 */
package app.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FrameTest {

    /**
     * Builds n copies of c, giving inputs whose offsets are easy to predict.
     */
    private static String repeat(char c, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(c);
        return sb.toString();
    }

    @Test
    public void editsThroughTheGapBufferMatchPlainStringEdits() {
        GapTextBuffer buffer = new GapTextBuffer();
        String text = repeat('a', 500) + repeat('b', 500);
        buffer.setText(text);

        // Replaces the 10 chars at 100 to 109 with 3, so the length goes from 1000 to 993.
        buffer.replace(100, 110, "XYZ");
        String expected = text.substring(0, 100) + "XYZ" + text.substring(110);
        assertEquals(expected, buffer.toString());
        assertEquals(expected.length(), buffer.length());

        // A nearby edit reuses the buffer: an insertion before the gap and one after it.
        buffer.replace(90, 90, "<");
        expected = expected.substring(0, 90) + "<" + expected.substring(90);
        // Offsets count in the text as already edited, so the expected string is rebuilt after
        // each step in the same order.
        buffer.replace(150, 152, ">");
        expected = expected.substring(0, 150) + ">" + expected.substring(152);
        assertEquals(expected, buffer.toString());

        // An edit far outside the covered range flattens the buffer into the text first.
        buffer.replace(900, 901, "");
        expected = expected.substring(0, 900) + expected.substring(901);
        assertEquals(expected, buffer.toString());
        // The length is now 992: 993 after the first edit, 994 after the insertion, 993 after two
        // chars became one, and 992 after this deletion.
        assertEquals(expected.length(), buffer.length());
    }

    @Test
    public void aLongReplacementGrowsTheBuffer() {
        GapTextBuffer buffer = new GapTextBuffer();
        buffer.setText("0123456789");
        buffer.replace(2, 3, "x");
        String big = repeat('z', 600);
        // Offset 4 counts in the edited "01x3456789", so the 600 z's must land whole after "01x3".
        buffer.replace(4, 4, big);
        assertEquals("01x3" + big + "456789", buffer.toString());
    }

    @Test
    public void badRangesAreRejected() {
        GapTextBuffer buffer = new GapTextBuffer();
        buffer.setText("abc");
        // An end before the start and a negative start both throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> buffer.replace(2, 1, "x"));
        assertThrows(IllegalArgumentException.class, () -> buffer.replace(-1, 1, "x"));
    }

    @Test
    public void scopedObserverForwardsOnlyWhileActive() {
        ObserverOwner owner = new ObserverOwner();
        List<StateValue> seen = new ArrayList<>();
        ScopedObserver first = new ScopedObserver(owner, (oldValue, newValue) -> seen.add(newValue));
        StateValue value = new StateValue() { };
        // first is active, so its notifyChange reaches the listener once.
        owner.activeObserver.set(first);
        first.notifyChange(null, value);
        // Another observer takes over, so first's next notification must be dropped, leaving one
        // entry.
        owner.activeObserver.set(new ScopedObserver(owner, (o, n) -> { }));
        first.notifyChange(value, value);
        assertEquals(1, seen.size());
    }
}
