/*
 * Creates a ProgramViewModel from a Koin scope, fetching ProgramUseCase and then
 * RecommendationRepository by class with no qualifier. The parameters holder is null-checked but
 * not read in the body, so it never supplies a constructor argument directly.
 */
package app.workers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.data.ProgramUseCase;
import app.data.RecommendationRepository;

import app.player.ProgramViewModel;

public final class ViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ProgramViewModel((ProgramUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(ProgramUseCase.class), null, null), (RecommendationRepository) viewModel.get(Reflection.getOrCreateKotlinClass(RecommendationRepository.class), null, null));
    }

}
