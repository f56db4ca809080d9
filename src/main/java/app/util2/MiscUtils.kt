/*
 * Groups unrelated static helpers with one instance method. `initialize` builds a config once from
 * an encoded string, taken from a lookup or from a method found through `registry`. It registers
 * each non-skipped catalogue entry, then stores the result in `cachedConfig`, the only shared
 * state, which makes later calls return at once. The two duration helpers pack a value into a
 * `Long` whose low bit tells the two encodings apart. Other helpers clear a directory's children,
 * hook Compose to an activity's new intents, and write a composer slot only when needed.
 */
package app.util2

import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.util.Consumer

import com.google.android.gms.internal.measurement.I4_2
import com.google.android.gms.internal.measurement.J4_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.u5_2
import com.google.android.gms.internal.measurement.v4_2
import com.google.android.gms.internal.pal.A5_2
import com.google.android.gms.internal.pal.C6_2
import com.google.android.gms.internal.pal.G6_2
import com.google.android.gms.internal.pal.I3_2
import com.google.android.gms.internal.pal.Z1_2
import com.google.android.gms.internal.pal.c5_2
import com.google.android.gms.internal.pal.k9_2
import com.google.android.gms.internal.pal.t5_2
import com.google.android.gms.internal.pal.x3_2
import com.google.android.gms.internal.pal.z2_2

import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException

/**
 * `kind` picks which source `zza` reads: 8, 9, or any other value for the default branch.
 */
class MiscUtils(@JvmField val kind: Int) : app.analytics.F_2 {
    companion object {
        @JvmStatic
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun initialize(registry: z2_2?) {
            try {
                // `cachedConfig` is set only as the very last step, so a run that failed or
                // returned early is retried on the next call.
                if (cachedConfig != null) {
                    return
                }
                // An empty string is treated like null, and only then is `registry` consulted; if
                // both sources give null the method returns and stores nothing.
                var str = x3_2.d.c.a(I3_2.o) as String?
                if (str == null || str.isEmpty()) {
                    str = null
                    if (registry != null) {
                        val method = registry.c(
                            "hwvIMOeohSBrCWT4pVkQok22g/l0cZbbqOTmNbjObWwcwhLlaFMNibQmd2cIB1Vb",
                            "24f7+wNdQe8HQwz0gPH2QIzxUp8iQNA20yBU7Dg74Sc="
                        )
                        if (method != null) {
                            // The null receiver means the method is invoked without an instance.
                            str = method.invoke(null) as String?
                        }
                    }
                    if (str == null) {
                        return
                    }
                }
                // An undecodable string ends the call silently with `cachedConfig` still null.
                val bArr = try {
                    Z1_2.a(str, true)
                } catch (_: IllegalArgumentException) {
                    // Invalid base64 input is ignored
                    return
                }
                // The parse happens before the catalogue loop, but its result is stored only after
                // every entry has been registered.
                val parsed = t5_2.a(bArr)
                val iterator = C6_2.a.q().iterator() as Iterator<k9_2>
                // An entry whose `r`, `q` or `p` is empty throws `GeneralSecurityException`, which
                // the outer catch swallows, so the whole initialization is abandoned.
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (entry.r().isEmpty()) {
                        throw GeneralSecurityException("Missing type_url.")
                    }
                    if (entry.q().isEmpty()) {
                        throw GeneralSecurityException("Missing primitive_name.")
                    }
                    if (entry.p().isEmpty()) {
                        throw GeneralSecurityException("Missing catalogue_name.")
                    }
                    // Only entries whose `p` matches none of these eight names are looked up and
                    // registered.
                    if (entry.p() == "TinkAead" || entry.p() == "TinkMac" || entry.p() == "TinkHybridDecrypt" || entry.p() == "TinkHybridEncrypt" || entry.p() == "TinkPublicKeySign" || entry.p() == "TinkPublicKeyVerify" || entry.p() == "TinkStreamingAead" || entry.p() == "TinkDeterministicAead") {
                        // these catalogues are skipped
                    } else {
                        val catalogue = A5_2.a(entry.p())
                        A5_2.h(catalogue.zza())
                        A5_2.f(catalogue.zzb(), entry.s())
                    }
                }
                A5_2.h(G6_2())
                cachedConfig = parsed.b() as c5_2
            } catch (_: GeneralSecurityException) {
            }
        }

        @JvmStatic
        fun checkedSpan(span: Int): Long {
            // Zero or a negative span throws `IllegalArgumentException`; for example, 5 returns
            // 5L.
            require(span > 0) { "The span value should be higher than 0" }
            return span.toLong()
        }

        @JvmStatic
        @Composable
        fun OnNewIntentHandler(onNewIntent: (Intent) -> Unit) {
            // Throws `ClassCastException` when the current context is not a `ComponentActivity`.
            val activity = LocalContext.current as ComponentActivity
            // The listener reads the latest lambda through this state, so a new lambda never
            // forces the effect, which is keyed only on the activity, to re-register.
            val rememberUpdatedState = rememberUpdatedState(onNewIntent)
            DisposableEffect(activity) {
                val observer = Consumer<Intent> { intent ->
                    rememberUpdatedState.value(intent)
                }
                activity.addOnNewIntentListener(observer)
                // The same observer instance must be removed, or the listener would outlive the
                // composition.
                onDispose {
                    activity.removeOnNewIntentListener(observer)
                }
            }
        }

        @JvmStatic
        fun durationOf(value: Int, unit: vc.c_2): Long {
            return when {
                // This test depends on the declaration order of `vc.c_2`'s constants. The left
                // shift leaves the low bit 0, which marks this encoding.
                unit <= vc.c_2.SECONDS -> {
                    // Units up to seconds are stored as nanoseconds without a range check.
                    L0.Q_2.b(value.toLong(), unit, vc.c_2.NANOSECONDS) shl 1
                }

                else -> {
                    // Larger units are range-checked in `durationOfLong` before the same encoding
                    // is applied.
                    durationOfLong(value.toLong(), unit)
                }
            }
        }

        @JvmStatic
        fun durationOfLong(value: Long, unit: vc.c_2): Long {
            // The bound is symmetric, and the check includes both ends.
            val maxNsInUnit =
                L0.Q_2.b(4611686018426999999L, vc.c_2.NANOSECONDS, unit)
            return if (value in -maxNsInUnit..maxNsInUnit) {
                L0.Q_2.b(value, unit, vc.c_2.NANOSECONDS) shl 1
            } else {
                // Out of nanosecond range: stored as clamped milliseconds, tagged by the low bit.
                val valueMs = vc.c_2.MILLISECONDS.w.convert(value, unit.w)
                // The bounds passed here are ±4611686018427387903. A `durationValue` of 5 is
                // stored as (5 shl 1) + 1 = 11; the odd result sets it apart from the even values
                // of the first branch.
                val durationValue = rc.l_2.x(valueMs, -4611686018427387903L, 4611686018427387903L)
                (durationValue shl 1) + 1
            }
        }

        @JvmStatic
        fun deleteRecursively(fileSystem: Tc.l_2, node: Tc.y_2) {
            // A node that cannot be listed is ignored. Only the node's children are removed, never
            // the node itself.
            val children = try {
                fileSystem.d(node)
            } catch (_: FileNotFoundException) {
                return
            }
            var thrown: IOException? = null
            // A failing child does not stop the loop. Only the first `IOException` is kept and
            // rethrown once every child has been tried; later ones are dropped.
            for (child in children) {
                try {
                    // Recursing first empties a child before `a` is called on it.
                    if (fileSystem.e(child).b) {
                        deleteRecursively(fileSystem, child)
                    }
                    fileSystem.a(child)
                } catch (exception: IOException) {
                    if (thrown == null) {
                        thrown = exception
                    }
                }
            }
            if (thrown != null) {
                throw thrown
            }
        }

        /**
         * Kotlin `==` handles nulls, so two nulls compare equal and a single null compares
         * unequal.
         */
        @JvmStatic
        fun safeEquals(a: Any?, b: Any?) = a == b

        @JvmStatic
        fun updateIfChanged(composer: Z.i_2, value: Any?, block: (Any?, Any?) -> Unit) {
            // The value is written when `n()` is true or when it is not equal to the value `g()`
            // returns.
            if (composer.n() || composer.g() != value) {
                composer.E(value)
                composer.z(value, block)
            }
        }

        @JvmField
        var cachedConfig: c5_2? = null
    }

    /**
     * Kind 8 and kind 9 return their `zzb()` result; any other kind returns `zzan()` converted to
     * `Int`.
     */
    override fun zza(): Any? = when (kind) {
        8 -> (J4_2.x.get() as I4_2).zzb()
        9 -> (u5_2.x.get() as com.google.android.gms.internal.measurement.t5_2).zzb()
        else -> (s4_2.x.get() as v4_2).zzan().toInt()
    }
}
