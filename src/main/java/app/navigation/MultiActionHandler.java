/*
 * Serves three one-argument callbacks chosen by kind: kind 0 opens a profile by building a route
 * from its pin, image and name, and kind 1 shares a text through the system chooser started from
 * the MainActivity held in target. Any other kind writes a Boolean into a Compose mutable state.
 * The type of target depends on kind (navigation controller, MainActivity or MutableState), so a
 * mismatch between kind and target fails with ClassCastException.
 */
package app.navigation;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import eu.obvano.core.model.Profile;
import eu.obvano.mobile.ui.MainActivity;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public MultiActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                Profile profile = (Profile)p1;
                Intrinsics.checkNotNullParameter(profile, "it");
                Navigation.Routes routes = Navigation.Routes.Companion;
                String pin = profile.pin;
                // The pin must be non-null or checkNotNull throws; image and name are passed to
                // the route builder without a check.
                Intrinsics.checkNotNull(pin);
                routes.getClass();
                String route = Navigation.Routes.buildRoute(pin, profile.image, profile.name, false);
                ((NavHostController)this.target).navigate(route);
                return Unit.INSTANCE;
            }

            case 1: {
                String shareText = (String)p1;
                Intrinsics.checkNotNullParameter(shareText, "shareText");
                Context source = (MainActivity)this.target;
                source.getClass();
                Intent intent = (new Intent()).setAction("android.intent.action.SEND");
                // The same package name is written under both the androidx and the support-library
                // key, so a receiver reading either key finds it.
                intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", source.getPackageName());
                intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", source.getPackageName());
                intent.addFlags(524288);
                // Unwrap the context until the calling activity is found
                Context context = source;
                Activity activity;
                while (true) {
                    // Each pass moves one wrapper inward; reaching a context that is not a
                    // ContextWrapper ends the search with null, and then the calling-activity
                    // extras below are left out.
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        activity = (Activity)context;
                        break;
                    }
                    context = ((ContextWrapper)context).getBaseContext();
                }

                if(activity != null) {
                    ComponentName componentName = activity.getComponentName();
                    intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                    intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                }

                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", (CharSequence)shareText);
                // The action is set again and any stream extra and clip data removed, so the
                // intent carries only the plain text; the mask on the next lines also clears the
                // lowest flag bit.
                intent.setAction("android.intent.action.SEND");
                intent.removeExtra("android.intent.extra.STREAM");
                intent.setClipData(null);
                intent.setFlags(intent.getFlags() & ~1);
                // The chooser is started from the original context, not from the unwrapped
                // activity.
                source.startActivity(Intent.createChooser(intent, null));
                return Unit.INSTANCE;
            }

            default: {
                Boolean value = (Boolean)p1;
                value.booleanValue();
                ((MutableState)this.target).setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
