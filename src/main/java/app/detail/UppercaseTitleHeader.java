package app.detail;

import K0.D_2$a;
import K0.g_2$a_2$a;

import T.W3_2;
import T.q1_2;

import java.util.Locale;

public final class UppercaseTitleHeader implements kc.p_2 {
	public final x0.b_2 icon;
	public final String title;

	public UppercaseTitleHeader(x0.b_2 icon, String title) {
		this.icon = icon;
		this.title = title;
	}

	@Override
	public final Object k(Object obj, Object obj2) {
		Z.i_2 composer = (Z.i_2) obj;
		// Skipped only when the low two flag bits equal 2 and composer.t() allows it.
		if ((((Number) obj2).intValue() & 3) == 2 && composer.t()) {
			composer.y();
		} else {
			G.e_2.i_2 arrangement = G.e_2.g(8);
			l0.d_2.b_2 alignment = l0.b_2.a_2.k;
			androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.w;
			G.y0_2 measurePolicy = G.x0_2.b(arrangement, alignment, composer, 54);
			int compositeKeyHash = composer.G();
			Z.w0_2 localMap = composer.B();
			androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, companion);
			K0.g_2.b_4.getClass();

			D_2$a nodeFactory = K0.g_2.a_2.b_4;
			if (!(composer.v() instanceof Z.d_2)) {
				C.i_2.k();
				throw null;
			}
			composer.s();
			if (composer.n()) {
				composer.F(nodeFactory);
			} else {
				composer.C();
			}
			I.N_2.e(composer, measurePolicy, K0.g_2.a_2.g_4);
			I.N_2.e(composer, localMap, K0.g_2.a_2.f_4);
			g_2$a_2$a setCompositeKeyHash = K0.g_2.a_2.j;
			// The key hash is written when n() is true or the stored value differs from
			// compositeKeyHash.
			if (composer.n() || !lc.l_2.b(composer.g(), compositeKeyHash)) {
				E2.r_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
			}
			I.N_2.e(composer, materialized, K0.g_2.a_2.d_4);
			androidx.compose.ui.e_2 p = androidx.compose.foundation.layout.i_2.l(companion, 20);

			// The icon and title share this colour.
			long timestampPrimary = s0.C_2.d;
			q1_2.a(icon, null, p, timestampPrimary, composer, 3504, 0);

			Y0.B_2 b2 = Y0.B_2.E;

			String upperCaseTitle = title;
			// Locale.ROOT keeps the result the same on every device locale; under a Turkish locale
			// "i" would otherwise become a dotted capital.
			upperCaseTitle = upperCaseTitle.toUpperCase(Locale.ROOT);
			lc.l_2.f(upperCaseTitle, "toUpperCase(...)");

			long j = 0L;
			W3_2.b(upperCaseTitle, null, timestampPrimary, j, b2, j, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
			// Closes what s() opened above, so the two must stay paired.
			composer.K();
		}
		return Xb.y_2.a;
	}
}
