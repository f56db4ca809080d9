package app.saved;

import Z.i_2$a_2$a;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Draws one tab per filter in list order. The tab whose position equals selectedIndex is marked
 * selected, and an index outside the list leaves none selected.
 */
public final class FilterTabsContent implements kc.p_2 {

    public final List<RecordingsFilter> filters;

    public final int selectedIndex;

    public final kc.l_2<Integer, Xb.y_2> onSelect;

    public final f1.b_2 density;

    public final j0.r_2<f1.e_2> tabWidths;

    public FilterTabsContent(List<? extends RecordingsFilter> filters, int selectedIndex, kc.l_2<? super Integer, Xb.y_2> onSelect, f1.b_2 density, j0.r_2<f1.e_2> tabWidths) {
        this.filters = (List<RecordingsFilter>) filters;
        this.selectedIndex = selectedIndex;
        this.onSelect = (kc.l_2<Integer, Xb.y_2>) onSelect;
        this.density = density;
        this.tabWidths = tabWidths;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.t()) {
            composer.y();
        } else {
            int index = 0;
            for (Object item : this.filters) {
                int nextIndex = index + 1;
                // index turns negative only when the counter wraps past Integer.MAX_VALUE, and the
                // loop then ends with an exception.
                if (index < 0) {
                    Yb.o_2.p();
                    throw null;
                }
                RecordingsFilter filter = (RecordingsFilter) item;
                boolean selected = index == this.selectedIndex;
                androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.e_2.a_2.w, 16, 0.0f, 2);
                lc.l_2.g(filter, "<this>");
                // Titles are picked by ordinal 0, 1 and 2. Adding a RecordingsFilter constant
                // without a branch here throws NoWhenBranchMatchedException, and reordering the
                // constants swaps titles.
                int ordinal = filter.ordinal();
                int titleRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // This is the same string resource as the downloaded label in
                        // DownloadSpaceRow.
                        titleRes = 2131821338;
                    } else {
                        titleRes = 2131821444;
                    }
                } else {
                    titleRes = 2131821934;
                }
                String title = G.T0_2.l(titleRes, composer);
                // Remembered click handler, recreated when the callback or index changes
                composer.M(1638621715);
                kc.l_2<Integer, Xb.y_2> onSelect = this.onSelect;
                // The non-short-circuit | runs both checks every time, so the composer sees the
                // same calls whether or not the first one reports a change.
                boolean clickChanged = composer.L(onSelect) | composer.j(index);
                Object rememberedClick = composer.g();
                i_2$a_2$a emptySlot = Z.i_2.a_2.a;
                if (clickChanged || rememberedClick == emptySlot) {
                    rememberedClick = new SelectRecordingAction(index, onSelect);
                    composer.E(rememberedClick);
                }
                kc.a_2 onClick = (kc.a_2) rememberedClick;
                composer.D();
                // Remembered text layout handler that records the tab width
                composer.M(1638623888);
                boolean indexChanged = composer.j(index);
                f1.b_2 density = this.density;
                boolean layoutChanged = indexChanged | composer.L(density);
                Object rememberedLayout = composer.g();
                if (layoutChanged || rememberedLayout == emptySlot) {
                    // tabWidths is not among the checks above, so a remembered callback keeps
                    // writing to the tabWidths it was built with.
                    rememberedLayout = new TextWidthCallback(this.tabWidths, index, density);
                    composer.E(rememberedLayout);
                }
                kc.l_2 onTextLayout = (kc.l_2) rememberedLayout;
                composer.D();
                FilterTabKt.FilterTab(selected, title, onClick, onTextLayout, modifier, composer, 24576);
                index = nextIndex;
            }
        }
        return Xb.y_2.a;
    }
}
