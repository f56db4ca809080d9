/*
 * Three one-argument callbacks chosen by variant, sharing two untyped fields whose types change
 * per variant. Variant 0 navigates to the search URL for a query. Variant 1 hands a Genre to a
 * function and then runs a follow-up action. Any other variant returns a copy of the
 * forgot-password step-2 state with a new repeat password and its validation result.
 */
package app.navigation;

import app.deeplinks.SearchUrls;
import app.login.ForgotPasswordStep2ScreenState;
import app.login.ForgotPasswordStep2ViewModel;
import androidx.navigation.NavController;
import eu.obvano.core.model.Genre;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultHandler implements Function1 {
    public final int variant;
    public final Object $origin;
    public final Object $action;

    public SearchResultHandler(int variant, Object origin, Object action) {
        this.variant = variant;
        this.$origin = origin;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                String query = (String) p1;
                Intrinsics.checkNotNullParameter(query, "it");
                SearchUrls searchUrls = SearchUrls.INSTANCE;
                // In this variant $action holds the Navigation route and $origin holds the
                // controller.
                Object route = this.$action;
                searchUrls.getClass();
                ((NavController) this.$origin).navigate(SearchUrls.buildUrl((Navigation) route, query));
                return Unit.INSTANCE;
            // The genre callback runs before the no-argument action.
            case 1:
                Genre genre = (Genre) p1;
                Intrinsics.checkNotNullParameter(genre, "it");
                ((Function1) this.$origin).invoke(genre);
                ((Function0) this.$action).invoke();
                return Unit.INSTANCE;
            default:
                ForgotPasswordStep2ScreenState forgotPasswordStep2ScreenState = (ForgotPasswordStep2ScreenState) p1;
                Intrinsics.checkNotNullParameter(forgotPasswordStep2ScreenState, "state");
                // The password is read from the incoming state, so validation compares against its
                // current value.
                String password = forgotPasswordStep2ScreenState.password;
                ForgotPasswordStep2ViewModel forgotPasswordStep2ViewModel = (ForgotPasswordStep2ViewModel) this.$action;
                forgotPasswordStep2ViewModel.getClass();
                // Here $origin holds the newly typed repeat password.
                String repeatPassword = (String) this.$origin;
                // Returns the state built by copy, with the repeat password and the result of
                // validating it against the password set in place.
                return ForgotPasswordStep2ScreenState.copy(forgotPasswordStep2ScreenState, false, false, null, null, null, null, null, null, repeatPassword, ForgotPasswordStep2ViewModel.validateRepeatPassword(password, repeatPassword), null, 2559);
        }
    }
}
