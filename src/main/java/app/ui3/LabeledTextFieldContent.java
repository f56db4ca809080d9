package app.ui3;

import K0.g_2$a_2$a;
import K0.g_2$a_2$d;
import K0.g_2$a_2$e;
import K0.g_2$a_2$f;
import T.ColorScheme;
import T.W3_2;
import T.l0_2;
import T.p1_2;
import T.q1_2;
import Xb.Unit;
import Z.Composer;
import androidx.compose.ui.Modifier;
import kc.Function0;
import kc.Function1;
import kc.Function2;
import kc.Function3;
import lc.Intrinsics;

/**
 * Decoration box for LabeledTextField: a row holding a leading icon, a weighted box with the
 * placeholder and inner field, and then either a spacer or a button that clears the text.
 */
public final class LabeledTextFieldContent implements Function3 {
    public final String text;
    public final Function1<String, Unit> onValueChange;
    public final String label;

    public LabeledTextFieldContent(String str, Function1<? super String, Unit> function1, String str2) {
        this.text = str;
        this.onValueChange = (Function1<String, Unit>) function1;
        this.label = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 innerTextField = (Function2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.g(innerTextField, "innerTextField");
        // Change bits for innerTextField are computed here only when the caller left them unset: 4
        // means changed, 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.m(innerTextField) ? 4 : 2;
        }
        // 18 under mask 19 means unchanged with no forced bit, and the whole row is skipped only
        // when the composer also allows skipping.
        if ((intValue & 19) != 18 || !composer.t()) {
            float spacing = 8;
            G.e_2.i_2 arrangement = G.e_2.g(spacing);
            Z.r1_2 localColorScheme = l0_2.a_5;
            Modifier background = androidx.compose.foundation.a_2.b(Modifier.a_2.w, ((ColorScheme) composer.e(localColorScheme)).g(), N.g_2.b(spacing));
            float f = 16;
            Modifier rowModifier = androidx.compose.foundation.layout.i_2.a(androidx.compose.foundation.layout.g_2.j(background, f, 0.0f, 0.0f, 0.0f, 14), Float.NaN, 48);
            G.y0_2 rowPolicy = G.x0_2.b(arrangement, l0.b_2.a_2.k, composer, 54);
            int hash = composer.G();
            Z.w0_2 localMap = composer.B();
            Modifier materialized = androidx.compose.ui.c_2.c(composer, rowModifier);
            K0.D_2$a factory = K0.g_2.a_2.b_4;
            // Layout nodes can only be emitted into a Z.d_2 applier; any other applier ends this
            // composition here.
            if (!(composer.v() instanceof Z.d_2)) {
                C.i_2.k();
                throw null;
            }
            composer.s();
            // While inserting, a new node is created from factory; otherwise the existing node is
            // reused and only its properties are updated.
            if (composer.n()) {
                composer.F(factory);
            } else {
                composer.C();
            }
            g_2$a_2$d setMeasurePolicy = K0.g_2.a_2.g_4;
            I.N_2.e(composer, rowPolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = K0.g_2.a_2.f_4;
            I.N_2.e(composer, localMap, setLocalMap);
            g_2$a_2$a setHash = K0.g_2.a_2.j;
            // The hash is written only on insert or when the stored value differs, which avoids a
            // redundant node update.
            if (composer.n() || !Intrinsics.b(composer.g(), hash)) {
                E2.r_2.c(hash, composer, hash, setHash);
            }
            g_2$a_2$e setModifier = K0.g_2.a_2.d_4;
            I.N_2.e(composer, materialized, setModifier);
            G.A0_2 rowScope = G.A0_2.a;
            q1_2.b(W.f_2.a(), null, null, 0L, composer, 48, 12);
            l0.d_2 alignment = l0.b_2.a_2.d;
            Modifier weighted = rowScope.a(Modifier.a_2.w, 1.0f, true);
            I0.J_2 boxPolicy = G.j_2.e(alignment, false);
            int boxHash = composer.G();
            Z.w0_2 boxLocalMap = composer.B();
            Modifier boxMaterialized = androidx.compose.ui.c_2.c(composer, weighted);
            // The inner box follows the same node protocol as the row and shares its factory and
            // setters.
            if (!(composer.v() instanceof Z.d_2)) {
                C.i_2.k();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.F(factory);
            } else {
                composer.C();
            }
            I.N_2.e(composer, boxPolicy, setMeasurePolicy);
            I.N_2.e(composer, boxLocalMap, setLocalMap);
            if (composer.n() || !Intrinsics.b(composer.g(), boxHash)) {
                E2.r_2.c(boxHash, composer, boxHash, setHash);
            }
            I.N_2.e(composer, boxMaterialized, setModifier);
            composer.M(-620457859);
            String str = this.text;
            // Placeholder label while the field is empty
            if (str.length() == 0) {
                long placeholderColor = H0.a_2.j((ColorScheme) composer.e(localColorScheme), composer);
                W3_2.b(this.label, null, placeholderColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.D();
            // Only innerTextField's own two change bits (mask 14) are passed on.
            innerTextField.invoke(composer, intValue & 14);
            composer.K();
            // The empty and non-empty branches use separate group keys, so typing the first
            // character swaps the spacer (width f, 16) for the clear button.
            if (str.length() == 0) {
                composer.M(-1194419852);
                B.C0_2.a(composer, androidx.compose.foundation.layout.i_2.p(Modifier.a_2.w, f));
                composer.D();
            } else {
                composer.M(-1194296472);
                composer.M(-1423997451);
                Function1<String, Unit> function1 = this.onValueChange;
                // The click lambda is rebuilt only when onValueChange changes or nothing is cached
                // yet, so recomposition reuses one instance.
                boolean changed = composer.L(function1);
                Object cached = composer.g();
                if (changed || cached == Composer.a_2.a) {
                    cached = new CacheCleanupTask(function1, 0);
                    composer.E(cached);
                }
                Function0 function0 = (Function0) cached;
                composer.D();
                p1_2.a(function0, null, false, ComposableSingletons.iconButtonContent, composer, 24576, 14);
                composer.D();
            }
            composer.K();
        } else {
            composer.y();
        }
        return Unit.a;
    }
}
