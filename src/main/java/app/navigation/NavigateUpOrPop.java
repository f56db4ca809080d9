package app.navigation;

import androidx.navigation.NavHostController;

import mimedex.MimeDexUiState;
import mimedex.MimeDexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 treats this.w as a NavHostController and goes up. Any other kind treats it as a
 * MimeDexViewModel.
 */
public final class NavigateUpOrPop extends lc.a_2 implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((NavHostController) this.w).navigateUp();
                return Unit.INSTANCE;
            default: {
                MimeDexViewModel viewModel = (MimeDexViewModel) this.w;
                // Reruns the search with the query already held in uiState, so no new text is
                // needed.
                viewModel.search(((MimeDexUiState) viewModel.uiState.getValue()).query);
                return Unit.INSTANCE;
            }
        }
    }

    public NavigateUpOrPop(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
