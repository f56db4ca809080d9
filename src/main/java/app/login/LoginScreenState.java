/*
 * Immutable snapshot of the login screen. Nine configuration values are set when the state is
 * built, followed by six form values (validity, progress, login and password text, and their
 * errors) that change as the user works. copy keeps the configuration and uses a bit mask to
 * choose, field by field, between a new form value and the old one. equals, hashCode and toString
 * cover all fifteen fields, so states with the same values compare equal and hash alike.
 */
package app.login;

import eu.obvano.core.model.OAuthLoginOption;
import kotlin.jvm.internal.Intrinsics;
import ui.animation.FieldError;
import ui.animation.LoginImage;

import java.util.List;

public final class LoginScreenState {

    /**
     * The Forgot Password link destination.
     * Null if the feature is disabled.
     */
    public final LoginDestination forgotPasswordDestination;


    /**
     * True if the portal has onboarding pages.
     */
    public final boolean hasOnboarding;


    /**
     * True if continue without login is enabled.
     */
    public final boolean isContinueWithoutLoginEnabled;


    /**
     * True if QR code sign in is enabled.
     */
    public final boolean isQrLoginEnabled;


    /**
     * Customized login screen image.
     * Null if none is set.
     */
    public final LoginImage loginImage;

    /**
     * OAuth options for login.
     */
    public final List<OAuthLoginOption> oAuthLoginOptions;

    /**
     * Portal URL.
     */
    public final String portalUrl;

    /**
     * Registration destination.
     * Null if registration feature is disabled.
     */
    public final BrowserState registrationDestination;

    /**
     * Enabled social sites.
     */
    public final List<String> socialSites;

    /**
     * Starts false in LoginScreenStateFactory; it is stored as given, not derived from the other
     * fields.
     */
    public final boolean isFormValid;
    /**
     * True while a login attempt is running; starts false.
     */
    public final boolean isLoginInProgress;
    /**
     * Entered login text; it must be non-null, because copy checks it and hashCode dereferences
     * it; starts empty.
     */
    public final String login;
    /**
     * Error for the login field; null when there is none, as in the initial state.
     */
    public final FieldError loginError;
    /**
     * Entered password text; non-null for the same reasons as login; starts empty.
     */
    public final String password;
    /**
     * Error for the password field; null when there is none.
     */
    public final FieldError passwordError;

    /**
     * Takes all fields in declaration order; oAuthLoginOptions, socialSites, login and password
     * must not be null, since hashCode calls their hashCode directly.
     */
    public LoginScreenState(LoginDestination forgotPasswordDestination, boolean hasOnboarding, boolean isContinueWithoutLoginEnabled, boolean isQrLoginEnabled, LoginImage loginImage, List<OAuthLoginOption> oAuthLoginOptions, String portalUrl, BrowserState registrationDestination, List<String> socialSites, boolean isFormValid, boolean isLoginInProgress, String login, FieldError loginError, String password, FieldError passwordError) {
        this.forgotPasswordDestination = forgotPasswordDestination;
        this.hasOnboarding = hasOnboarding;
        this.isContinueWithoutLoginEnabled = isContinueWithoutLoginEnabled;
        this.isQrLoginEnabled = isQrLoginEnabled;
        this.loginImage = loginImage;
        this.oAuthLoginOptions = oAuthLoginOptions;
        this.portalUrl = portalUrl;
        this.registrationDestination = registrationDestination;
        this.socialSites = socialSites;
        this.isFormValid = isFormValid;
        this.isLoginInProgress = isLoginInProgress;
        this.login = login;
        this.loginError = loginError;
        this.password = password;
        this.passwordError = passwordError;
    }


    /**
     * Each mask bit from 512 to 16384, in parameter order, means keep the old value instead of the
     * argument: 512 isFormValid, 1024 isLoginInProgress, 2048 login, 4096 loginError, 8192
     * password, 16384 passwordError. E.g. mask 31232, which has every one of these bits except
     * 1024, changes only isLoginInProgress. The error parameters are typed FieldError.Required, so
     * through copy an error can only become Required or null.
     */
    public static LoginScreenState copy(LoginScreenState loginScreenState, boolean isFormValid, boolean isLoginInProgress, String login, FieldError.Required loginError, String password, FieldError.Required passwordError, int mask) {
        // The first nine values always come from the source state; mask bits below 512 are never
        // read.
        LoginDestination loginDestination = loginScreenState.forgotPasswordDestination;
        boolean hasOnboarding = loginScreenState.hasOnboarding;
        boolean isContinueWithoutLoginEnabled = loginScreenState.isContinueWithoutLoginEnabled;
        boolean isQrLoginEnabled = loginScreenState.isQrLoginEnabled;
        LoginImage loginImage = loginScreenState.loginImage;
        List<OAuthLoginOption> list = loginScreenState.oAuthLoginOptions;
        String portalUrl = loginScreenState.portalUrl;
        BrowserState browserState = loginScreenState.registrationDestination;
        List<String> socialSites = loginScreenState.socialSites;
        if ((mask & 512) != 0) {
            isFormValid = loginScreenState.isFormValid;
        }
        if ((mask & 1024) != 0) {
            isLoginInProgress = loginScreenState.isLoginInProgress;
        }
        if ((mask & 2048) != 0) {
            login = loginScreenState.login;
        }
        FieldError newLoginError = (mask & 4096) != 0 ? loginScreenState.loginError : loginError;
        if ((mask & 8192) != 0) {
            password = loginScreenState.password;
        }
        FieldError newPasswordError = (mask & 16384) != 0 ? loginScreenState.passwordError : passwordError;
        // Checked after the mask is applied, so a null argument is accepted when its bit keeps the
        // old value.
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        return new LoginScreenState(loginDestination, hasOnboarding, isContinueWithoutLoginEnabled, isQrLoginEnabled, loginImage, list, portalUrl, browserState, socialSites, isFormValid, isLoginInProgress, login, newLoginError, password, newPasswordError);
    }


    /**
     * Compares the same fields that hashCode mixes, so equal states always have equal hash codes.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginScreenState)) {
            return false;
        }
        LoginScreenState loginScreenState = (LoginScreenState) obj;
        if (!Intrinsics.areEqual(this.forgotPasswordDestination, loginScreenState.forgotPasswordDestination) || this.hasOnboarding != loginScreenState.hasOnboarding || this.isContinueWithoutLoginEnabled != loginScreenState.isContinueWithoutLoginEnabled || this.isQrLoginEnabled != loginScreenState.isQrLoginEnabled || !Intrinsics.areEqual(this.loginImage, loginScreenState.loginImage) || !Intrinsics.areEqual(this.oAuthLoginOptions, loginScreenState.oAuthLoginOptions) || !Intrinsics.areEqual(this.portalUrl, loginScreenState.portalUrl) || !Intrinsics.areEqual(this.registrationDestination, loginScreenState.registrationDestination) || !Intrinsics.areEqual(this.socialSites, loginScreenState.socialSites) || this.isFormValid != loginScreenState.isFormValid || this.isLoginInProgress != loginScreenState.isLoginInProgress || !Intrinsics.areEqual(this.login, loginScreenState.login) || !Intrinsics.areEqual(this.loginError, loginScreenState.loginError) || !Intrinsics.areEqual(this.password, loginScreenState.password) || !Intrinsics.areEqual(this.passwordError, loginScreenState.passwordError)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        LoginDestination loginDestination = this.forgotPasswordDestination;
        // Uses the usual 31-multiplier mixing; a boolean adds 1231 for true and 1237 for false, as
        // Boolean.hashCode does, and a null field adds 0.
        int hashCode = ((((loginDestination == null ? 0 : loginDestination.hashCode()) * 31 + (this.hasOnboarding ? 1231 : 1237)) * 31 + (this.isContinueWithoutLoginEnabled ? 1231 : 1237)) * 31 + (this.isQrLoginEnabled ? 1231 : 1237)) * 31;
        LoginImage loginImage = this.loginImage;
        // oAuthLoginOptions and socialSites are hashed without a null check.
        int hashList = (this.oAuthLoginOptions.hashCode() + (hashCode + (loginImage == null ? 0 : loginImage.hashCode())) * 31) * 31;
        String str = this.portalUrl;
        int hashCode2 = (hashList + (str == null ? 0 : str.hashCode())) * 31;
        BrowserState browserState = this.registrationDestination;
        int b = (this.login.hashCode() + ((((this.socialSites.hashCode() + (hashCode2 + (browserState == null ? 0 : browserState.hashCode())) * 31) * 31 + (this.isFormValid ? 1231 : 1237)) * 31 + (this.isLoginInProgress ? 1231 : 1237)) * 31)) * 31;
        FieldError loginError = this.loginError;
        int b2 = (this.password.hashCode() + (b + (loginError == null ? 0 : loginError.hashCode())) * 31) * 31;
        FieldError fieldError = this.passwordError;
        return b2 + (fieldError != null ? fieldError.hashCode() : 0);
    }


    /**
     * Lists every field in declaration order, including the login and password text.
     */
    public final String toString() {
        return "LoginScreenState(forgotPasswordDestination=" + this.forgotPasswordDestination + ", hasOnboarding=" + this.hasOnboarding + ", isContinueWithoutLoginEnabled=" + this.isContinueWithoutLoginEnabled + ", isQrLoginEnabled=" + this.isQrLoginEnabled + ", loginImage=" + this.loginImage + ", oAuthLoginOptions=" + this.oAuthLoginOptions + ", portalUrl=" + this.portalUrl + ", registrationDestination=" + this.registrationDestination + ", socialSites=" + this.socialSites + ", isFormValid=" + this.isFormValid + ", isLoginInProgress=" + this.isLoginInProgress + ", login=" + this.login + ", loginError=" + this.loginError + ", password=" + this.password + ", passwordError=" + this.passwordError + ")";
    }
}
