/*
 * Immutable state for the first forgot-password step: two submission flags, the entered login, the
 * login field error and any submission failure. New states come from copy, which merges chosen
 * fields of an existing state with new arguments under a bitmask. Value equality lets callers
 * compare successive states.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import ui.animation.FormError;

public final class ForgotPasswordStep1ScreenState {
  public final boolean isSubmitted;
  public final boolean isSubmitting;
  public final String login;
  public final FormError loginError;
  public final Throwable submissionError;

  /**
   * The no-argument path yields a state that is neither submitted nor submitting, with an empty
   * login and no errors.
   */
  public ForgotPasswordStep1ScreenState() {
    this(0);
  }

  public ForgotPasswordStep1ScreenState(int flags) {
    this(false, false, "", null, null);
  }

  public ForgotPasswordStep1ScreenState(boolean isSubmitted, boolean isSubmitting, String login, FormError loginError, Throwable submissionError) {
    this.isSubmitted = isSubmitted;
    this.isSubmitting = isSubmitting;
    this.login = login;
    this.loginError = loginError;
    this.submissionError = submissionError;
  }

  // Each set bit of mask keeps the matching value of state instead of the argument.
  public static ForgotPasswordStep1ScreenState copy(ForgotPasswordStep1ScreenState state, boolean isSubmitted, boolean isSubmitting, String login, FormError.FieldError loginError, Throwable submissionError, int mask) {
    // Example: mask 27 (1+2+8+16) keeps every field of state except login, which comes from the
    // argument; mask 0 takes all five values from the arguments.
    boolean effectiveSubmitted = (mask & 1) != 0 ? state.isSubmitted : isSubmitted;
    boolean effectiveSubmitting = (mask & 2) != 0 ? state.isSubmitting : isSubmitting;
    String effectiveLogin = (mask & 4) != 0 ? state.login : login;
    FormError effectiveLoginError = (mask & 8) != 0 ? state.loginError : loginError;
    Throwable effectiveSubmissionError = (mask & 16) != 0 ? state.submissionError : submissionError;
    // The null check runs after the mask is applied, so a null login argument is accepted when bit
    // 4 keeps state.login and rejected otherwise.
    Intrinsics.checkNotNullParameter(effectiveLogin, "login");
    return new ForgotPasswordStep1ScreenState(effectiveSubmitted, effectiveSubmitting, effectiveLogin, effectiveLoginError, effectiveSubmissionError);
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ForgotPasswordStep1ScreenState)) return false;
    ForgotPasswordStep1ScreenState state = (ForgotPasswordStep1ScreenState)other;
    if (this.isSubmitted != state.isSubmitted) return false;
    if (this.isSubmitting != state.isSubmitting) return false;
    if (!Intrinsics.areEqual(this.login, state.login)) return false;
    if (!Intrinsics.areEqual(this.loginError, state.loginError)) return false;
    if (!Intrinsics.areEqual(this.submissionError, state.submissionError)) return false;
    return true;
  }

  public int hashCode() {
    // 1231 and 1237 are the Boolean.hashCode values for true and false; each later field folds in
    // with multiplier 31, and a null error counts as 0.
    int result = this.isSubmitted ? 1231 : 1237;
    result = result * 31 + (this.isSubmitting ? 1231 : 1237);
    result = (this.login.hashCode() + result * 31) * 31;
    result = (result + (this.loginError == null ? 0 : this.loginError.hashCode())) * 31;
    return result + (this.submissionError == null ? 0 : this.submissionError.hashCode());
  }

  public String toString() {
    return "ForgotPasswordStep1ScreenState(isSubmitted=" + this.isSubmitted + ", isSubmitting=" + this.isSubmitting + ", login=" + this.login + ", loginError=" + this.loginError + ", submissionError=" + this.submissionError + ")";
  }
}
