package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import profile.ProfileScreen;
import profile.ProfileSheet;

/**
 * Destination content for two routes, chosen by $r8$classId. 0 renders ProfileSheet inside a
 * bottom sheet. Any other value renders ProfileScreen as a composable.
 */
public final class NavContentLambda implements Function4 {
    public final int $r8$classId;
    public final O3.P_2 $viewModel;

    public NavContentLambda(O3.P_2 navController, int classId) {
        this.$r8$classId = classId;
        this.$viewModel = navController;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (this.$r8$classId) {
            case 0: {
                G.u_2 $receiver = (G.u_2) o;
                O3.h_2 it = (O3.h_2) o1;
                Z.i_2 $composer = (Z.i_2) o2;
                ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter($receiver, "$this$bottomSheet");
                Intrinsics.checkNotNullParameter(it, "it");
                $composer.M(-695106712);
                O3.P_2 it$iv = this.$viewModel;
                boolean invalid$iv = $composer.m(it$iv);
                Object value$iv = $composer.g();
                Object empty = Z.i_2.a_2.a;
                // Rebuilt only when the receiver is reported invalid or nothing is stored yet.
                // Otherwise the stored instance is reused, so ProfileSheet gets the same callback
                // object on every call.
                if (invalid$iv || value$iv == empty) {
                    value$iv = new NavigateUpReference(0, it$iv, O3.P_2.class, "navigateUp", "navigateUp()Z", 8, 0);
                    $composer.E(value$iv);
                }
                Function0 onBack = (Function0) value$iv;
                $composer.D();
                // This second bracket has its own key, so the cached callback does not share a
                // slot with onBack.
                $composer.M(-695105021);
                O3.P_2 it$iv3 = this.$viewModel;
                boolean invalid$iv2 = $composer.m(it$iv3);
                Object value$iv2 = $composer.g();
                if (invalid$iv2 || value$iv2 == empty) {
                    value$iv2 = new NavControllerCallback(it$iv3, 0);
                    $composer.E(value$iv2);
                }
                Function1 callback = (Function1) value$iv2;
                $composer.D();
                ProfileSheet.show(onBack, callback, null, $composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                z.o_2 $receiver = (z.o_2) o;
                O3.h_2 it = (O3.h_2) o1;
                Z.i_2 $composer = (Z.i_2) o2;
                ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter($receiver, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                $composer.M(1312175005);
                O3.P_2 it$iv = this.$viewModel;
                boolean invalid$iv = $composer.m(it$iv);
                Object value$iv = $composer.g();
                Object empty = Z.i_2.a_2.a;
                // Same caching as branch 0, but with different keys and a final argument of 1
                // instead of 0. The two destinations therefore never reuse each other's stored
                // values.
                if (invalid$iv || value$iv == empty) {
                    value$iv = new NavigateUpReference(0, it$iv, O3.P_2.class, "navigateUp", "navigateUp()Z", 8, 1);
                    $composer.E(value$iv);
                }
                Function0 onBack = (Function0) value$iv;
                $composer.D();
                $composer.M(1312176789);
                O3.P_2 it$iv3 = this.$viewModel;
                boolean invalid$iv2 = $composer.m(it$iv3);
                Object value$iv2 = $composer.g();
                if (invalid$iv2 || value$iv2 == empty) {
                    value$iv2 = new NavControllerCallback(it$iv3, 1);
                    $composer.E(value$iv2);
                }
                Function1 callback = (Function1) value$iv2;
                $composer.D();
                ProfileScreen.show(onBack, callback, null, null, $composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
