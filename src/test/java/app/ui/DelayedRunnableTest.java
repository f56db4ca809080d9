/*
 * Checks both kinds of DelayedRunnable. Kind 0 treats its target as an AlignmentView and resets
 * its leftAlignProgress; any other kind calls its target as a Kotlin Function0.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application keeps the app's own startup out of this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DelayedRunnableTest {

    @Test
    public void kindZeroCentresTheViewOtherKindsRunTheBlock() {
        AlignmentView view = new AlignmentView(RuntimeEnvironment.getApplication());
        // Starting from 1 makes the reset to 0 visible.
        view.leftAlignProgress = 1f;
        new DelayedRunnable(view, 0).run();
        assertEquals(0f, view.leftAlignProgress, 0f);

        AtomicInteger runs = new AtomicInteger();
        kotlin.jvm.functions.Function0<Object> block = () -> runs.incrementAndGet();
        new DelayedRunnable(block, 1).run();
        assertEquals(1, runs.get());
        // A view given with another kind is not a block.
        assertThrows(ClassCastException.class, () -> new DelayedRunnable(view, 1).run());
    }
}
