/*
 * One lambda class with two behaviours chosen by kind. Kind 0 offers value to the channel held in
 * owner, which animateValueAsState uses to hand each new target to its effect; any other kind ends
 * a selection gesture.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import selection.SelectionController;

public final class ScopedCollector extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ScopedCollector(int i, Object owner, Object value) {
        super(0);
        this.kind = i;
        this.owner = owner;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object element = this.value;
                
        Channel channel = (Channel) this.owner;
		// offer does not suspend and its boolean result is ignored; on the conflated channel from
		// animateValueAsState, a newer target replaces one not yet received.
		channel.offer(element);
                return Unit.INSTANCE;
            default:
                // With any other kind, value must be a Job and owner a SelectionController.
                // The job is cancelled before the status returns to Idle.
                Job gestureJob = (Job) this.value;
                gestureJob.cancel(null);
                SelectionController.Status.Idle idle = SelectionController.Status.Idle.INSTANCE;
                ((SelectionController) this.owner).state.setValue(idle);
                return Unit.INSTANCE;
        }
    }
}
