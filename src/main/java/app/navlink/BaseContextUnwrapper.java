/*
 * Function that removes one wrapper layer by returning a ContextWrapper's base context, and
 * returns null for any Context that is not a wrapper; UNWRAPPER is a shared instance.
 */
package app.navlink;

import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BaseContextUnwrapper extends Lambda<Context> implements Function1<Context, Context> {
    public static final BaseContextUnwrapper UNWRAPPER = new BaseContextUnwrapper(1);

    public BaseContextUnwrapper(int i) {
        super(i);
    }

    @Override // Function1
    public final Context invoke(Context context) {
        Context current = context;
        Intrinsics.checkNotNullParameter(current, "it");
        // Only one level is removed per call, so reaching the innermost context takes repeated
        // calls until one returns null.
        ContextWrapper contextWrapper = current instanceof ContextWrapper ? (ContextWrapper) current : null;
        if (contextWrapper != null) {
            return contextWrapper.getBaseContext();
        }
        return null;
    }
}
