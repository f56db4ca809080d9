package app.search.ui;

import B.C0_2;

import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;
import app.ui3.ProfileDaoImpl;
import app.ui3.Spacing;

import java.util.List;

/**
 * Draws one search result row at the given index: a card row with its header, then a gap unless it
 * is the last row.
 */
public final class SearchRowItemContent extends lc.m_2 implements kc.r_2 {
    public final List $rowModels;
    public final kc.l_2 $onRowSelected;
    public final List $rowItems;
    public final kc.q_2 $onCardAction;

    public SearchRowItemContent(List rowModels, kc.l_2 onRowSelected, List rowItems, kc.q_2 onCardAction) {
        super(4);
        this.$rowModels = rowModels;
        this.$onRowSelected = onRowSelected;
        this.$rowItems = rowItems;
        this.$onCardAction = onCardAction;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        H.e_2 itemScope = (H.e_2) obj;
        int index = ((Number) obj2).intValue();
        Z.i_2 composer = (Z.i_2) obj3;
        int flags = ((Number) obj4).intValue();
        // The bit pairs 6 and 48 are filled only when the caller left them at zero: 4 or 32 when
        // composer.L or composer.j returns true, otherwise 2 or 16.
        if ((flags & 6) == 0) {
            flags |= composer.L(itemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.j(index) ? 32 : 16;
        }
        // Skips the item when its inputs are unchanged and the composer allows skipping.
        if ((flags & 147) != 146 || !composer.t()) {
            // A List.get call outside the bounds of $rowModels throws IndexOutOfBoundsException.
            MediaItemList mediaItemList = (MediaItemList) this.$rowModels.get(index);
            composer.M(2144361397);
            List<HomeCardModel> list = mediaItemList.cards;
            composer.M(2008837656);
            kc.l_2 onRowSelected = this.$onRowSelected;
            boolean changed = composer.L(onRowSelected) | composer.m(mediaItemList);
            Object remembered = composer.g();
            // A new click action is built when onRowSelected or the row model changed, or when the
            // stored value is still the Z.i_2.a_2.a marker.
            if (changed || remembered == Z.i_2.a_2.a) {
                remembered = new RowSelectAction(onRowSelected, mediaItemList);
                composer.E(remembered);
            }
            kc.a_2 onClick = (kc.a_2) remembered;
            composer.D();
            h0.a_2 rowContent = h0.b_2.c(-877830332, new RowContent(mediaItemList, this.$onCardAction), composer);
            ProfileDaoImpl.CardRow(list, null, 0.0F, false, null, null, onClick, mediaItemList.header, rowContent, composer, 100663296, 62);
            composer.M(2008855190);
            // The row count for the gap comes from $rowItems: with 3 items, gaps follow indexes 0
            // and 1 only.
            if (index < this.$rowItems.size() - 1) {
                C0_2.a(composer, androidx.compose.foundation.layout.i_2.e(androidx.compose.ui.e_2.a_2.w, Spacing.rowGap));
            }
            composer.D();
            composer.D();
        } else {
            composer.y();
        }
        return Xb.y_2.a;
    }
}
