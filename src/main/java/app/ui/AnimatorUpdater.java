/*
 * Copies each animation frame's value into an AlignmentView's leftAlignProgress, then redraws only
 * that view's dirtyRect.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AlignmentView view;

    public AnimatorUpdater(AlignmentView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AlignmentView target = this.view;
        // The cast needs an animator that produces Float values, such as one made with ofFloat.
        target.leftAlignProgress = (Float)valueAnimator.getAnimatedValue();
        target.invalidate(target.dirtyRect);
    }
}
