package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to navigateViaDeepLinkInCurrentTab. The receiver must be a NavController, and a null
 * link is rejected under the name "p0".
 */
public final /* synthetic */ class DeepLinkHandler extends FunctionReferenceImpl implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        NavigationSetup.navigateViaDeepLinkInCurrentTab((androidx.navigation.NavController) this.receiver, str);
        return Unit.INSTANCE;
    }

    public DeepLinkHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
