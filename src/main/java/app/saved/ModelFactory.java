/*
 * A two-argument function object whose $action selects one of three jobs. Action 0 and the default
 * case both take an index and a HomeCardModel, ignore the index, and return a key for the card.
 * Action 0 delegates to RecommendationMapper.cacheKey, while the default pairs the card's itemId
 * with its itemType. Action 1 is a Koin definition that builds a RecentSearchesViewModel from the
 * Scope it receives.
 */
package app.saved;

import app.data.ChannelStore;
import app.usecase.ErrorMapper;
import app.usecase.ProviderFactory;
import app.search.RecentSearchesViewModel;
import app.ui3.HomeCardModel;
import app.ui3.RecommendationMapper;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ModelFactory implements Function2 {
    public final int $action;

    public ModelFactory(int $action) {
        this.$action = $action;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$action) {
            case 0:
                {
                    ((Integer) p0).intValue();
                    HomeCardModel model = (HomeCardModel) p1;
                    Intrinsics.checkNotNullParameter(model, "model");
                    return RecommendationMapper.cacheKey(model);
                }
            case 1:
                {
                    Scope scope = (Scope) p0;
                    ParametersHolder parameters = (ParametersHolder) p1;
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Each dependency is looked up by class with no qualifier and no parameters.
                    // The ParametersHolder is only null-checked, and a missing definition surfaces
                    // as a failure inside scope.get.
                    return new RecentSearchesViewModel(
                            (ChannelStore) scope.get(Reflection.getOrCreateKotlinClass(ChannelStore.class), null, null),
                            (ErrorMapper) scope.get(Reflection.getOrCreateKotlinClass(ErrorMapper.class), null, null),
                            (ProviderFactory) scope.get(Reflection.getOrCreateKotlinClass(ProviderFactory.class), null, null));
                }
            default:
                {
                    ((Integer) p0).intValue();
                    HomeCardModel cardModel = (HomeCardModel) p1;
                    Intrinsics.checkNotNullParameter(cardModel, "cardModel");
                    // Two cards with equal itemId and itemType give equal pairs, because Pair
                    // compares its two components.
                    return new Pair<>(cardModel.itemId, cardModel.itemType);
                }
        }
    }
}
