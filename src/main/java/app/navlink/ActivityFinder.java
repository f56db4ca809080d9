package app.navlink;

import android.app.Activity;
import android.content.Context;
import kc.Function1;
import lc.Intrinsics;
import lc.Lambda;

public final class ActivityFinder extends Lambda implements Function1<Context, Activity> {
    public static final ActivityFinder FINDER = new ActivityFinder(1);

    public ActivityFinder(int i) {
        super(i);
    }

    @Override // kc.Function1
    public final Activity a(Context context) {
        Context current = context;
        Intrinsics.g(current, "it");
        // Returns the context itself only when it is an Activity, otherwise null. It does not
        // unwrap wrappers.
        if (current instanceof Activity) {
            return (Activity) current;
        }
        return null;
    }
}
