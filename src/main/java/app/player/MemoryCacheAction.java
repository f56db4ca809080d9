/*
 * Serves as a zero-argument action whose behaviour is fixed by index. Indexes 0 to 3 forward an
 * event: calling a callback with false, ending a drag, dismissing the scaffold dialog, or running
 * a callback. Any other index builds the image loader's memory cache. That case sizes a strong
 * cache as a share of the app's memory class converted to bytes and pairs it with a weak cache
 * shared by both layers.
 */
package app.player;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import functions.Function0;
import functions.Function1;

import stdlib.Unit;

import app.ui.DialogState;
import app.ui.DragDropState;

import app.scaffold.ScaffoldViewModel;

import imageloader.ImageLoader;

import imageutil.Bitmaps;

import memorycache.EmptyStrongMemoryCache;
import memorycache.RealMemoryCache;
import memorycache.RealStrongMemoryCache;
import memorycache.StrongMemoryCache;
import memorycache.WeakMemoryCache;

import jvm.Intrinsics;

public final class MemoryCacheAction implements Function0 {
    public final int index;
    public final Object target;

    public MemoryCacheAction(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.index) {
            case 0:
                ((Function1) obj).invoke(false);
                return Unit.INSTANCE;
            case 1:
                ((DragDropState) obj).endDrag();
                return Unit.INSTANCE;
            case 2:
                ((ScaffoldViewModel) obj).dialogState.setValue(DialogState.Dismissed);
                return Unit.INSTANCE;
            case 3:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                Context context = ((ImageLoader.Builder) obj).applicationContext;
                Bitmap.Config[] configs = Bitmaps.SUPPORTED_CONFIGS;
                // Share of the app's memory class used for the cache: 15% on low-RAM devices, else 20%
                double percent = 0.2d;
                // Any failure while reading the ActivityManager leaves the share at 20%.
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    Intrinsics.checkNotNull(systemService);
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        percent = 0.15d;
                    }
                } catch (Exception unused) {
                }
                WeakMemoryCache weakMemoryCache = new WeakMemoryCache();
                int maxSize;
                if (percent > 0.0d) {
                    Bitmap.Config[] configs2 = Bitmaps.SUPPORTED_CONFIGS;
                    // Fallback memory class in megabytes, kept when the ActivityManager lookup
                    // below throws.
                    int memoryClass = 256;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        Intrinsics.checkNotNull(systemService);
                        ActivityManager manager = (ActivityManager) systemService;
                        // 0x100000 is the large heap application flag
                        memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                                : manager.getMemoryClass();
                    } catch (Exception unused) {
                    }
                    double kilo = 1024;
                    // Converts megabytes to bytes: with memory class 256 and a 20% share, 0.2 ×
                    // 256 × 1024 × 1024 = 53,687,091.2, truncated to 53,687,091 bytes; a low-RAM
                    // device with class 128 gets 0.15 × 128 × 1024 × 1024 = 20,132,659 bytes.
                    maxSize = (int) (percent * memoryClass * kilo * kilo);
                } else {
                    maxSize = 0;
                }
                // Both strong cache kinds receive the same weak cache instance that
                // RealMemoryCache also holds, so entries there are visible to both layers.
                StrongMemoryCache strongCache = maxSize > 0 ? new RealStrongMemoryCache(maxSize, weakMemoryCache) : new EmptyStrongMemoryCache(weakMemoryCache);
                return new RealMemoryCache(strongCache, weakMemoryCache);
        }
    }
}
