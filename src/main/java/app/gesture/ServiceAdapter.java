/*
 * Collects static helpers and one instance that serves three interfaces according to its kind. The
 * helpers look up Application or Context in a scope, turning any failure into one unchecked error.
 * Others build placeholder lists, interleave strings, pack floats into longs and measure pointers,
 * and meanDistance builds on centroid. RecordingButton maps a RecordingState to an icon and a
 * label for DetailButton.
 */
package app.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import android.app.Application;
import android.content.Context;

import app.analytics.ValueSupplier;
import app.detail.DetailButton;
import app.model.RecordingState;
import app.recording.RecordingButtonBlock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.A5_2;
import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;
import java.util.TreeSet;

public final class ServiceAdapter implements o9.j_2, ValueSupplier, c3.F_2 {
    /**
     * Read only by zza: 10 and 11 have their own branches, and every other value takes the default
     * one.
     */
    public final int kind;

    public ServiceAdapter(int i) {
        this.kind = i;
    }

    /**
     * Any exception from the lookup, including a failed cast, becomes an fd.a_2 with a setup hint.
     * The original exception is not attached.
     */
    public static final Application resolveApplication(Cd.b_2 scope) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        try {
            return (Application) scope.a(null, null, Reflection.getOrCreateKotlinClass(Application.class));
        } catch (Exception unused) {
            throw rethrow(new fd.a_2("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration."));
        }
    }

    /**
     * Puts commas only between the marks: i = 3 gives ?,?,? while zero or a negative count appends
     * nothing.
     */
    public static final void appendPlaceholders(int i, StringBuilder sb) {
        for (int i2 = 0; i2 < i; i2++) {
            sb.append("?");
            int i3 = i - 1;
            if (i2 < i3) {
                sb.append(",");
            }
        }
    }

    /**
     * True when bits 32 to 39 are all zero; the low 32 bits do not count. For example,
     * 0x1_0000_0000 gives false.
     */
    public static final boolean hasNoHighBits(long j) {
        f1.n_2[] types = f1.m_2.b;
        return (j & 0xff00000000L) == 0;
    }

    /**
     * Alternates characters, starting with input1: "ace" and "bd" give "abcde". input1 must be the
     * same length as input2 or one longer.
     */
    public static String interleave(String input1, String input2) throws IllegalArgumentException {
    // Check if the length difference is within the allowed range
    if (input1.length() - input2.length() > 1 || input1.length() - input2.length() < 0)
        throw new IllegalArgumentException("Invalid input received");
    StringBuilder output = new StringBuilder(input1.length() + input2.length());
    for (int i = 0; i < input1.length(); i++) {
        output.append(input1.charAt(i));
        if (input2.length() > i)          
            output.append(input2.charAt(i));     
        }
    return output.toString();
    }

    public static final zd.a_2 listOfArgs(Object... objArr) {
        return new zd.a_2(2, Yb.n_2.B(objArr));
    }

    public static final Context resolveContext(Cd.b_2 scope) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        try {
            return (Context) scope.a(null, null, Reflection.getOrCreateKotlinClass(Context.class));
        } catch (Exception unused) {
            throw rethrow(new fd.a_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."));
        }
    }

    public static ApiException toApiException(Status status) {
        return status.y != null ? new ResolvableApiException(status) : new ApiException(status);
    }

    /**
     * Returns the negated atan2 in degrees, with x passed first: x = 1 and y = 0 give -90. A zero
     * vector gives 0.
     */
    public static final float angleDegrees(long j) {
        float x = r0.c_2.e(j);
        float y = r0.c_2.f(j);
        return (x == 0.0f && y == 0.0f) ? 0.0f : -((((float) Math.atan2(r0.c_2.e(j), r0.c_2.f(j))) * 180.0f) / 3.1415927f);
    }

    /**
     * Combines field c (when z) or g of each entry whose d and h are both set, and divides by
     * their count. With no such entry it returns the sentinel.
     */
    public static final long centroid(E0.o_2 pointerEvent, boolean z) {
        long j = 0;
        int i = 0;
        for (int i2 = 0; i2 < ((List) pointerEvent.a).size(); i2++) {
            E0.x_2 pointerInputData = (E0.x_2) ((List) pointerEvent.a).get(i2);
            if (pointerInputData.d && pointerInputData.h) {
                j = r0.c_2.j(j, z ? pointerInputData.c : pointerInputData.g);
                i++;
            }
        }
        // Packed value of an unspecified offset
        return i == 0 ? 9205357640488583168L : r0.c_2.b(j, i);
    }

    // Throws any exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final boolean equalInts(int i, int i2) {
        return i == i2;
    }

    public static final void RecordingButton(final Function0 onClick, final RecordingState state, Composer $composer2, final int $changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer = $composer2.q(1242861544);
        // Bits come from 4 or 2 for m(onClick), 32 or 16 for L(state), and $changed.
        int $dirty = ($composer.m(onClick) ? 4 : 2) | $changed | ($composer.L(state) ? 32 : 16);
        // Mask 19 equals 18 only with flags 2 and 16 and no bit 0. So with m and L false and
        // $changed 0, dirty is 18 and the body may skip; with m true, dirty & 19 is 16.
        if (($dirty & 19) == 18 && $composer.t()) {
            $composer.y();
        } else if (state != RecordingState.UnavailableForRecording) {
            int resId = 0;
            int iconId;
            switch (state.ordinal()) {
                case 0, 1 -> iconId = 2131231254;
                case 2, 3 -> iconId = 2131231259;
                default -> throw new IllegalStateException("");
            }
            x0.b_2 painter = P0.d_2.a(iconId, 0, $composer);
            switch (state.ordinal()) {
              case 0 -> resId = 2131821532;
              case 1 -> resId = 2131821261;
              case 2 -> resId = 2131821356;
              case 3 -> resId =2131821545;
              default -> throw new IllegalStateException("");
            };
            // The shift moves onClick's bits 1 to 3 into bits 10 to 12, so dirty 4 becomes 2048.
            DetailButton.show($dirty << 9 & 7168, 4, $composer, null, StringResources_androidKt.stringResource(resId, $composer), onClick, painter);
        }
        // This runs on every path, so RecordingButtonBlock gets the same onClick, state and
        // $changed.
        ScopeUpdateScope endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecordingButtonBlock(onClick, state, $changed));
        }
    }

    @Override
    public Object b() {
        return new TreeSet();
    }

    /**
     * Kinds 10 and 11 read their own sources; any other kind returns s() cast to int.
     */
    @Override
    public Object zza() {
        switch (this.kind) {
            case 10:
                return ((z5_2) A5_2.x.get()).zzi();
            case 11:
                return ((B4_2) y4_2.x.get()).zzd();
            default:
                return (int) ((v4_2) s4_2.x.get()).s();
        }
    }

    /**
     * Averages r0.c_2.d over the qualifying entries, using the same filter as centroid. The
     * sentinel check also keeps i above zero.
     */
    public static final float meanDistance(E0.o_2 pointerEvent, boolean z) {
        float f = 0.0f;
        long jCentroid = centroid(pointerEvent, z);
        if (r0.c_2.c(jCentroid, 9205357640488583168L)) {
            return 0.0f;
        }
        int i = 0;
        for (int i2 = 0; i2 < ((List) pointerEvent.a).size(); i2++) {
            E0.x_2 pointerInputData = (E0.x_2) ((List) pointerEvent.a).get(i2);
            if (pointerInputData.d && pointerInputData.h) {
                f += r0.c_2.d(r0.c_2.i(z ? pointerInputData.c : pointerInputData.g, jCentroid));
                i++;
            }
        }
        return f / ((float) i);
    }

    /**
     * i becomes a float with bit 32 set: 1 stores 0x3F800000, giving 0x1_3F80_0000.
     */
    public static final long packInt(int i) {
        return withFloatBits(4294967296L, i);
    }

    public static final long packDouble(double d) {
        return withFloatBits(4294967296L, (float) d);
    }

    /**
     * The mask stops sign extension of negative float bits, and any low bits of j merge with them.
     */
    public static final long withFloatBits(long j, float f) {
        long packed = (Float.floatToIntBits(f) & 4294967295L) | j;
        f1.n_2[] types = f1.m_2.b;
        return packed;
    }
}
