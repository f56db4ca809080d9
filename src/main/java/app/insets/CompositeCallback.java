/*
 * Adapts one held object to several unrelated callback interfaces: each method casts the shared
 * target field to the type that callback expects and forwards to it. The largest path handles
 * window insets. It places a top bar by margins taken from the fitted system-window rect, creates
 * or resizes a guard view covering the area above it, may zero the top inset, and then lets the
 * view apply the result. The other methods pass HTTP results to a response handler, reshape a
 * bitmap to 16:9 before delivering it, log a storage failure, and map flag-gated updates or error
 * messages onto the target's fields.
 */
package app.insets;

import kotlin.jvm.internal.Intrinsics;

import app.http.FlagRegistry;
import app.http.HttpCall;
import app.http.HttpCallback;

import app.viewtree.InsetsListener;
import app.viewtree.ViewState;
import app.viewtree.ViewSupport;
import app.viewtree.WindowInsetsState;

import app.media.BitmapCallback;
import app.media.BitmapTarget;

import app.logging.LogHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.EB;
import com.google.android.gms.internal.ads.Z00;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.eQ;
import com.google.android.gms.internal.ads.gc_2;
import com.google.android.gms.internal.ads.i10;
import com.google.android.gms.internal.ads.j10;
import com.google.android.gms.internal.ads.oJ;
import com.google.android.gms.internal.ads.rc_2;
import com.google.android.gms.internal.ads.vA;
import com.google.android.gms.internal.ads.zzqz;
import com.google.android.gms.internal.cast.w_2;

import app.net.ResponseHandler;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.WindowDelegate;

import app.widget.ViewReflection;

import app.sdk.SdkContext;

import app.config.ConfigHolder;

import app.tasks.FailureListener;

import app.graphics.InsetValues;

import app.di.DiContainer;

/**
 * Each interface method casts the target to a different type, so an instance works only with the
 * callbacks whose cast matches what its constructor stored; any other call fails with
 * ClassCastException.
 */
public final class CompositeCallback implements HttpCallback, BitmapCallback, eQ, i10, FailureListener, InsetsListener {
    public final Object target;

    /**
     * Stores any object unchanged; the caller chooses it to match the callback that will cast it.
     */
    public CompositeCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        WindowInsetsState result = insets;
        // The incoming top inset is kept so the end of the method can tell whether the guard
        // consumed it and new insets must be built.
        final int originalTop = insets.getTop();
        WindowDelegate delegate = (WindowDelegate) this.target;
        int newTop = insets.getTop();
        int guardVisible;
        View topBar = delegate.topBarView;
        if (topBar == null || !(topBar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            // With no top bar, or a top bar whose layout params carry no margins, no margin is
            // adjusted and any existing guard is hidden further down.
            guardVisible = 0;
        } else {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.topBarView.getLayoutParams();
            boolean marginsChanged;
            if (delegate.topBarView.isShown()) {
                // Both rects are created together on first use and then reused, so checking one
                // covers both.
                if (delegate.insetsRect == null) {
                    delegate.insetsRect = new Rect();
                    delegate.localInsetsRect = new Rect();
                }
                Rect rect = delegate.insetsRect;
                Rect localRect = delegate.localInsetsRect;
                rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                ViewGroup contentRoot = delegate.contentRoot;
                // When the reflected method is absent or its call fails, the rect keeps the raw
                // inset values; a failure is only logged.
                Method method = ViewReflection.computeFitSystemWindowsMethod;
                if (method != null) {
                    try {
                        method.invoke(contentRoot, rect, localRect);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup rootGroup = delegate.contentRoot;
                WeakHashMap<View, ViewState> viewStates = ViewSupport.VIEW_STATES;
                WindowInsetsState rootInsets = ViewSupport.RootInsets.get(rootGroup);
                // The guard's side margins come from the content root's own root insets, not from
                // the fitted rect, and fall back to 0 when the root has none.
                int leftInset = rootInsets == null ? 0 : rootInsets.getLeft();
                int rightInset = rootInsets == null ? 0 : rootInsets.getRight();
                marginsChanged = true;
                // Margins are written only when they differ, so a pass with unchanged insets does
                // not call setLayoutParams again.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                } else {
                    marginsChanged = false;
                }
                Context context = delegate.context;
                // A guard is created only when the fitted top is positive and none exists yet; an
                // existing guard is resized in place. Example: a fitted top of 63 with no guard
                // adds a full-width view 63 px tall, which starts as GONE.
                if (top <= 0 || delegate.statusBarGuard != null) {
                    View existingGuard = delegate.statusBarGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != leftInset || guardParams.rightMargin != rightInset) {
                            guardParams.height = marginLayoutParams.topMargin;
                            guardParams.leftMargin = leftInset;
                            guardParams.rightMargin = rightInset;
                            delegate.statusBarGuard.setLayoutParams(guardParams);
                        }
                    }
                } else {
                    View newGuard = new View(context);
                    delegate.statusBarGuard = newGuard;
                    newGuard.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = leftInset;
                    layoutParams.rightMargin = rightInset;
                    // Index -1 appends the guard after the content root's existing children.
                    delegate.contentRoot.addView(delegate.statusBarGuard, -1, layoutParams);
                }
                View guard = delegate.statusBarGuard;
                guardVisible = guard != null ? 1 : 0;
                // The color is set only while the guard is still hidden, so it is chosen each time
                // the guard is about to become visible, not on every pass.
                if (guardVisible != 0 && guard.getVisibility() != 0) {
                    View guardView = delegate.statusBarGuard;
                    // The light status bar flag picks the guard color
                    guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 8192) != 0 ? context.getColor(2131099654) : context.getColor(2131099653));
                }
                // Without overlay the guard consumes the top inset
                if (!delegate.overlayEnabled && guardVisible != 0) {
                    newTop = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                guardVisible = 0;
                marginsChanged = true;
            } else {
                guardVisible = 0;
                marginsChanged = false;
            }
            if (marginsChanged) {
                delegate.topBarView.setLayoutParams(marginLayoutParams);
            }
        }
        // Visibility is settled here for every branch: VISIBLE when a guard exists for a shown top
        // bar, otherwise GONE.
        View guardView = delegate.statusBarGuard;
        if (guardView != null) {
            guardView.setVisibility(guardVisible != 0 ? 0 : 8);
        }
        // The top differs only when the guard consumed it. In that case the insets are rebuilt
        // with the same left, right and bottom values and a top of 0, using the builder for the
        // running SDK level.
        if (originalTop != newTop) {
            int left = insets.getLeft();
            int right = insets.getRight();
            int bottom = insets.getBottom();
            int sdk = Build.VERSION.SDK_INT;
            WindowInsetsState.Builder builder;
            if (sdk >= 30) {
                builder = new WindowInsetsState.Api30Builder(insets);
            } else if (sdk >= 29) {
                builder = new WindowInsetsState.Api29Builder(insets);
            } else {
                builder = new WindowInsetsState.BaseBuilder(insets);
            }
            builder.setInsets(InsetValues.of(left, newTop, right, bottom));
            result = builder.build();
        }
        WeakHashMap<View, ViewState> viewStates = ViewSupport.VIEW_STATES;
        // The view applies the platform form of the insets itself. If that changes them, the
        // returned state is rebuilt from what the view produced; with no platform object, the
        // state is returned unchanged.
        WindowInsets platformInsets = result.toWindowInsets();
        if (platformInsets != null) {
            WindowInsets applied = ViewSupport.InsetsDispatch.applyInsets(view, platformInsets);
            if (!applied.equals(platformInsets)) {
                result = WindowInsetsState.fromWindowInsets(view, applied);
            }
        }
        return result;
    }

    /**
     * Passes the I/O exception to the response handler; the call object is not used.
     */
    @Override
    public void onLoadFailed(HttpCall call, IOException iOException) {
        ((ResponseHandler) this.target).handleFailure(iOException);
    }

    /**
     * Passes the loaded registry to the response handler; the call object is not used.
     */
    @Override
    public void onLoadSucceeded(HttpCall call, FlagRegistry flagRegistry) {
        ((ResponseHandler) this.target).handleResult(flagRegistry);
    }

    @Override
    public void applyBitmap(Bitmap bitmap) {
        LogHelper logger = BitmapTarget.LOG;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            float height = bitmap.getHeight();
            // The new height is the 16:9 height for the width, rounded by adding 0.5 before
            // truncating, and the source is drawn full width and centered vertically. Example:
            // 1920x1440 gives height 1080 and offset -180, so 180 px are cut from the top and
            // bottom; 1920x800 gives offset 140, leaving 140 px bands undrawn.
            int i = (int) ((width * 9.0f) / 16.0f + 0.5f);
            float f5 = (i - height) / 2.0f;
            RectF rectF = new RectF(0.0f, f5, width, height + f5);
            Bitmap.Config config = bitmap.getConfig();
            // A bitmap with no reported config is copied as ARGB_8888, so createBitmap always gets
            // a config.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            Bitmap createBitmap = Bitmap.createBitmap(width, i, config);
            Canvas canvas = new Canvas(createBitmap);
            canvas.drawBitmap(bitmap, (Rect) null, rectF, (Paint) null);
            bitmap = createBitmap;
        } else {
            // A null bitmap is delivered as null with the same second argument of 0.
            bitmap = null;
        }
        ((BitmapTarget) this.target).deliver(bitmap, 0);
    }

    @Override
    public void onFailure(Exception exc) {
        // The exception is only logged; the target is then told through b(100).
        w_2 sessionStore = (w_2) this.target;
        Object[] args = new Object[0];
        LogHelper logger = w_2.i;
        Log.w(logger.tag, logger.format("Fail to store SessionState", args), exc);
        sessionStore.b(100);
    }

    @Override
    public int zza(Object obj) {
        e1_2 expected = (e1_2) this.target;
        Z00 candidate = (Z00) obj;
        Pattern pattern = j10.a;
        try {
            // Returns 1 when c accepts the expected value, 0 when it rejects it, and -1 when c
            // throws zzqz; other exceptions propagate.
            return !candidate.c(expected) ? 0 : 1;
        } catch (zzqz unused) {
            return -1;
        }
    }

    @Override
    public void zzb(Object obj) {
        oJ update = (oJ) obj;
        gc_2 flag = rc_2.F4;
        ConfigHolder config = ConfigHolder.INSTANCE;
        // Nothing happens unless flag F4 is set in the shared config. When it is set, f is called
        // first, and then the timestamp is written under the lock on eb.h.
        if (((Boolean) config.flags.get(flag)).booleanValue()) {
            ((vA) this.target).e.f(update.b.b.e);
            EB eb = ((vA) this.target).e;
            long timestamp = update.b.b.f;
            synchronized (eb.h) {
                eb.c = timestamp;
            }
        }
    }

    @Override
    public void zza(Throwable th) {
        gc_2 flag = rc_2.F4;
        ConfigHolder config = ConfigHolder.INSTANCE;
        // Only a non-null message that fully matches the pattern is used; its first group is
        // parsed as an int and passed to f, and any other message is ignored.
        if (((Boolean) config.flags.get(flag)).booleanValue() && th.getMessage() != null) {
            Matcher matcher = vA.h.matcher(th.getMessage());
            if (matcher.matches()) {
                ((vA) this.target).e.f(Integer.parseInt(matcher.group(1)));
            }
        }
    }

    public CompositeCallback() {
        // Mode 0 opens the preferences privately; the null check throws with the given message if
        // the lookup returns null.
        SharedPreferences sharedPreferences = SdkContext.getApplicationContext().getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "FacebookSdk.getApplicationContext()\n              .getSharedPreferences(\n                  AuthenticationTokenManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
        this.target = sharedPreferences;
    }

    /**
     * The container only goes to lc.l_2.g. The target is always a new empty HashMap.
     */
    public CompositeCallback(DiContainer _koin) {
        // A null container fails this check before the map is created; the container itself is not
        // stored.
        Intrinsics.checkNotNullParameter(_koin, "_koin");
        this.target = new HashMap();
    }
}
