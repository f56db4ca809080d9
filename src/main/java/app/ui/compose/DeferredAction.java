/*
 * Deferred task whose invoke does one of three jobs chosen by kind; first and second hold that
 * job's two inputs. Kind 0 starts a hide coroutine when the holder's state marks Hidden, then
 * returns true. Kind 1 builds an ActionFlow. Any other kind cancels WorkManager work by unique
 * name and then reschedules.
 */
package app.ui.compose;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DeferredAction extends Lambda implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    public DeferredAction(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Each case casts first and second to its own types, so the constructor arguments must
        // match the kind or invoke throws ClassCastException.
        switch (this.kind) {
            case 0:
                VisibilityHolder holder = (VisibilityHolder)this.first;
                if (holder.state.values.get(Visibility.Hidden).booleanValue()) {
                    // The coroutine is launched in the scope passed as second, so it is cancelled
                    // along with that scope. The method returns true whether or not the coroutine
                    // started.
                    BuildersKt.launch((CoroutineScope)this.second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideJob(holder, null));
                }

                return Boolean.valueOf(true);
            case 1:
                ActionSource source = (ActionSource)this.first;
                Function1 onResult = (Function1)this.second;
                return new ActionFlow(source, onResult);
            default:
                String name = (String)this.first;
                final WorkManagerImpl workManager = (WorkManagerImpl)this.second;
                Intrinsics.checkNotNullParameter(workManager, "workManagerImpl");
                WorkDatabase workDatabase = workManager.getWorkDatabase();
                Intrinsics.checkNotNullExpressionValue(workDatabase, "workManagerImpl.workDatabase");
                // Cancellation runs inside one database transaction. Schedulers.schedule runs only
                // after it, with the manager's configuration, database and schedulers, so
                // scheduling sees the state after cancellation.
                workDatabase.runInTransaction(
                    CancelWorkRunnable.forName(
                        name,
                        workManager,
                        false
                    )
                );
                Schedulers.schedule(
                        workManager.getConfiguration(),
                        workManager.getWorkDatabase(),
                        workManager.getSchedulers()
                );

                return Unit.INSTANCE;
        }
    }
}
