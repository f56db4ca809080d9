/*
 * Supplies Koin with the chat view model's parameters: each call wraps the room argument in a new
 * parameter holder.
 */
package app.draft;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/** The Koin parameters of the chat's view model: the room that DraftRoute is given. */
public final class DraftViewModelParameters implements Function0 {
    private final String argument;

    public DraftViewModelParameters(String argument) {
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        return ParametersHolderKt.parametersOf(argument);
    }
}
