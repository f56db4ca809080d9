/*
 * Function reference that takes a route string and forwards it, together with the bound
 * NavController receiver, to AppNavigation.navigateTo. A null string fails the parameter check
 * before any navigation happens.
 */
package navigation;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDaoFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        String p0 = (String) p1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        AppNavigation.navigateTo((NavController) this.receiver, p0);
        return Unit.INSTANCE;
    }

    public ProfileDaoFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
