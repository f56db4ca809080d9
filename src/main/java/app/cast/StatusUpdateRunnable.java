/*
 * Runs small tasks chosen by type. Type 0 merges a device status into the cast connection: it
 * updates the cached metadata, volume, mute, active input, standby state and details, and calls
 * the cast listener on changes or on the first update after connecting. Types 1 to 3 pass on a
 * cancellation, an active-view update and a configuration update. Every other type, including the
 * 4 set by the dispatcher constructor, reports a task's exception to a failure listener.
 */
package app.cast;

import com.google.android.gms.internal.ads.Dq;
import com.google.android.gms.internal.ads.lQ;
import com.google.android.gms.internal.ads.qa_2;

import org.json.JSONObject;

import app.analytics.AppServiceHolder;
import app.analytics.EventConfig;
import app.analytics.MeasurementEngine;
import castservice.CastLog;
import castservice.DeviceStatus;
import castservice.Values;
import tasks.FailureDispatcher;
import tasks.FailureListener;
import tasks.TaskHandle;

// `type` selects the task to run; `first` and `second` are its operands.
public final class StatusUpdateRunnable implements Runnable {

    public final int type;
    public Object first;
    public Object second;

    /**
     * Sets type 3 but leaves both operands null. They must be assigned before run, which casts
     * first to AppServiceHolder and second to EventConfig.
     */
    public StatusUpdateRunnable() {
        this.type = 3;
    }

    public StatusUpdateRunnable(int type,
                                Object first,
                                Object second)
    {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Type 4 has no case of its own, so it reaches the default branch; here first holds the task
     * and second the dispatcher.
     */
    public StatusUpdateRunnable(FailureDispatcher dispatcher,
                                TaskHandle task)
    {
        this.type = 4;
        this.second = dispatcher;
        this.first = task;
    }

    @Override
    public final void run() {
        switch (type) {
        case 0: {
            CastConnection _this = ((ConnectionCallbackStub)this.first).connection;

            CastLog logger = CastConnection.logger;

            DeviceStatus meDeviceStatus = (DeviceStatus)this.second;

            AppMetadata meApplicationMetadata = meDeviceStatus.applicationMetadata;
            {
                // Only a real difference replaces the cached metadata and calls the listener.
                // Unlike the fields below, this does not also fire on the first update.
                if (!Values.equal(meApplicationMetadata, _this.applicationMetadata)) {
                    _this.applicationMetadata = meApplicationMetadata;
                    _this.castListener.onApplicationMetadataChanged(meApplicationMetadata);
                }
            }


            // A difference of at most 1.0E-7 counts as no change. With a cached 0.5 and a reported
            // 0.50000005, the gap is 5.0E-8, so the volume stays 0.5 and hasChanged stays false. A
            // reported 0.6 would be stored and flagged.
            double currentlyActiveVol = _this.volume;
            double currentDeviceVol = meDeviceStatus.volume;

            // Ensure (1) that the new vol is a real number; and that (2) it is
            // sufficiently different from the current volume to be acted upon.
            boolean hasChanged = false;
            {
                // NaN makes those comparisons fail no matter what.
                if ((!Double.isNaN(currentDeviceVol)) &&
                    (Math.abs(currentDeviceVol - currentlyActiveVol) > 1.0E-7)) {
                    _this.volume = currentDeviceVol;
                    hasChanged = true;
                }
            }

            // A change of the mute state counts as a volume change too.
            {
                boolean currentlyActiveMuteState = _this.muted;
                boolean newRelatedStateVal = meDeviceStatus.muted;
                if (newRelatedStateVal != currentlyActiveMuteState) {
                    _this.muted = newRelatedStateVal;
                    hasChanged = true;
                }
            }

            Object[] objArr = { Boolean.valueOf(hasChanged), Boolean.valueOf(_this.firstDeviceStatusUpdate) };
            logger.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", objArr);

            // The first status after connecting calls onVolumeChanged even with no difference, so
            // the listener receives initial values; later updates need a real volume or mute
            // change.
            if (_this.castListener != null && (hasChanged || _this.firstDeviceStatusUpdate)) {
                _this.castListener.onVolumeChanged();
            }


            { // "hasActiveInputChanged"
                currentDeviceVol = meDeviceStatus.auxVolume;
                // After a disconnect the cached input state is -1, so any other reported value
                // counts as a change and is stored.
                int i = _this.activeInputState;
                int i2 = meDeviceStatus.activeInputState;
                hasChanged = false;
                if (i2 != i) {
                    _this.activeInputState = i2;
                    hasChanged = true;
                }

                logger.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b",
                    hasChanged, _this.firstDeviceStatusUpdate
                );
                if (_this.castListener != null && (hasChanged || _this.firstDeviceStatusUpdate)) {
                    _this.castListener.onActiveInputStateChanged(_this.activeInputState);
                }
            }


            { // standby state changed ...
                hasChanged = false;
                // The cached standby state is widened to double for the comparison with the
                // reported int. As with active input, -1 after a disconnect makes any other
                // reported value a change.
                currentlyActiveVol = _this.standbyState;
                if (meDeviceStatus.standbyState != currentlyActiveVol)
                {
                    _this.standbyState = meDeviceStatus.standbyState;
                    hasChanged = true;
                }

                logger.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b",
                    hasChanged, _this.firstDeviceStatusUpdate
                );
                if (_this.castListener != null && (hasChanged || _this.firstDeviceStatusUpdate))
                {
                    _this.castListener.onStandbyStateChanged(_this.standbyState);
                }
            }

            // Details are replaced only when they differ, and no listener is told about them.
            if (!Values.equal(_this.statusDetails, meDeviceStatus.details)) {
                _this.statusDetails = meDeviceStatus.details;
            }


            // Later status updates are no longer the first one.
            _this.firstDeviceStatusUpdate = false;


        } break;
        case 1:
            // Type 1 cancels second only if first is already cancelled; otherwise nothing happens.
            if (((qa_2)this.first).isCancelled()) {
                ((lQ)this.second).cancel(true);
            }
            break;

        // Type 2 hands the JSON object in second, with the fixed name shown, through a member of
        // first.
        case 2:
            ((Dq)this.first).w.m((JSONObject)this.second, "AFMA_updateActiveView");
            break;

        case 3: {
            MeasurementEngine _this =
                ((AppServiceHolder)this.first).engine;
            // prepare runs before updateConfig; TaskRunnable type 3 follows the same order before
            // registerConfig.
            _this.prepare();
            _this.updateConfig((EventConfig)this.second);
        } break;

        default: {
            TaskHandle meQe = (TaskHandle)this.first;

            FailureDispatcher _this = (FailureDispatcher)this.second;
            // The listener is read and called under the dispatcher's lock, so it cannot be cleared
            // between the null check and the call. With no listener, the failure is dropped.
            synchronized (_this.lock) {
                FailureListener mListener = _this.listener;
                if (mListener != null) {
                    Exception e = meQe.getException();

                    com.google.android.gms.common.internal.n_2.i(e);
                    mListener.onFailure(e);
                }
            }
        } break;
        }
    }
}
