package app.workers;

import app.data.ProgramUseCase;
import app.data.RecommendationRepository;

import app.player.ProgramViewModel;

import lc.A_2;

public final class ViewModelFactory implements kc.p_2 {

    @Override
    public final Object k(Object obj, Object obj2) {
        // Both arguments are checked first, but only the first is used. Both dependencies are
        // fetched from it by class.
        Cd.b_2 viewModel = (Cd.b_2) obj;
        zd.a_2 it = (zd.a_2) obj2;
        lc.l_2.g(viewModel, "$this$viewModel");
        lc.l_2.g(it, "it");
        return new ProgramViewModel((ProgramUseCase) viewModel.a(null, null, A_2.a(ProgramUseCase.class)), (RecommendationRepository) viewModel.a(null, null, A_2.a(RecommendationRepository.class)));
    }

}
