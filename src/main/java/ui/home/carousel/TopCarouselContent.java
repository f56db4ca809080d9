package ui.home.carousel;

import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;

/**
 * Lays out the pager in a box that fills the width and overlays a page indicator when there is
 * more than one item.
 */
public final class TopCarouselContent
implements kc.p_2 {
    public final K.b_2 pagerState;
    public final MediaItemList state;
    public final kc.p_2<Integer, HomeCardModel, Xb.y_2> onItemClick;

    public TopCarouselContent(K.b_2 pagerState, MediaItemList state, kc.p_2 onItemClick) {
        this.pagerState = pagerState;
        this.state = state;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object k(Object object, Object object2) {
        Z.i_2 composer = (Z.i_2) object;
        // When the low two bits of the flags equal 2 and t() is true, the whole body is skipped
        // through y().
        if ((((Number) object2).intValue() & 3) == 2 && composer.t()) {
            composer.y();
        } else {
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.w;
            I0.J_2 measurePolicy = G.j_2.e(l0.b_2.a_2.a, false);
            int compositeKeyHash = composer.G();
            Z.w0_2 localMap = composer.B();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.c(composer, modifier);
            K0.D_2.a nodeFactory = K0.g_2.a_2.b_4;
            // The composer's v() must be a Z.d_2. Otherwise C.i_2.k() runs, and the throw that
            // follows ends the call.
            if (!(composer.v() instanceof Z.d_2)) {
                C.i_2.k();
                throw null;
            }
            composer.s();
            // A new node is created from nodeFactory only when n() is true. Otherwise C() is
            // called instead.
            if (composer.n()) {
                composer.F(nodeFactory);
            } else {
                composer.C();
            }
            I.N_2.e(composer, measurePolicy, K0.g_2.a_2.g_4);
            I.N_2.e(composer, localMap, K0.g_2.a_2.f_4);
            K0.g_2.a_2.a setCompositeKeyHash = K0.g_2.a_2.j;
            // The key hash is written only when n() is true or the stored value differs, so an
            // unchanged hash is not set again.
            if (composer.n() || !lc.l_2.b(composer.g(), compositeKeyHash)) {
                E2.r_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            I.N_2.e(composer, materialized, K0.g_2.a_2.d_4);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.i_2.c(modifier, 1.0F);
            MediaItemList state = this.state;
            h0.a_2 pageContent = h0.b_2.c(-1770178698, new CarouselPagerItems(state, this.onItemClick), composer);
            K.b_2 pagerState = this.pagerState;
            K.A_2.a(0.0F, 0, 48, 8188, null, null, null, null, pagerState, null, composer, fillModifier, pageContent, null, false);
            composer.M(-1642806268);
            // The indicator appears only for two or more items. A single-item or empty list shows
            // the pager alone.
            if (state.items.size() > 1) {
                PagerIndicators.PagerIndicator(pagerState, boxScope.b(androidx.compose.foundation.layout.g_2.j(modifier, 0.0F, 0.0F, 0.0F, 16, 7), l0.b_2.a_2.h), composer,
                        0, 0);
            }
            composer.D();
            composer.K();
        }
        return Xb.y_2.a;
    }
}
