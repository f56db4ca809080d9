package app.ui3;

import Z.Composer;
import Z.ComposerImpl;
import Z.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import kc.Function1;

// Progress bar with rounded ends
public final class ProgressBarKt {
    public static final void ProgressBar(float f, Modifier modifier, long j, long j2, Composer composer, int i) {
        ComposerImpl impl = composer.q(1217522628);
        // All four arguments always get fresh change bits. 8192 marks a fifth slot as unchanged so
        // that the 9363/9362 skip check covers it; line 673 clears that slot again.
        int i2 = i | (impl.h(f) ? 4 : 2) | (impl.L(modifier) ? 32 : 16) | (impl.k(j) ? 256 : 128) | (impl.k(j2) ? 2048 : 1024) | 8192;
        if ((i2 & 9363) == 9362 && impl.t()) {
            impl.y();
        } else {
            impl.q0();
            if ((i & 1) != 0 && !impl.c0()) {
                impl.y();
            }
            int i3 = i2 & ~0xe000;
            impl.W();
            // Progress is clamped to [0, 1]
            float clamped = rc.l_2.v(f, 0.0f, 1.0f);
            Modifier modifier2 = androidx.compose.foundation.layout.i_2.e(B.C0_2.n(modifier, clamped), T.Z1_2.a);
            impl.M(-1810770354);
            // The draw lambda is rebuilt when either colour or the clamped progress changes.
            // Colour checks use the caller's bits when they are set and otherwise ask the
            // composer.
            boolean z = ((i3 & 0x1c00 ^ 0xc00) > 2048 && impl.k(j2) || (i3 & 0xc00) == 2048) | impl.j(0) | impl.h(clamped)
                    | ((i3 & 0x380 ^ 0x180) > 256 && impl.k(j) || (i3 & 0x180) == 256);
            Object next = impl.g();
            if (z || next == Composer.a_2.a) {
                // Arguments go in as (clamped, j2, j), so j2 becomes the track colour and j the
                // progress colour.
                ProgressBarDrawLambda drawLambda = new ProgressBarDrawLambda(clamped, j2, j);
                impl.E(drawLambda);
                next = drawLambda;
            }
            Function1 drawBlock = (Function1) next;
            impl.V(false);
            B.u_2.a(modifier2, drawBlock, impl, 0);
        }
        RecomposeScopeImpl scope = impl.X();
        if (scope != null) {
            scope.d = new ProgressBarComposable(f, modifier, j, j2, i);
        }
    }

    /**
     * Draws a horizontal line at mid-height covering fraction f of the width. Right-to-left layout
     * mirrors it. With width 200 and f 0.25, LTR spans 0..50 and RTL spans 150..200.
     */
    public static final void drawRoundedProgressBar(u0.d_2 drawScope, float f, long j, float height) {
        float width = r0.f_2.e(drawScope.u());
        float canvasHeight = r0.f_2.c(drawScope.u());
        float two = 2;
        float centerY = canvasHeight / two;
        int ltr;
        if (drawScope.getLayoutDirection() == f1.k_2.Ltr) {
            ltr = 1;
        } else {
            ltr = 0;
        }
        float left = (ltr != 0 ? 0.0f : 1.0f - f) * width;
        float right = (ltr != 0 ? f : 1.0f) * width;
        if (!C.i_2.g(0, 0) && !(canvasHeight > width)) {
            // Keep the line ends inside the canvas by half the stroke width
            float radius = height / two;
            // Height 8 on width 200 gives a range of [4, 196]; full progress is drawn from 4 to
            // 196.
            rc.d_2 range = new rc.d_2(radius, width - radius);
            float clampedLeft = ((Number) rc.l_2.z(left, range)).floatValue();
            float clampedRight = ((Number) rc.l_2.z(right, range)).floatValue();
            // Zero progress draws nothing. Otherwise both ends would clamp to the same point and
            // leave a dot.
            if (Math.abs(f - 0.0f) > 0.0f) {
                O.n0_2.e(drawScope, j, com.google.android.gms.internal.measurement.e0_2.c(clampedLeft, centerY), com.google.android.gms.internal.measurement.e0_2.c(clampedRight, centerY), height, 0, 480);
            }
        } else {
            // This path draws the ends unclamped.
            O.n0_2.e(drawScope, j, com.google.android.gms.internal.measurement.e0_2.c(left, centerY), com.google.android.gms.internal.measurement.e0_2.c(right, centerY), height, 0, 496);
        }
    }
}
