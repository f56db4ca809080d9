package app.navigation;

import androidx.navigation.NavHostController;

import mimedex.SearchState;
import mimedex.MimeDexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * kind 0 treats the receiver as a NavHostController and goes up. Any other kind treats it as a
 * MimeDexViewModel.
 */
public final class NavigateUpOrPop extends AdaptedFunctionReference implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((NavHostController) this.receiver).navigateUp();
                return Unit.INSTANCE;
            default: {
                MimeDexViewModel viewModel = (MimeDexViewModel) this.receiver;
                // Reruns the search with the query already held in results, so no new text is
                // needed.
                viewModel.search(((SearchState) viewModel.getResults().getValue()).getQuery());
                return Unit.INSTANCE;
            }
        }
    }

    public NavigateUpOrPop(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
