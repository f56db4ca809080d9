/*
 * Defers a call on a stored receiver until the action is invoked. The receiver is typed only at
 * call time, so a receiver of the wrong class throws ClassCastException when kind 2 runs, not when
 * the action is built.
 */
package actions;

import app.login.WelcomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action on a captured receiver, chosen by kind. Kind 2 loads the welcome countries again.
 */
public final class ReceiverAction implements Function0<Unit> {
    public final Object receiver;
    public final int kind;

    public ReceiverAction(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 2:
                ((WelcomeViewModel) receiver).load();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
