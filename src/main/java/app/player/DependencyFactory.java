package app.player;

import android.content.SharedPreferences;

import app.cards.CardModel;
import app.data.AccountService;
import app.login.LoginViewModel;
import app.session.ClientInfoImpl;
import app.ui3.HomeCardModel;
import app.ui3.RecommendationMapper;
import app.workers.TokenProvider;
import app.workers.TokenRefresher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A two-argument function whose kind selects one of four factories. Kind 0 derives a cache key
 * from a HomeCardModel. Kind 1 builds a ClientInfoImpl for a Koin single definition. Kind 2 builds
 * a LoginViewModel for a Koin viewModel definition. Any other kind returns a CardModel's content.
 * Kinds 1 and 2 resolve their dependencies from the Koin scope each time they are called.
 */
public final class DependencyFactory implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.kind) {
            case 0:
                ((Integer) p1).intValue();
                // The Integer first argument is unboxed and thrown away; a non-Integer there
                // throws ClassCastException before the model is checked.
                final HomeCardModel model = (HomeCardModel) p2;
                Intrinsics.checkNotNullParameter(model, "model");
                return RecommendationMapper.cacheKey(model);
            case 1:
                final Scope scope = (Scope) p1;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) p2, "it");
                // Looked up with no qualifier and no parameters, so the scope must have a matching
                // SharedPreferences definition or the get call fails.
                final SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                // TokenProvider and TokenRefresher are handed the scope itself rather than values
                // already resolved from it.
                final TokenProvider tokenProvider = new TokenProvider(scope);
                final TokenRefresher tokenRefresher = new TokenRefresher(scope);
                return new ClientInfoImpl(preferences, tokenRefresher, tokenProvider);
            case 2:
                final Scope scope2 = (Scope) p1;
                final ParametersHolder parameters = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Both dependencies are looked up unqualified in the same scope on every call, so
                // each invocation returns a new LoginViewModel.
                return new LoginViewModel((androidx.lifecycle.SavedStateHandle) scope2.get(Reflection.getOrCreateKotlinClass(androidx.lifecycle.SavedStateHandle.class), null, null), (AccountService) scope2.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null));
            default:
                ((Integer) p1).intValue();
                final CardModel card = (CardModel) p2;
                Intrinsics.checkNotNullParameter(card, "cardModel");
                return card.content;
        }
    }

    public DependencyFactory(final int kind) {
        this.kind = kind;
    }
}
