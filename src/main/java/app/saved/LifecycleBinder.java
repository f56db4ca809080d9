/*
 * One-argument callback with three uses chosen by kind. Kind 0 and every kind other than 0 and 1
 * map a Number index to the owner's invoke with that index and the element at it in the source
 * list, using DataSourceDefinitions for kind 0 and MiscServiceDefinitions otherwise. Kind 1 is a
 * disposable-effect body that binds the NavHostController in owner to the LifecycleOwner in
 * source.
 */
package app.saved;

import app.di.DataSourceDefinitions;
import app.di.MiscServiceDefinitions;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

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
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) arg;
                NavController navController = (NavHostController) this.owner;
                // getClass() throws NullPointerException if owner is null, so a missing controller
                // fails before the lifecycle owner is checked.
                navController.getClass();
                LifecycleOwner newOwner = (LifecycleOwner) source;
                Intrinsics.checkNotNullParameter(newOwner, "owner");
                // Moves the back stack observer from the previous lifecycle owner to the new one;
                // the owner already bound leaves it where it is (NavController's own
                // setLifecycleOwner: the owner and observer fields it reads are private).
                navController.setLifecycleOwner(newOwner);
                // The returned result's dispose does nothing, so leaving the composition leaves
                // the controller bound to this owner.
                return (DisposableEffectResult) () -> { };
            default:
                int intValue2 = ((Number) arg).intValue();
                return ((MiscServiceDefinitions) this.owner).invoke(Integer.valueOf(intValue2), ((List) source).get(intValue2));
        }
    }
}
