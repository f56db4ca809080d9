/*
 * An immutable snapshot of the provider screen. ProviderViewModel replaces it whole through copy,
 * where a bit mask chooses, field by field, between the old state and the arguments.
 */
package app.login;

import eu.obvano.core.model.Provider;
import kotlin.jvm.internal.Intrinsics;
import ui.animation.FormError;

/**
 * The provider screen's state (ProviderViewModel): the typed provider name and its error, the
 * running lookup, the provider found and the lookup's failure. Changes go through copy.
 */
public final class ProviderScreenState {
    public final boolean isSubmitting;
    public final Provider provider;
    public final String providerName;
    public final FormError providerNameError;
    public final Throwable submissionError;

    public ProviderScreenState() {
        // This is the idle state: not submitting, nothing found and no errors. The name starts
        // empty, not null, because copy rejects a null name.
        this(false, null, "", null, null);
    }

    public ProviderScreenState(boolean isSubmitting, Provider provider, String providerName, FormError providerNameError, Throwable submissionError) {
        this.isSubmitting = isSubmitting;
        this.provider = provider;
        this.providerName = providerName;
        this.providerNameError = providerNameError;
        this.submissionError = submissionError;
    }

    /** Each set bit of mask keeps the state's value: 1 isSubmitting, 2 provider, 4 providerName, 8 providerNameError, 16 submissionError. */
    public static ProviderScreenState copy(ProviderScreenState state, boolean isSubmitting, Provider provider, String providerName, FormError providerNameError, Throwable submissionError, int mask) {
        String name = (mask & 4) != 0 ? state.providerName : providerName;
        // With bit 4 unset the providerName argument is taken and must not be null, else this
        // throws; every mask used in ProviderViewModel sets bit 4.
        Intrinsics.checkNotNullParameter(name, "providerName");
        // Example: mask 14 (2, 4, 8) with isSubmitting true keeps provider, name and name error,
        // sets isSubmitting, and clears submissionError.
        return new ProviderScreenState((mask & 1) != 0 ? state.isSubmitting : isSubmitting, (mask & 2) != 0 ? state.provider : provider, name,
                (mask & 8) != 0 ? state.providerNameError : providerNameError, (mask & 16) != 0 ? state.submissionError : submissionError);
    }
}
