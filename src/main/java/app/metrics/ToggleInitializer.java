package app.metrics;

import app.anr.Monitor;
import app.anr.Sampler;
import app.common.Callbacks;
import app.crashshield.Guard;
import app.frame.Frame;
import app.frame.FrameConfig;
import app.frame.FrameFactory;
import app.media.MediaContext;
import app.parse.Parsed;
import app.sdk.Config;
import app.sdk.Flags;
import app.sdkinternal.Observable;
import app.textselection.Factory;
import app.textselection.Input;
import app.textselection.Result;
import app.textselection.ResultBuilder;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One class backs several small callbacks. variant changes only what invoke does; the other
 * interface methods ignore it.
 */
public final class ToggleInitializer implements Callbacks.Handler, Observable.Listener, Factory, FrameFactory {
    public final int variant;

    @Override
    public void invoke(Object listener) {
        // Both branches only dereference the listener, so a null listener throws
        // NullPointerException whatever the variant.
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

    /**
     * The event time is not kept; this constructor only fixes variant to 1.
     */
    public ToggleInitializer(AnalyticsListener.EventTime eventTime) {
        this.variant = 1;
    }

    /**
     * All arguments are dropped; variant is fixed to 0.
     */
    public ToggleInitializer(AnalyticsListener.EventTime eventTime, MediaContext context, int i) {
        this.variant = 0;
    }

    @Override
    public Frame createFrame(Parsed dataUrl) {
        return new Frame(dataUrl, FrameConfig.Defaults.INSTANCE);
    }

    @Override
    public Result create(Input input) {
        return ResultBuilder.build(input, Factory.Kind.Default.INSTANCE);
    }

    /**
     * Does nothing when enabled is false. Locking on the Monitor class runs concurrent completions
     * one at a time through the whole start sequence.
     */
    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            AtomicBoolean started = Monitor.started;
            Class<Monitor> monitorClass = Monitor.class;
            synchronized (monitorClass) {
                // If the guard has disabled Monitor, nothing starts and started keeps its value.
                if (!Guard.isDisabled(monitorClass)) {
                    try {
                        // Starts only once, then samples every 500 ms.
                        if (!Monitor.started.getAndSet(true)) {
                            Config config = Config.INSTANCE;
                            // Monitor.start runs only when Flags.isEnabled, but sampling is
                            // scheduled either way.
                            if (Flags.isEnabled()) {
                                Monitor.start();
                            }
                            int intervalMs = Sampler.intervalMs;
                            if (!Guard.isDisabled(Sampler.class)) {
                                try {
                                    // Initial delay 0, so the first sample runs at once. Failures
                                    // here are reported against Sampler and never reach the outer
                                    // catch.
                                    Sampler.executor.scheduleWithFixedDelay(Sampler.task, 0L, 500, TimeUnit.MILLISECONDS);
                                } catch (Throwable th) {
                                    Guard.report(Sampler.class, th);
                                }
                            }
                        }
                    } catch (Throwable th2) {
                        // Any failure, including one from Monitor.start, lands here. started stays
                        // true, so later calls do not retry.
                        Guard.report(monitorClass, th2);
                    }
                }
            }
        }
    }
}
