package app.setup;

import eu.obvano.core.model.Provider;
import eu.obvano.mobile.MotvApp;

import kc.p_2;

import lc.l_2;

public final class ProviderDefinition implements p_2 {

    public final Provider provider;

    public ProviderDefinition(Provider provider) {
        this.provider = provider;
    }

    @Override // kc.p_2
    public final Object k(Object obj, Object obj2) {
        Cd.b_2 scope = (Cd.b_2) obj;
        zd.a_2 parametersHolder = (zd.a_2) obj2;
        int i = MotvApp.x;
        l_2.g(scope, "$this$single");
        l_2.g(parametersHolder, "it");
        return this.provider;
    }
}
