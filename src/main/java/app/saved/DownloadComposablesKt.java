package app.saved;

import K0.D_2$a;
import K0.g_2$a_2$a;

import T.W3_2;
import T.f4_2;
import T.g4_2;
import T.k3_2;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadComposablesKt {

    /**
     * Draws model inside a container built with the caller's modifier, with
     * DownloadSpaceIndicatorLambda as its content.
     */
    public static final void DownloadSpaceIndicator(DownloadSpaceModel model, Modifier modifier, Composer parentComposer, int i) {
        Intrinsics.checkNotNullParameter(model, "model");
        ComposerImpl composer = parentComposer.startRestartGroup(-1912339643);
        if (((i | (composer.changed(model) ? 4 : 2)) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            k3_2.a(modifier, N.g_2.b(12), 0L, 0L, 0.0f, h0.b_2.c(-1690308215, new DownloadSpaceIndicatorLambda(model), composer), composer, 1572870, 60);
        }
        // After the body, a wrapper holding the same model, modifier and i is attached to the
        // returned scope, if there is one, so this call can be repeated with identical arguments.
        Z.C0_2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new DownloadSpaceIndicatorWrapper(model, modifier, i);
        }
    }

    /**
     * Lays out a DownloadSpaceRow for model inside a flow row.
     */
    public static final void DownloadSpaceSection(DownloadSpaceModel model, Modifier modifier, Composer parentComposer, int i) {
        ComposerImpl composer = parentComposer.startRestartGroup(-281953880);
        if (((i | (composer.changed(model) ? 4 : 2) | 48) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier parameter always falls back to the empty modifier here
            modifier = Modifier.Companion;
            G.L_2.a(androidx.compose.foundation.layout.i_2.a, G.e_2.g, null, 0, 0, null, h0.b_2.c(-801306397, new DownloadSpaceRow(model), composer), composer, 1572912);
        }
        Z.C0_2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new DownloadSpaceSectionWrapper(model, modifier, i);
        }
    }

    /**
     * Draws one row: an 8-unit dot in color, 4 units of space, then "label: size".
     */
    public static final void FileSizeText(long bytes, long color, String label, Composer parentComposer, int i) {
        ComposerImpl composer = parentComposer.startRestartGroup(2139474307);
        if (((i | (composer.changed(bytes) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | (composer.changed(label) ? 256 : 128)) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            G.e_2.i_2 spacing = G.e_2.g(4);
            l0.d_2.b_2 verticalAlignment = l0.b_2.a_2.k;
            Modifier.a_2 emptyModifier = Modifier.Companion;
            G.y0_2 rowMeasurePolicy = G.x0_2.b(spacing, verticalAlignment, composer, 54);
            int compositeKeyHash = composer.getCompoundKeyHash();
            Z.w0_2 localMap = composer.R();
            Modifier materializedModifier = androidx.compose.ui.c_2.c(composer, emptyModifier);
            K0.g_2.b_4.getClass();
            D_2$a nodeFactory = K0.g_2.a_2.b_4;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            I.N_2.e(composer, rowMeasurePolicy, K0.g_2.a_2.g_4);
            I.N_2.e(composer, localMap, K0.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = K0.g_2.a_2.j;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                E2.e_2.g(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            I.N_2.e(composer, materializedModifier, K0.g_2.a_2.d_4);
            // Colored dot in front of the size text
            G.j_2.a(androidx.compose.foundation.a_2.b(W1.b_2.a(androidx.compose.foundation.layout.i_2.l(emptyModifier, 8), N.g_2.a), color, s0.d0_2.a), composer, 0);
            T0.F_2 textStyle = T0.F_2.a(((f4_2) composer.consume(g4_2.b)).l, H0.a_2.j((T.k0_2) composer.consume(T.l0_2.a_5), composer), 0L, Y0.B_2.E, null, 0L, 0L, null, null, 16777210);
            // The size comes from Formatter.formatShortFileSize with the current Context, so it
            // appears in a short rounded form whose units and digits follow the device locale.
            W3_2.b(E2.N_2.d(label, ": ", Formatter.formatShortFileSize((Context) composer.consume(AndroidCompositionLocals_androidKt.b_4), bytes)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
            composer.endNode();
        }
        Z.C0_2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The wrapper takes (i, label, bytes, color), which differs from this method's
            // parameter order. Keep the two in step when either changes.
            restartScope.d = new FileSizeTextWrapper(i, label, bytes, color);
        }
    }
}
