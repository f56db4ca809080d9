/*
 * A one-argument callable: given a link string, it navigates the NavController held as its
 * receiver through NavigationSetup.navigateViaDeepLinkInCurrentTab and returns Unit.
 */
package app.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

/**
 * Function reference to NavigationSetup.navigateViaDeepLinkInCurrentTab (GenreScreenRoute's, with
 * the variant its constructor takes): the receiver is the NavController, the argument the link.
 */
public final class DeepLinkNavigationRef extends FunctionReference implements Function1 {
    public final int variant;

    /**
     * The first six arguments go to FunctionReference, which stores the receiver that invoke reads
     * back.
     */
    public DeepLinkNavigationRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public Object invoke(Object link) {
        // Both casts throw ClassCastException if the receiver is not a NavController or the
        // argument is not a String.
        NavigationSetup.navigateViaDeepLinkInCurrentTab((NavController) this.receiver, (String) link);
        return Unit.INSTANCE;
    }
}
