/*
 * Bound function references whose behavior depends on the variant. Variant 0 treats the receiver
 * as a NavController and follows a deep-link string in the current tab. Any other variant treats
 * the receiver as an ItemsViewModel and starts a selection coroutine for a numeric id.
 */
package app.navigation;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import app.items.ItemsViewModel;
import app.items.SelectionCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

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
                // A null link fails here, under the name "p0", before any navigation happens.
                Intrinsics.checkNotNullParameter(str, "p0");
                NavigationSetup.navigateViaDeepLinkInCurrentTab((NavController) this.receiver, str);
                return Unit.INSTANCE;
            default:
                // Any Number is accepted and narrowed with longValue, so an Integer id works as
                // well as a Long.
                long longValue = ((Number) obj).longValue();
                ItemsViewModel viewModel = (ItemsViewModel) this.receiver;
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                SelectionCoroutine coroutine = new SelectionCoroutine(viewModel, longValue, null);
                // The coroutine runs in the view model's scope on its own dispatcher, so it is
                // cancelled along with the view model; the handler returns at once without waiting
                // for it.
                BuildersKt.launch(scope, viewModel.dispatcher, CoroutineStart.DEFAULT, coroutine);
                return Unit.INSTANCE;
        }
    }
}
