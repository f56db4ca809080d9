/*
 * Builds the starting LoginScreenState from portal and vendor configuration plus two social-login
 * flags. Portal social sites are filtered against those flags. The forgot-password and
 * registration destinations are derived from the portal's enable flags and URLs. The login image
 * and the QR option come from the vendor, and the form part starts empty.
 */
package app.login;

import eu.obvano.core.model.OAuthLoginOption;
import eu.obvano.core.model.OnboardingPage;
import eu.obvano.core.model.Portal;
import eu.obvano.core.model.Vendor;
import kotlin.jvm.internal.Intrinsics;
import ui.animation.LoginImage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LoginScreenStateFactory {
    /**
     * Builds the initial login screen state from the portal and vendor configuration.
     */
    public static final LoginScreenState create(boolean isFacebookLoginEnabled, boolean isGoogleLoginEnabled, boolean isContinueWithoutLoginEnabled, Portal portal, List<OnboardingPage> onboardingPages, Vendor vendor) {
        boolean isEnabled;
        Intrinsics.checkNotNullParameter(portal, "portal");
        Intrinsics.checkNotNullParameter(onboardingPages, "onboardingPages");
        Intrinsics.checkNotNullParameter(vendor, "vendor");
        // Only "facebook" and "google" are kept, each only when its flag is true, in portal order;
        // e.g. ["google","twitter","facebook"] with only Google enabled gives ["google"].
        Iterable iterable = portal.socialSites;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (Intrinsics.areEqual(str, "facebook")) {
                isEnabled = isFacebookLoginEnabled;
            } else {
                isEnabled = Intrinsics.areEqual(str, "google") ? isGoogleLoginEnabled : false;
            }
            if (isEnabled) {
                arrayList.add(str);
            }
        }
        LoginDestination loginDestination = null;
        // Disabled gives null; enabled with a null or empty URL gives the default destination;
        // otherwise a web view with the URL and its close URL is used.
        if (portal.isForgotPasswordEnabled) {
            String forgotPasswordUrl = portal.forgotPasswordUrl;
            if (forgotPasswordUrl == null || forgotPasswordUrl.length() == 0) {
                loginDestination = LoginDestination.Default.INSTANCE;
            } else {
                String forgotPasswordCloseUrl = portal.forgotPasswordCloseUrl;
                loginDestination = new LoginDestination.WebView2(forgotPasswordUrl, forgotPasswordCloseUrl);
            }
        }
        boolean hasOnboarding = !onboardingPages.isEmpty();
        // A login image exists only when the vendor has a phone image; the tablet image is passed
        // along as is.
        LoginImage loginImage = vendor.phoneLoginImage != null ? new LoginImage(vendor.phoneLoginImage, vendor.loginImagePhoneScalingMode, vendor.tabletLoginImage) : null;
        BrowserState webViewState = null;

        // Same three-way choice as for forgot password, producing a BrowserState.
        if (portal.isRegistrationEnabled) {
            String registrationUrl = portal.registrationUrl;
            if (registrationUrl == null || registrationUrl.length() == 0) {
                webViewState = BrowserState.DefaultBrowserState.INSTANCE;
            } else {
                String registrationCloseUrl = portal.registrationCloseUrl;
                webViewState = new BrowserState.WebViewState(registrationUrl, registrationCloseUrl);
            }
        }

        List<OAuthLoginOption> oAuthLoginOptions = portal.oAuthLoginOptions;
        // The form starts invalid and idle, with empty login and password and no errors.
        return new LoginScreenState(loginDestination, hasOnboarding, isContinueWithoutLoginEnabled, vendor.isQrLoginEnabled, loginImage, oAuthLoginOptions, vendor.portalUrl, webViewState, arrayList, false, false, "", null, "", null);
    }
}
