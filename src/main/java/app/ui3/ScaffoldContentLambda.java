package app.ui3;

import K0.g_2$a_2$a;
import androidx.compose.ui.Modifier;

public final class ScaffoldContentLambda implements kc.q_2 {
	public final h0.a_2 content;

	public ScaffoldContentLambda(h0.a_2 content) {
		this.content = content;
	}

	/**
	 * Wraps the given content in a node that fills the whole available size, using alignment e.
	 */
	@Override
	public Object h(Object obj1, Object obj2, Object obj3) {
		BoxDimensions scaffoldScope = (BoxDimensions) obj1;
		Z.i_2 composer = (Z.i_2) obj2;
		int changed = ((Number) obj3).intValue();
		lc.l_2.g(scaffoldScope, "$this$ScreenScaffoldSubcomposeLayout");
		// When bits 1 and 2 are both unset, it checks whether scaffoldScope changed. It then sets
		// 4 if it did and 2 if not, choosing L or m based on bit 8.
		if ((changed & 6) == 0) {
			changed |= ((changed & 8) == 0 ? composer.L(scaffoldScope) : composer.m(scaffoldScope)) ? 4 : 2;
		}
		// Skips all work only when the masked bits equal 18 and the composer reports it may skip.
		if ((changed & 19) == 18 && composer.t()) {
			composer.y();
		} else {
			l0.d_2 alignment = l0.b_2.a_2.e;
			Modifier fillMaxSizeModifier = androidx.compose.foundation.layout.i_2.c(Modifier.Companion, 1.0f);
			I0.J_2 measurePolicy = G.j_2.e(alignment, false);
			int compositeKeyHash = composer.G();
			Z.w0_2 scope = composer.B();
			Modifier modifier = androidx.compose.ui.c_2.c(composer, fillMaxSizeModifier);
			K0.g_2.b_4.getClass();
			K0.D_2$a constructor = K0.g_2.a_2.b_4;
			if (!(composer.v() instanceof Z.d_2)) {
				C.i_2.k();
				throw null;
			} else {
				composer.s();
				// Creates a new node only when inserting and otherwise reuses the current one.
				// Both paths lead to the same updates below.
				if (composer.n()) {
					composer.F(constructor);
				} else {
					composer.C();
				}

				I.N_2.e(composer, measurePolicy, K0.g_2.a_2.g_4);
				I.N_2.e(composer, scope, K0.g_2.a_2.f_4);
				g_2$a_2$a setCompositeKeyHash = K0.g_2.a_2.j;
				// The key hash is written on insert, or when the stored value differs from
				// compositeKeyHash.
				if (composer.n() || !lc.l_2.b(composer.g(), compositeKeyHash)) {
					E2.r_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
				}

				I.N_2.e(composer, modifier, K0.g_2.a_2.d_4);
				// Only bits 2 to 4 of the mask reach the content.
				Integer changedMask = changed & 14;
				this.content.h(scaffoldScope, composer, changedMask);
				composer.K();
			}
		}
		return Xb.y_2.a;
	}
}
