/*
 * Function that returns its Context argument cast to Activity when it is one, and null otherwise;
 * FINDER is a shared instance.
 */
package app.navlink;

import android.app.Activity;
import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityFinder extends Lambda<Activity> implements Function1<Context, Activity> {
    public static final ActivityFinder FINDER = new ActivityFinder(1);

    public ActivityFinder(int i) {
        super(i);
    }

    @Override // Function1
    public final Activity invoke(Context context) {
        Context current = context;
        // A null context throws here instead of producing null.
        Intrinsics.checkNotNullParameter(current, "it");
        if (current instanceof Activity) {
            return (Activity) current;
        }
        return null;
    }
}
