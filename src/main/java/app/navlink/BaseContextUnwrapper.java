package app.navlink;

import android.content.Context;
import android.content.ContextWrapper;
import kc.Function1;
import lc.Intrinsics;
import lc.Lambda;

public final class BaseContextUnwrapper extends Lambda implements Function1<Context, Context> {
    public static final BaseContextUnwrapper UNWRAPPER = new BaseContextUnwrapper(1);

    public BaseContextUnwrapper(int i) {
        super(i);
    }

    @Override // kc.Function1
    public final Context a(Context context) {
        Context current = context;
        Intrinsics.g(current, "it");
        // Unwraps one level only. A context that is not a ContextWrapper yields null, so a caller
        // repeating this stops at null.
        ContextWrapper contextWrapper = current instanceof ContextWrapper ? (ContextWrapper) current : null;
        if (contextWrapper != null) {
            return contextWrapper.getBaseContext();
        }
        return null;
    }
}
