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

/**
 * Four unrelated factories share this class and are chosen by kind. Any kind other than 0, 1 or 2
 * falls through to the card-content branch.
 */
public final class DependencyFactory implements kc.p_2 {
    public final int kind;

    @Override
    public final Object k(final Object p1, final Object p2) {
        switch (this.kind) {
            // Kind 0 unboxes the Integer first argument and then discards it. Only the model is
            // mapped.
            case 0:
                ((Integer) p1).intValue();
                final HomeCardModel model = (HomeCardModel) p2;
                lc.l_2.g(model, "model");
                return RecommendationMapper.map(model);
            case 1:
                final Cd.b_2 scope = (Cd.b_2) p1;
                // The preferences are resolved first, and the token provider and refresher are
                // then built from the same scope.
                final SharedPreferences preferences = (SharedPreferences) scope.a(null, null,
                        D2.U_2.g(scope, "$this$single", (zd.a_2) p2, "it", SharedPreferences.class));
                final TokenProvider tokenProvider = new TokenProvider(scope);
                final TokenRefresher tokenRefresher = new TokenRefresher(scope);
                return new ClientInfoImpl(preferences, tokenRefresher, tokenProvider);
            case 2:
                final Cd.b_2 scope2 = (Cd.b_2) p1;
                final zd.a_2 parameters = (zd.a_2) p2;
                lc.l_2.g(scope2, "$this$viewModel");
                lc.l_2.g(parameters, "it");
                // Both constructor arguments are looked up in scope2 by class alone, with no
                // qualifier and no parameters.
                return new LoginViewModel((androidx.lifecycle.I_2) scope2.a(null, null, lc.A_2.a(androidx.lifecycle.I_2.class)), (AccountService) scope2.a(null, null, lc.A_2.a(AccountService.class)));
            default:
                ((Integer) p1).intValue();
                final CardModel card = (CardModel) p2;
                lc.l_2.g(card, "cardModel");
                return card.content;
        }
    }

    public DependencyFactory(final int kind) {
        this.kind = kind;
    }
}
