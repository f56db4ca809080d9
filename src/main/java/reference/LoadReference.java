package reference;

import app.account.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a screen's load function (variant 1: AccountViewModel.load). */
public final class LoadReference extends FunctionReferenceImpl implements Function0 {
    public final int variant;

    public LoadReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        ((AccountViewModel) this.receiver).load();
        return Unit.INSTANCE;
    }
}
