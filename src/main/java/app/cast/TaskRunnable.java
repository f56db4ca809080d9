/*
 * Runs tasks chosen by type. Type 0 merges an application status into a cast connection, and type
 * 1 runs a pending fallback when a call through first returns false or throws RemoteException.
 * Types 2 and 3 hand work on, and type 4 fills an AtomicReference with an app setting and wakes a
 * waiter. Type 5 handles a measurement service disconnect, type 6 attaches the app to the init
 * coordinator, and type 7 registers a request or passes it to an executor. Any other type reports
 * a finished task to a completion listener.
 */
package app.cast;

import android.content.ComponentName;
import android.os.RemoteException;

import adsinit.InitCoordinator;
import adsinit.InitTask;
import app.analytics.AppContext;
import app.analytics.AppServiceHolder;
import app.analytics.Config;
import app.analytics.EventConfig;
import app.analytics.EventStorage;
import app.analytics.Flags;
import app.analytics.MeasurementConnection;
import app.analytics.MeasurementEngine;
import app.analytics.MeasurementManager;
import castevents.CastListener;
import castservice.AppStatusEvent;
import castservice.Values;
import registration.RegistrationRequest;
import runtime.AppServices;
import startup.StartupSignal;
import tasks.CompletionDispatcher;
import tasks.TaskHandle;
import wrapping.Wrapper;

import com.google.android.gms.internal.ads.Cr;
import com.google.android.gms.internal.ads.Hl;
import com.google.android.gms.internal.ads.QI;
import com.google.android.gms.internal.ads.Wn;
import com.google.android.gms.internal.ads.ao;

import eu.obvano.mobile.MotvApp;

import java.util.concurrent.atomic.AtomicReference;

// `type` selects the task to run; `first` and `second` are its operands.
public final class TaskRunnable
        implements Runnable
{

    public final int type;
    public Object first;
    public Object second;

    /**
     * Sets type 3 with both operands null; first must become an AppServiceHolder and second an
     * EventConfig before run.
     */
    public TaskRunnable() {
        this.type = 3;
    }

    public TaskRunnable(
            int type,
            Object first,
            Object second)
    {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(
            int type,
            Object second,
            Object first,
            boolean swapped)
    {
        // The unused flag only tells this overload apart; the operands come in reverse order.
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Type 6 constructor; the startup signal is accepted, but only the coordinator and the app are
     * kept.
     */
    public TaskRunnable(
            InitCoordinator coordinator,
            MotvApp app,
            StartupSignal signal)
    {
        this.type = 6;
        this.first = coordinator;
        this.second = app;
    }

    /**
     * Looks up the app setting for the storage's app id and stores it in the AtomicReference held
     * in first. It then wakes one thread waiting on that reference. notify sits in finally, so a
     * waiter wakes even if the lookup throws, which leaves the reference unchanged.
     */
    private void notifyWaiter() {
        final AtomicReference cache = (AtomicReference)this.first;

            // notify requires holding the reference's monitor; outside this block it would throw
            // IllegalMonitorStateException.
            synchronized (cache) {
                try {
                    AtomicReference result = (AtomicReference)this.first;

                    EventStorage storage = (EventStorage)this.second;

                    AppContext appContext = storage.appContext;

                    Config config = appContext.config;

                    String appId = appContext.metadata().appId();

                    result.set(config.lookup(appId, Flags.APP_SETTING));
                } finally {
                    ((AtomicReference)this.first).notify();
                }
            }
    }

    /**
     * Attaching under the coordinator's lock serialises it with any other code that locks the same
     * object.
     */
    private void attachApp() {
        InitCoordinator coordinator = (InitCoordinator)this.first;
        Object lock = coordinator.lock;
        synchronized (lock) {
            coordinator.attach((MotvApp)this.second);
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
        case  0: {
            CastConnection connection = ((ConnectionCallbackStub)this.first).connection;
            String newStatus = ((AppStatusEvent)this.second).status;
            boolean z;
            // A status counts as changed when Values.equal finds it differs from the cached one,
            // for example a new status against the null left by a disconnect. The listener is
            // called on a change or on the first update after connecting, and the flag is then
            // cleared so a later identical status stays silent.
            if (!Values.equal(newStatus, connection.applicationStatus)) {
                connection.applicationStatus = newStatus;
                z = true;
            } else {
                z = false;
            }

            Object[] objArr = { Boolean.valueOf(z), Boolean.valueOf(connection.firstApplicationStatusUpdate) };
            CastConnection.logger.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", objArr);
            CastListener listener = connection.castListener;
            if (listener != null && (z || connection.firstApplicationStatusUpdate)) {
                listener.onApplicationStatusChanged();
            }
            connection.firstApplicationStatusUpdate = false;
        } break;
        case  1: {

            Wn owner = (Wn)this.second;
            AtomicReference atomicReference = (AtomicReference)owner.x;
            Cr cr = (Cr)this.first;
            try {
                // Lets the compiler accept the RemoteException handler below.
                if (false) {
                    throw (RemoteException) null;
                }
                // When the call returns false or throws RemoteException, the pending runnable is
                // taken with getAndSet(null) and run. The swap means it runs at most once, even if
                // another path takes it from the same reference.
                if (!cr.i.H2(new Wrapper<>(owner))) {
                    Runnable pending = (Runnable)atomicReference.getAndSet(null);
                    if (pending != null) {
                        pending.run();
                    }
                }
            } catch (RemoteException e) {
                Runnable andSet = (Runnable)atomicReference.getAndSet(null);
                if (andSet != null) {
                    andSet.run();
                }
            }
        } break;
        // Type 2 passes the init task in second on through first.
        case  2: {
            ((QI)this.first).A.d.a((InitTask)this.second);
        } break;

        case  3: {
            MeasurementEngine engine =
                ((AppServiceHolder)this.first).engine;
            // Matches StatusUpdateRunnable type 3, except that the config is registered rather
            // than updated.
            engine.prepare();
            engine.registerConfig((EventConfig)this.second);
        } break;

        case  4: notifyWaiter(); break;

        case  5: {
            MeasurementManager manager = ((MeasurementConnection)this.second).manager;
            // The worker-thread check runs here and again before handleDisconnect. Nothing happens
            // unless a service is set, so a repeated disconnect does no work.
            manager.ensureWorkerThread();
            if (manager.service != null) {
                // Clearing the service before logging and handling makes any later run of this
                // case a no-op.
                manager.service = null;
                manager.zzj().verbose.log(
                    (ComponentName)this.first, "Disconnected from device MeasurementService");

                manager.ensureWorkerThread();
                manager.handleDisconnect();
            }
        } break;

        case  6: attachApp(); break;

        case 7: {
            RegistrationRequest request = (RegistrationRequest)this.first;
            AppServices services = AppServices.INSTANCE;


            // An unregistered request is registered directly on the current thread. An already
            // registered one is wrapped in a new task, built with the request and 4, and passed to
            // the executor in second.
            if (!services.registrar.isRegistered(
                    request.context, request.name, request.value))
            {
                services.registrar.register(
                        request.context, request.name, request.value);
            } else {

                ao task = new ao(request, 4);

                Hl executor = (Hl)this.second;
                executor.execute(task);
            }
        } break;

        // Any type outside 0 to 7 lands here. The completed task in first goes to the dispatcher's
        // listener while the dispatcher's lock is held.
        default: {
            CompletionDispatcher dispatcher = (CompletionDispatcher)this.second;
            synchronized (dispatcher.lock) {
                dispatcher.listener.onComplete((TaskHandle)this.first);
            }
        }
        }
    }
}
