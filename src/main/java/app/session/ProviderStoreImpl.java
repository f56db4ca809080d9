/*
 * Persists one Provider as JSON under the "Provider" key of the given SharedPreferences. The
 * constructor builds a Moshi instance with the color-hex and boolean adapters and derives one
 * Provider adapter, which setProvider uses to serialize and get uses to parse. Saving null removes
 * the key, so get returns null both before anything is saved and after a null was saved.
 */
package app.session;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import eu.obvano.core.model.Provider;
import eu.obvano.core.model.moshi.ColorHexAdapter;
import eu.obvano.core.model.moshi.ForceBooleanAdapter;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class ProviderStoreImpl implements ProviderStore {

    public final SharedPreferences preferences;
    public final JsonAdapter<Provider> providerAdapter;

    public ProviderStoreImpl(SharedPreferences preferences) {
        this.preferences = preferences;

        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new ColorHexAdapter());
        builder.add(new ForceBooleanAdapter());
        Moshi moshi = builder.build();
        // NO_ANNOTATIONS and a null field name ask Moshi for the plain Provider adapter with no
        // qualifier annotations.
        this.providerAdapter = moshi.adapter(Provider.class, Util.NO_ANNOTATIONS, null);
    }

    @Override
    public void setProvider(Provider provider) {
        if (provider != null) {
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so a following get already sees the new JSON.
            preferences.edit().putString("Provider", providerAdapter.toJson(provider))
                    .apply();
        } else {
            preferences.edit().remove("Provider")
                    .apply();
        }
    }

    @Override
    public Provider get() {
        String json = preferences.getString("Provider", null);
        // fromJson declares IOException; it is passed on unchecked, as the interface has no throws.
        try {
            return json != null ? providerAdapter.fromJson(json) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
