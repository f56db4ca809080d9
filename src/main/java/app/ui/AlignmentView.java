/*
 * Keeps a 0-to-1 alignment progress and a rectangle to repaint; update snaps the progress to one
 * end and invalidates only that rectangle.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * A view whose content slides between centred and left-aligned. AnimatorUpdater writes the
 * progress on each animation frame and redraws only the dirty rectangle; DelayedRunnable calls
 * update(false) after a delay.
 */
public class AlignmentView extends View {

    /** Progress of the move to left alignment, from 0 (centred) to 1 (left-aligned). */
    public float leftAlignProgress;

    /** The part of the view that changes with the alignment. */
    public final Rect dirtyRect = new Rect();

    public AlignmentView(Context context) {
        super(context);
    }

    /** Sets the alignment to left (true) or centred (false) and redraws the changing part. */
    public void update(boolean leftAligned) {
        // No animation happens here: the value jumps straight to 0 or 1, and in-between values
        // must be written to the field directly.
        leftAlignProgress = leftAligned ? 1f : 0f;
        invalidate(dirtyRect);
    }
}
