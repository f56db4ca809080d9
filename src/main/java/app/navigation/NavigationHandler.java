/*
 * One-argument callbacks for three screens, chosen by variant, with the two fields holding
 * different types per variant. Variant 0 fills a deep-link builder from a scheme string and a
 * Navigation route. Variant 1 handles the keyboard action on the first forgot-password step using
 * a FocusManager and that step's view model. Any other variant sends a BrowserState to either a
 * one-argument or a two-argument function.
 */
package app.navigation;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.navigation.NavDeepLinkDslBuilder;

import app.login.BrowserState;
import app.login.ForgotPasswordStep1ScreenState;
import app.login.ForgotPasswordStep1ViewModel;
import ui.animation.FormError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationHandler implements Function1 {
    public final int variant;
    public final Object $screenRoute;
    public final Object $helper;

    public NavigationHandler(int variant, Object screenRoute, Object helper) {
        this.variant = variant;
        this.$screenRoute = screenRoute;
        this.$helper = helper;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                NavDeepLinkDslBuilder deepLinkBuilder = (NavDeepLinkDslBuilder) p1;
                Intrinsics.checkNotNullParameter(deepLinkBuilder, "$this$navDeepLink");
                String route = ((Navigation) this.$helper).route;
                deepLinkBuilder.setUriPattern((String) this.$screenRoute + "://" + route + "/genre/vod/{genre_id}");
                return Unit.INSTANCE;
            case 1:
                KeyboardActionScope tvGuideStateHolder = (KeyboardActionScope) p1;
                Intrinsics.checkNotNullParameter(tvGuideStateHolder, "$this$KeyboardActions");
                ((FocusManager) this.$screenRoute).clearFocus(false);
                // Focus is cleared before the login check, so it is dropped whether or not submit
                // runs.
                ForgotPasswordStep1ViewModel forgotPasswordStep1ViewModel = (ForgotPasswordStep1ViewModel) this.$helper;
                // An empty login yields a validation error, which blocks submitting
                if ((((ForgotPasswordStep1ScreenState) forgotPasswordStep1ViewModel.state.getValue()).login.length() == 0 ? FormError.FieldError.INSTANCE : null) == null) {
                    forgotPasswordStep1ViewModel.submit();
                }
                return Unit.INSTANCE;
            default:
                BrowserState browserState = (BrowserState) p1;
                Intrinsics.checkNotNullParameter(browserState, "it");
                // The default browser gets null through the first function, and a WebView state
                // passes its url and closeUrl to the second. Any other BrowserState subtype does
                // nothing.
                if (browserState instanceof BrowserState.DefaultBrowserState) {
                    ((Function1) this.$screenRoute).invoke(null);
                } else if (browserState instanceof BrowserState.WebViewState) {
                    BrowserState.WebViewState webViewState = (BrowserState.WebViewState) browserState;
                    ((Function2) this.$helper).invoke(webViewState.url, webViewState.closeUrl);
                }
                return Unit.INSTANCE;
        }
    }
}
