package app.ui.compose;

import androidx.work.impl.WorkDatabase;
import common.CoroutineScope;
import core.Unit;
import coroutines.Qualifiers;
import functions.Function0;
import functions.Function1;
import internal.Intrinsics;
import internal.Lambda;
import worker.Tasks;
import worker.WorkManagerImpl;
import workutil.NamedWorkTask;

/**
 * kind selects the action: 0 may launch a hide job, 1 builds an ActionFlow, anything else runs
 * named work.
 */
public final class DeferredAction extends Lambda implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VisibilityHolder holder = (VisibilityHolder)this.first;
                // The hide job is launched only when Hidden is set; true is returned either way.
                if (holder.state.values.get(Visibility.Hidden).booleanValue()) {
                    Qualifiers.launch((CoroutineScope)this.second, null, null, new HideJob(holder, null), 3);
                }

                return Boolean.valueOf(true);
            case 1:
                ActionSource source = (ActionSource)this.first;
                Function1 onResult = (Function1)this.second;
                return new ActionFlow(source, onResult);
            default:
                // Any kind other than 0 or 1 lands here; first must be the work name and second
                // the WorkManagerImpl, or the casts throw.
                String name = (String)this.first;
                final WorkManagerImpl workManager = (WorkManagerImpl)this.second;
                Intrinsics.checkNotNullParameter(workManager, "workManagerImpl");
                WorkDatabase workDatabase = workManager.database;
                Intrinsics.checkNotNullExpressionValue(workDatabase, "workManagerImpl.workDatabase");
                workDatabase.o(
                    new NamedWorkTask(
                        workDatabase,
                        name,
                        workManager
                    )
                );
                // Scheduling runs after the named task has been handed to the database.
                Tasks.schedule(
                        workManager.configuration,
                        workManager.database,
                        workManager.schedulers
                );

                return Unit.INSTANCE;
        }
    }
}
