/*
 * Creates a new AdView for the given context and attaches a logging listener, so the banner has a
 * view before any ad loads.
 */
package adview;

import android.content.Context;

import com.google.android.gms.ads.AdView;

import app.ui3.AdLogListener;
import kotlin.jvm.functions.Function1;

/**
 * The banner's view factory (AdBannerWithConstraints remembers it once per slot): an AdView whose
 * load events AdLogListener logs. The int is the shared lambda class's kind; 1 is this factory.
 */
public final class UnitLambda implements Function1<Context, AdView> {
    public final int kind;

    public UnitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public AdView invoke(Context context) {
        AdView adView = new AdView(context);
        // Each view gets its own new listener, set before the view is returned, so events from its
        // first request are reported.
        adView.setAdListener(new AdLogListener());
        return adView;
    }
}
