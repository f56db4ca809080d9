/*
 * Adapts a ScaffoldViewModel into a one-argument function for string input that returns Unit.
 */
package app.navigation;

import app.scaffold.ScaffoldViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the typed text to ScaffoldViewModel.handleText. Null input is rejected before this.receiver is
 * cast.
 */
public final class SearchStringAction extends AdaptedFunctionReference implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        // The cast lets null through; a non-String argument throws ClassCastException here.
        String p0 = (String) p1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ScaffoldViewModel.handleText((ScaffoldViewModel) this.receiver, p0);
        // Unit is returned whatever handleText does.
        return Unit.INSTANCE;
    }

    public SearchStringAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
