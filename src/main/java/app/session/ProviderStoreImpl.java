package app.session;

import android.content.SharedPreferences;

import eu.obvano.core.model.Provider;
import eu.obvano.core.model.moshi.ColorHexAdapter;
import eu.obvano.core.model.moshi.ForceBooleanAdapter;

import json.JsonMapper;
import json.TrackLabels;

import adapters.ProviderFactory;

/**
 * Stores the provider as JSON under the "Provider" key.
 */
public final class ProviderStoreImpl implements ProviderStore {

    public final SharedPreferences preferences;
    public final TrackLabels<Provider> providerAdapter;

    public ProviderStoreImpl(SharedPreferences preferences) {
        this.preferences = preferences;

        JsonMapper.Builder builder = new JsonMapper.Builder();
        // The color-hex and forced-boolean adapters must be added before the mapper is built, or
        // provider fields using them cannot be converted.
        builder.add(new ColorHexAdapter());
        builder.add(new ForceBooleanAdapter());
        JsonMapper moshi = new JsonMapper(builder);
        this.providerAdapter = moshi.adapter(Provider.class, ProviderFactory.INSTANCE, null);
    }

    @Override
    public void setProvider(Provider provider) {
        if (provider != null) {
            preferences.edit().putString("Provider", providerAdapter.toJson(provider))
                    .apply();
        } else {
            // A null provider removes the key, so get() returns null afterwards.
            preferences.edit().remove("Provider")
                    .apply();
        }
    }

    @Override
    public Provider get() {
        String json = preferences.getString("Provider", null);
        return json != null ? providerAdapter.fromJson(json) : null;
    }

}
