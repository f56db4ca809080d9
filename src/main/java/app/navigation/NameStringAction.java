/*
 * Adapts one argument into a call to ScaffoldViewModel.handleText on the view model held as the
 * function reference's receiver, and returns Unit.
 */
package app.navigation;

import app.scaffold.ScaffoldViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds run identical code: a non-null string goes to handleText on the ScaffoldViewModel in
 * this.receiver. kind has no effect on behaviour.
 */
public final class NameStringAction extends AdaptedFunctionReference implements Function1 {
    /**
     * Set once from the constructor and read only by the switch in invoke.
     */
    public final int kind;

    @Override
    public final Object invoke(Object p1) {
        // In each branch a non-String argument throws ClassCastException, and null fails the
        // not-null check before the receiver is cast.
        switch (kind) {
            case 0: {
                String p0 = (String) p1;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ScaffoldViewModel.handleText((ScaffoldViewModel) this.receiver, p0);
                return Unit.INSTANCE;
            }
            default: {
                String p0 = (String) p1;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ScaffoldViewModel.handleText((ScaffoldViewModel) this.receiver, p0);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The first six arguments go to AdaptedFunctionReference, which keeps the receiver later read
     * as this.receiver.
     */
    public NameStringAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
