/*
 * Checks that ProviderStoreImpl round-trips a Provider through the SharedPreferences file
 * "provider". A value written by one store is read back by a fresh store over the same file.
 * Setting null clears both the value read and the "Provider" key itself.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import eu.obvano.core.model.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProviderStoreImplTest {

    /**
     * Every call asks for the same name, so stores built from separate calls share one storage.
     */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("provider", Context.MODE_PRIVATE);
    }

    @Test
    public void storedProviderIsReadBackByANewStore() {
        Provider provider = new Provider(7, 42, "Demo TV", "http://127.0.0.1:8080/");
        new ProviderStoreImpl(preferences()).setProvider(provider);

        // A new store is used so the value must come from preferences, not from the writer's
        // memory; equality relies on Provider's equals.
        assertEquals(provider, new ProviderStoreImpl(preferences()).get());
    }

    @Test
    public void settingNullRemovesTheKey() {
        ProviderStoreImpl store = new ProviderStoreImpl(preferences());
        store.setProvider(new Provider(7, 42, "Demo TV", "http://127.0.0.1:8080/"));

        store.setProvider(null);

        assertNull(store.get());
        // contains shows the key was removed, not just given an empty value.
        assertFalse(preferences().contains("Provider"));
    }
}
