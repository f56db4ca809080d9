// Stand-in for the Cast framework's CastSeekBar (play-services-cast-framework, not served): a view
// holding the playback progress and its maximum, both in milliseconds.
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CastSeekBar extends View {
    /**
     * Nothing sets these here, so progress stays 0 and the maximum 1; the Cast framework's bar
     * follows the playing media.
     */
    private int progress;
    private int maxProgress = 1;

    public CastSeekBar(Context context) {
        super(context);
    }

    public CastSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }
}
