/*
 * Combines an analytics listener event, a feature-flag callback that starts ANR handling, and two
 * factories. One wraps parsed input in a Frame with default config, and the other builds a
 * text-selection Result of the default kind. The variant field picks the invoke branch, but both
 * branches run the same cast and getClass.
 */
package app.metrics;

import com.facebook.internal.instrument.anrreport.ANRHandler;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import app.frame.Frame;
import app.frame.FrameConfig;
import app.frame.FrameFactory;
import app.media.MediaContext;
import app.parse.Parsed;
import com.facebook.internal.FeatureManager;
import app.textselection.Factory;
import app.textselection.Input;
import app.textselection.Result;
import app.textselection.ResultBuilder;


public final class ToggleInitializer implements ListenerSet.Event, FeatureManager.Callback, Factory, FrameFactory {
    /**
     * Taken from the int constructor, or fixed at 1 by the EventTime constructor and 0 by the
     * three-argument one, which ignores its arguments.
     */
    public final int variant;

    @Override
    public void invoke(Object listener) {
        AnalyticsListener callback = (AnalyticsListener) listener;
        switch (variant) {
            case 0:
                {
                    callback.getClass();
                    return;
                }
            default:
                {
                    callback.getClass();
                    return;
                }
        }
    }

    public ToggleInitializer(int i) {
        this.variant = i;
    }

    public ToggleInitializer(AnalyticsListener.EventTime eventTime) {
        this.variant = 1;
    }

    public ToggleInitializer(AnalyticsListener.EventTime eventTime, MediaContext context, int i) {
        this.variant = 0;
    }

    @Override
    public Frame createFrame(Parsed dataUrl) {
        // Each call makes a new Frame around dataUrl with FrameConfig.Defaults.INSTANCE.
        return new Frame(dataUrl, FrameConfig.Defaults.INSTANCE);
    }

    @Override
    public Result create(Input input) {
        // Always passes Factory.Kind.Default.INSTANCE, so input alone decides the result.
        return ResultBuilder.build(input, Factory.Kind.Default.INSTANCE);
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Does nothing when enabled is false. ANRHandler.enable is synchronized, starts only once,
        // sends stored reports when auto logging is on, then samples every 500 ms.
        if (enabled) {
            ANRHandler.enable();
        }
    }
}
