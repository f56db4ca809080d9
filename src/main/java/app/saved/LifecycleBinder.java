package app.saved;

import app.di.DataSourceDefinitions;
import app.di.MiscServiceDefinitions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 and 2 or above map an index to the owner's definition for that list element; kind 1
 * rebinds the navigation controller's lifecycle owner.
 */
public final class LifecycleBinder extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object source;

    public LifecycleBinder(int kind, Object owner, Object source) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        Object source = this.source;
        switch (i) {
            case 0:
                int intValue = ((Number) arg).intValue();
                return ((DataSourceDefinitions) this.owner).invoke(Integer.valueOf(intValue), ((List) source).get(intValue));
            case 1:
                Z.M_2 disposableEffectScope = (Z.M_2) arg;
                O3.k_2 navController = (O3.P_2) this.owner;
                // getClass() throws NullPointerException here if the owner is null, before any
                // state changes.
                navController.getClass();
                androidx.lifecycle.s_2 newOwner = (androidx.lifecycle.s_2) source;
                // Passing the owner that is already bound leaves the observer where it is.
                Intrinsics.checkNotNullParameter(newOwner, "owner");
                // Moves the back stack observer from the previous lifecycle owner to the new one
                if (!newOwner.equals(navController.o)) {
                    androidx.lifecycle.s_2 lifecycleOwner = navController.o;
                    O3.j_2 navBackStackObserver = navController.s;
                    // The previous owner is null on the first binding, so only the new owner is
                    // touched then.
                    if (lifecycleOwner != null) {
                        androidx.lifecycle.l_2 lifecycle = lifecycleOwner.a();
                        if (lifecycle != null) {
                            lifecycle.c(navBackStackObserver);
                        }
                    }
                    navController.o = newOwner;
                    newOwner.a().a(navBackStackObserver);
                }
                return new O.H_2(1);
            default:
                int intValue2 = ((Number) arg).intValue();
                return ((MiscServiceDefinitions) this.owner).invoke(Integer.valueOf(intValue2), ((List) source).get(intValue2));
        }
    }
}
