/*
 * Builds coil's ImageLoader on the app's application context and routes its network fetches
 * through the OkHttpClient that Koin resolves.
 */
package app.setup;

import android.content.Context;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import eu.obvano.mobile.MotvApp;

import kotlin.jvm.internal.Reflection;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import static org.koin.android.ext.android.ComponentCallbackExtKt.getKoin;

public final class HttpClientProvider implements ImageLoaderFactory {

    public final MotvApp app;

    public HttpClientProvider(MotvApp motvApp) {
        this.app = motvApp;
    }

    @Override // coil.ImageLoaderFactory
    public final ImageLoader newImageLoader() {
        Context applicationContext = this.app.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        ImageLoader.Builder builder = new ImageLoader.Builder(applicationContext);
        // Resolved with no qualifier and no parameters each time a loader is built. Koin throws if
        // no OkHttpClient definition is registered.
        Call.Factory callFactory = (Call.Factory) getKoin(this.app).get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        builder.callFactory(callFactory);
        return builder.build();
    }
}
