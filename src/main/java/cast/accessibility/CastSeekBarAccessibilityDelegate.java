/*
 * Presents a CastSeekBar to accessibility services as a standard SeekBar. Events and node info
 * carry the SeekBar class name, events report the progress against the maximum, and enabled views
 * advertise the two scroll actions. Actions go to the default delegate first.
 */
package cast.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public final class CastSeekBarAccessibilityDelegate extends View.AccessibilityDelegate {

    public final CastSeekBar seekBar;

    public CastSeekBarAccessibilityDelegate(CastSeekBar castSeekBar) {
        this.seekBar = castSeekBar;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // The SeekBar class name lets services announce and handle the view as a seek bar.
        accessibilityEvent.setClassName(SeekBar.class.getName());
        CastSeekBar castSeekBar = this.seekBar;
        // The item count is the seek bar's maximum progress, and the current index is its progress.
        accessibilityEvent.setItemCount(castSeekBar.getMaxProgress());
        accessibilityEvent.setCurrentItemIndex(castSeekBar.getProgress());
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName(SeekBar.class.getName());
        // 4096 and 8192 are ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD; a disabled view
        // advertises neither.
        if (view.isEnabled()) {
            accessibilityNodeInfo.addAction(4096);
            accessibilityNodeInfo.addAction(8192);
        }
    }

    @Override // android.view.View.AccessibilityDelegate
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        CastSeekBar castSeekBar;
        // When the view is disabled, every action returns false without reaching the default
        // delegate.
        if (view.isEnabled()) {
            // Actions the default delegate handles return true here.
            if (super.performAccessibilityAction(view, i, bundle)) {
                return true;
            }
            if (i == 4096 || i == 8192) {
                castSeekBar = this.seekBar;
                int itemCount = castSeekBar.getMaxProgress();
                castSeekBar.getProgress();
            }
        }
        return false;
    }
}
