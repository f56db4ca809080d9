package navigation;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import host.AppNavHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable destination that passes AppNavHost.content the entry's f() handle, the outer onBack,
 * and two cached actions built from the receiver.
 */
public final class NavHostContent implements Function4 {
    public final Function0<Unit> $onBack;
    public final SelectedNavContent $contentConfig;
    public final O3.P_2 $viewModel;

    public NavHostContent(Function0 function0, O3.P_2 navController, SelectedNavContent selectedNavContent) {
        this.$onBack = function0;
        this.$viewModel = navController;
        this.$contentConfig = selectedNavContent;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        z.o_2 $receiver = (z.o_2) o;
        O3.h_2 it = (O3.h_2) o1;
        Z.i_2 $composer = (Z.i_2) o2;
        ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter($receiver, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Read on every call so that the cached action below notices a context change.
        Context context = (Context) $composer.e(AndroidCompositionLocals_androidKt.b_4);
        androidx.lifecycle.I_2 savedStateHandle = it.f();
        $composer.M(-971651949);
        O3.P_2 it$iv = this.$viewModel;
        boolean invalid$iv = $composer.m(it$iv);
        Object value$iv = $composer.g();
        Object empty = Z.i_2.a_2.a;
        if (invalid$iv || value$iv == empty) {
            value$iv = new NavigateUpAction(0, it$iv, O3.P_2.class, "navigateUp", "navigateUp()Z", 8);
            $composer.E(value$iv);
        }
        Function0 navigateUp = (Function0) value$iv;
        $composer.D();
        $composer.M(-971649557);
        boolean contextChanged = $composer.m(context);
        O3.P_2 it$iv3 = this.$viewModel;
        // Uses | rather than ||, so both m calls always run, whichever one reports a change.
        boolean invalid$iv2 = contextChanged | $composer.m(it$iv3);
        Object value$iv2 = $composer.g();
        // Rebuilt when either the context or the receiver changes, so the action never keeps an
        // earlier Context.
        if (invalid$iv2 || value$iv2 == empty) {
            value$iv2 = new OpenWithContextAction(0, context, it$iv3);
            $composer.E(value$iv2);
        }
        Function0 contextAction = (Function0) value$iv2;
        $composer.D();
        SelectedNavContent contentConfig = this.$contentConfig;
        AppNavHost.content(savedStateHandle, this.$onBack, navigateUp, contextAction, contentConfig, null, null, $composer, 0);
        return Unit.INSTANCE;
    }
}
