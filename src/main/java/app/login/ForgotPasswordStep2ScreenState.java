/*
 * Immutable state of the step-2 reset form: the entered values, an error per field, the submitting
 * and submitted flags, and the last submission failure. `copy` builds a new instance in which a
 * bitmask selects which fields keep their old values. `equals` and `hashCode` compare every field,
 * so two states count as the same key for Compose only when every field matches.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import ui.animation.FormError;

public final class ForgotPasswordStep2ScreenState {
    public final boolean isSubmitted;
    public final boolean isSubmitting;
    public final String code;
    public final FormError codeError;
    public final String login;
    public final FormError loginError;
    public final String password;
    public final FormError passwordError;
    /**
     * No argument of `copy` replaces this field, so it stays fixed for the life of the form.
     */
    public final String passwordValidationRegex;
    public final String repeatPassword;
    public final FormError repeatPasswordError;
    /**
     * Compared with `Throwable`'s inherited `equals`, so two failures are equal only when they are
     * the same instance.
     */
    public final Throwable submissionError;

    /**
     * Only `login` and `passwordValidationRegex` are checked for null here; the other strings are
     * stored as given.
     */
    public ForgotPasswordStep2ScreenState(boolean isSubmitted, boolean isSubmitting, String code, FormError codeError, String login, FormError loginError, String password, FormError passwordError, String passwordValidationRegex, String repeatPassword, FormError repeatPasswordError, Throwable submissionError) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(passwordValidationRegex, "passwordValidationRegex");
        this.isSubmitted = isSubmitted;
        this.isSubmitting = isSubmitting;
        this.code = code;
        this.codeError = codeError;
        this.login = login;
        this.loginError = loginError;
        this.password = password;
        this.passwordError = passwordError;
        this.passwordValidationRegex = passwordValidationRegex;
        this.repeatPassword = repeatPassword;
        this.repeatPasswordError = repeatPasswordError;
        this.submissionError = submissionError;
    }

    /**
     * Each set mask bit keeps the old value and each clear bit takes the argument: 1 isSubmitted,
     * 2 isSubmitting, 4 code, 8 codeError, 16 login, 32 loginError, 64 password, 128
     * passwordError, 512 repeatPassword, 1024 repeatPasswordError, 2048 submissionError. For
     * example, mask 3837 (every bit except 2) returns the old state with only `isSubmitting`
     * replaced.
     */
    public static ForgotPasswordStep2ScreenState copy(ForgotPasswordStep2ScreenState forgotPasswordStep2ScreenState, boolean isSubmitted, boolean isSubmitting, String code, FormError codeError, String login, FormError loginError, String password, FormError passwordError, String repeatPassword, FormError repeatPasswordError, Throwable submissionError, int mask) {
        boolean newIsSubmitted = (mask & 1) != 0 ? forgotPasswordStep2ScreenState.isSubmitted : isSubmitted;
        boolean newIsSubmitting = (mask & 2) != 0 ? forgotPasswordStep2ScreenState.isSubmitting : isSubmitting;
        String newCode;
        if ((mask & 4) != 0) {
            newCode = forgotPasswordStep2ScreenState.code;
        } else {
            newCode = code;
        }
        FormError newCodeError = (mask & 8) != 0 ? forgotPasswordStep2ScreenState.codeError : codeError;
        String newLogin;
        if ((mask & 16) != 0) {
            newLogin = forgotPasswordStep2ScreenState.login;
        } else {
            newLogin = login;
        }
        FormError newLoginError = (mask & 32) != 0 ? forgotPasswordStep2ScreenState.loginError : loginError;
        String newPassword;
        if ((mask & 64) != 0) {
            newPassword = forgotPasswordStep2ScreenState.password;
        } else {
            newPassword = password;
        }
        FormError newPasswordError = (mask & 128) != 0 ? forgotPasswordStep2ScreenState.passwordError : passwordError;
        // Bit 256 is never read; the regex is always taken from the source state.
        String newPasswordValidationRegex = forgotPasswordStep2ScreenState.passwordValidationRegex;
        String newRepeatPassword;
        if ((mask & 512) != 0) {
            newRepeatPassword = forgotPasswordStep2ScreenState.repeatPassword;
        } else {
            newRepeatPassword = repeatPassword;
        }
        FormError newRepeatPasswordError = (mask & 1024) != 0 ? forgotPasswordStep2ScreenState.repeatPasswordError : repeatPasswordError;
        Throwable newSubmissionError = (mask & 2048) != 0 ? forgotPasswordStep2ScreenState.submissionError : submissionError;
        // The merged values are checked after masking, so a null passed for a field whose mask bit
        // keeps the old value does no harm. A null that is actually taken throws here.
        Intrinsics.checkNotNullParameter(newCode, "code");
        Intrinsics.checkNotNullParameter(newLogin, "login");
        Intrinsics.checkNotNullParameter(newPassword, "password");
        Intrinsics.checkNotNullParameter(newPasswordValidationRegex, "passwordValidationRegex");
        Intrinsics.checkNotNullParameter(newRepeatPassword, "repeatPassword");
        return new ForgotPasswordStep2ScreenState(newIsSubmitted, newIsSubmitting, newCode, newCodeError, newLogin, newLoginError, newPassword, newPasswordError, newPasswordValidationRegex, newRepeatPassword, newRepeatPasswordError, newSubmissionError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForgotPasswordStep2ScreenState)) {
            return false;
        }
        ForgotPasswordStep2ScreenState forgotPasswordStep2ScreenState = (ForgotPasswordStep2ScreenState) other;
        boolean otherIsSubmitted = forgotPasswordStep2ScreenState.isSubmitted;
        if (this.isSubmitted != otherIsSubmitted) {
            return false;
        }
        if (this.isSubmitting != forgotPasswordStep2ScreenState.isSubmitting) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, forgotPasswordStep2ScreenState.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeError, forgotPasswordStep2ScreenState.codeError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.login, forgotPasswordStep2ScreenState.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginError, forgotPasswordStep2ScreenState.loginError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, forgotPasswordStep2ScreenState.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordError, forgotPasswordStep2ScreenState.passwordError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordValidationRegex, forgotPasswordStep2ScreenState.passwordValidationRegex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeatPassword, forgotPasswordStep2ScreenState.repeatPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.repeatPasswordError, forgotPasswordStep2ScreenState.repeatPasswordError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.submissionError, forgotPasswordStep2ScreenState.submissionError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 (true) or 1237 (false), and each step multiplies by 31. For
        // example, isSubmitted true and isSubmitting false give (1231 × 31 + 1237) × 31 = 1221338
        // before `code` is added. Null errors add 0.
        int result = ((((this.isSubmitted ? 1231 : 1237) * 31 + (this.isSubmitting ? 1231 : 1237)) * 31) + this.code.hashCode()) * 31;
        FormError codeError = this.codeError;
        int result2 = ((result + (codeError == null ? 0 : codeError.hashCode())) * 31 + this.login.hashCode()) * 31;
        FormError loginError = this.loginError;
        int result3 = ((result2 + (loginError == null ? 0 : loginError.hashCode())) * 31 + this.password.hashCode()) * 31;
        FormError passwordError = this.passwordError;
        int result4 = ((((result3 + (passwordError == null ? 0 : passwordError.hashCode())) * 31 + this.passwordValidationRegex.hashCode()) * 31) + this.repeatPassword.hashCode()) * 31;
        FormError repeatPasswordError = this.repeatPasswordError;
        int result5 = (result4 + (repeatPasswordError == null ? 0 : repeatPasswordError.hashCode())) * 31;
        Throwable submissionError = this.submissionError;
        return result5 + (submissionError != null ? submissionError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field, in declaration order.
        return "ForgotPasswordStep2ScreenState(isSubmitted=" + this.isSubmitted + ", isSubmitting=" + this.isSubmitting + ", code=" + this.code + ", codeError=" + this.codeError + ", login=" + this.login + ", loginError=" + this.loginError + ", password=" + this.password + ", passwordError=" + this.passwordError + ", passwordValidationRegex=" + this.passwordValidationRegex + ", repeatPassword=" + this.repeatPassword + ", repeatPasswordError=" + this.repeatPasswordError + ", submissionError=" + this.submissionError + ")";
    }
}
