/*
 * Serves four roles chosen by the constructor, each storing different objects in the shared owner
 * and source fields, which its methods cast back. The roles are preference reads and writes on a
 * WorkManager database, a state-backed holder for a layout node's measure policy, failure handling
 * for a trigger registration, and a factory for a WorkScheduler. Calling a method on an instance
 * built by another constructor fails with a ClassCastException. The failure path classifies the
 * error and then re-queues the trigger for a quick or backed-off retry, or drops it and records
 * its timestamp.
 */
package layout;

import android.database.Cursor;
import android.util.SparseArray;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.measurement.Y1_2;

import app.analytics.AppContext;
import app.analytics.EventStorage;
import app.analytics.Flags;
import app.analytics.LogManager;
import analytics.RetryScheduler;
import analytics.TriggerUri;
import clock.TimeSource;
import app.detail.Database;
import app.detail.SqlQuery;
import dbutil.Queries;
import deps.Supplier;
import di.Factory;
import lazy.LazyValue;
import measure.MeasurePolicy;
import prefs.Preference;
import prefs.PreferenceDao;
import prefs.PreferenceInsertAdapter;
import runtime.EqualityPolicies;
import runtime.MutableState;
import scheduling.EventStore;
import scheduling.SchedulerConfig;
import scheduling.SchedulerModule;
import scheduling.WorkScheduler;
import state.States;

public final class TriggerRegistrar implements Factory, PreferenceDao {
    public final Object owner;
    public final Object source;

    public TriggerRegistrar(WorkDatabase_Impl database) {
        this.owner = database;
        this.source = new PreferenceInsertAdapter(database, 0);
    }

    @Override
    public void insert(Preference preference) {
        Database database = (WorkDatabase_Impl) this.owner;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((PreferenceInsertAdapter) this.source).insert(preference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Long getLongValue(String str) {
        // Returns null when no row matches the key or its long_value is NULL. The cursor is closed
        // and the query released in finally.
        SqlQuery supportSQLiteQuery = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        supportSQLiteQuery.bindString(1, str);
        Database database = (WorkDatabase_Impl) this.owner;
        database.assertNotMainThread();
        Cursor cortXInspectorQuery = Queries.query(database, supportSQLiteQuery);
        try {
            return cortXInspectorQuery.moveToFirst() && !cortXInspectorQuery.isNull(0) ? Long.valueOf(cortXInspectorQuery.getLong(0)) : null;
        } finally {
            cortXInspectorQuery.close();
            supportSQLiteQuery.release();
        }
    }

    public MeasurePolicy getMeasureScope() {
        // Valid only for the layout constructor, where source is a MutableState holding the
        // policy.
        return (MeasurePolicy) ((MutableState) this.source).getValue();
    }

    public TriggerRegistrar(LayoutNode layoutNode, MeasurePolicy measurePolicy) {
        this.owner = layoutNode;
        this.source = States.create(measurePolicy, EqualityPolicies.DEFAULT);
    }

    public TriggerRegistrar(EventStorage storage, TriggerUri trigger) {
        this.owner = trigger;
        this.source = storage;
    }

    public void onRegisterFailed(Throwable exception) {
        int iOrdinal;
        EventStorage storage = (EventStorage) this.source;
        storage.checkOnWorkerThread();
        storage.registrationInProgress = false;
        AppContext appContext = (AppContext) storage.context;
        // With error handling off, the queue is processed and the error logged. The trigger is
        // neither retried nor recorded.
        if (!appContext.config.isEnabled(null, Flags.TRIGGER_ERROR_HANDLING)) {
            storage.processQueue();
            storage.logger().error.log(exception, "registerTriggerAsync failed with throwable");
            return;
        }
        // 1: retry soon, 2: retry with backoff, 3: drop the trigger
        if (appContext.config.isEnabled(null, Flags.TRIGGER_ERROR_CLASSIFICATION)) {
            // A null message gives 2. An IllegalStateException, a message containing "garbage
            // collected" or a ServiceUnavailableException gives 1, and a message containing
            // "Background" also sets backgroundRestricted. A SecurityException not ending in
            // READ_DEVICE_CONFIG gives 3. Anything else, or classification being off, gives 2.
            String message = exception.getMessage();
            storage.backgroundRestricted = false;
            if (message == null) {
                iOrdinal = 2;
            } else if ((exception instanceof IllegalStateException) || message.contains("garbage collected") || exception.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                if (message.contains("Background")) {
                    storage.backgroundRestricted = true;
                }
                iOrdinal = 1;
            } else {
                iOrdinal = exception instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG") ? 3 : 2;
            }
        } else {
            iOrdinal = 2;
        }
        int i = iOrdinal - 1;
        TriggerUri trigger = (TriggerUri) this.owner;
        if (i == 0) {
            LogManager logger = storage.logger();
            logger.warn.logPair(LogManager.wrap(appContext.identity().getAppId()), LogManager.wrap(exception.toString()), "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
            // A quick retry resets the backoff to 1 second and re-queues the trigger without
            // scheduling anything.
            storage.retryDelaySeconds = 1;
            storage.pendingTriggers().add(trigger);
            return;
        }
        if (i == 1) {
            storage.pendingTriggers().add(trigger);
            // Backoff re-queues the trigger, schedules a retry after retryDelaySeconds and then
            // doubles the delay. Once the delay passes 32 it resets to 1 with nothing scheduled.
            // Starting from 1, retries wait 1, 2, 4, 8, 16 and 32 seconds, leaving 64, so the
            // seventh failure only resets.
            if (storage.retryDelaySeconds > 32) {
                storage.retryDelaySeconds = 1;
                LogManager logger2 = storage.logger();
                logger2.warn.logPair(LogManager.wrap(appContext.identity().getAppId()), LogManager.wrap(exception.toString()), "registerTriggerAsync failed. May try later. App ID, throwable");
                return;
            }
            LogManager logger3 = storage.logger();
            logger3.warn.logTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", LogManager.wrap(appContext.identity().getAppId()), LogManager.wrap(String.valueOf(storage.retryDelaySeconds)), LogManager.wrap(exception.toString()));
            int i2 = storage.retryDelaySeconds;
            if (storage.retryScheduler == null) {
                storage.retryScheduler = new RetryScheduler(storage, appContext);
            }
            storage.retryScheduler.schedule(i2 * 1000);
            storage.retryDelaySeconds <<= 1;
            return;
        }
        if (i != 2) {
            return;
        }
        // Dropping stores the trigger's timestamp under its source id, replacing any earlier entry
        // for that id, then resets the delay and processes the queue.
        LogManager logger4 = storage.logger();
        logger4.error.logPair(LogManager.wrap(appContext.identity().getAppId()), exception, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
        SparseArray<Long> sparseArrayP = storage.preferences().getTriggerTimestamps();
        Long timestamp = trigger.timestamp;
        sparseArrayP.put(trigger.sourceId, timestamp);
        storage.preferences().setTriggerTimestamps(sparseArrayP);
        storage.retryDelaySeconds = 1;
        storage.processQueue();
    }

    @Override
    public Object get() {
        return new WorkScheduler(
                new Y1_2(4),
                new TimeSource(7),
                (EventStore) SchedulerModule.Holder.INSTANCE.get(),
                (SchedulerConfig) ((Supplier) this.owner).get(),
                (LazyValue) this.source);
    }

    public TriggerRegistrar(Supplier supplier, LazyValue lazyValue) {
        this.owner = supplier;
        this.source = lazyValue;
    }
}
