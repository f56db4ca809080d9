/*
 * Wraps one target whose type depends on the constructor. The no-argument form creates a
 * LinkedHashMap that putFloat fills with boxed floats. The ads.Owner form lets b forward to the
 * owner's handle.
 */
package app.ui.compose;

import com.google.android.gms.internal.ads.Mn;
import com.google.android.gms.internal.ads.po;

import java.util.LinkedHashMap;

public final class FloatMapCache implements po {
    public final Object target;

    public FloatMapCache(ads.Owner ownerVar) {
        this.target = ownerVar;
    }

    public final void putFloat(Object key, final float val) {
        ((LinkedHashMap)target).put(key, Float.valueOf(val));
    }

    @Override
    public final void b(boolean changed) {
        ads.Owner ownerVar = (ads.Owner)this.target;
        Mn handle = ownerVar.handle;
        // Does nothing when the owner has no handle.
        if (handle != null) {
            handle.c0();
        }
    }

    public FloatMapCache() {
        target = new LinkedHashMap();
    }
}
