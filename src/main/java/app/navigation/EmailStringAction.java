package app.navigation;

import app.scaffold.ScaffoldViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Behaves like the other string actions: a non-null string goes to handleText on the
 * ScaffoldViewModel held in this.receiver.
 */
public final class EmailStringAction extends AdaptedFunctionReference implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        String p0 = (String) p1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ScaffoldViewModel.handleText((ScaffoldViewModel) this.receiver, p0);
        return Unit.INSTANCE;
    }

    public EmailStringAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
