/*
 * Adapts ScaffoldViewModel.handleText into a one-argument string callback returning Unit.
 */
package app.navigation;

import app.scaffold.ScaffoldViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards one string to ScaffoldViewModel.handleText (the scaffold's message), so the bound receiver must be a
 * ScaffoldViewModel.
 */
public final class SnackbarAction extends AdaptedFunctionReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        // A null string throws here, before the view model sees it.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ScaffoldViewModel.handleText((ScaffoldViewModel) this.receiver, p0);
        return Unit.INSTANCE;
    }

    /**
     * receiver is not checked here; its type is only checked by the cast in invoke.
     */
    public SnackbarAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
