package app.navigation;

import app.items.ItemsViewModel;
import app.items.SelectionCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 opens a deep link in the current tab. Any other variant starts a selection on an
 * ItemsViewModel.
 */
public final class ReferenceHandler extends FunctionReferenceImpl implements Function1 {
    public final int variant;

    public ReferenceHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                NavigationSetup.navigateViaDeepLinkInCurrentTab((O3.k_2) this.receiver, str);
                return Unit.INSTANCE;
            default:
                // Any Number is accepted and read as a long. A null value throws.
                long longValue = ((Number) obj).longValue();
                ItemsViewModel viewModel = (ItemsViewModel) this.receiver;
                l2.a_2 scope = androidx.lifecycle.U_2.a(viewModel);
                SelectionCoroutine coroutine = new SelectionCoroutine(viewModel, longValue, null);
                // Uses the scope derived from the view model and the view model's own dispatcher.
                Ad.b_2.m(scope, viewModel.dispatcher, null, coroutine, 2);
                return Unit.INSTANCE;
        }
    }
}
