/*
 * Koin definition for a single Provider. It returns the instance captured at construction on every
 * call and ignores scope and parameters beyond null-checking them.
 */
package app.setup;

import eu.obvano.core.model.Provider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderDefinition implements Function2<Scope, ParametersHolder, Provider> {

    public final Provider provider;

    public ProviderDefinition(Provider provider) {
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Provider invoke(Scope scope, ParametersHolder parametersHolder) {
        // The messages use the Kotlin receiver and lambda-parameter names; a null in either
        // argument throws.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return this.provider;
    }
}
