/*
 * Contract for saving and reading back a single current Provider.
 */
package app.session;

import eu.obvano.core.model.Provider;

public interface ProviderStore {

    void setProvider(Provider provider);

    Provider get();

}
