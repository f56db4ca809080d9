/*
 * Draws one row of search results in a lazy list. Given an index, it takes the MediaItemList at
 * that position in $rowModels and shows the row's cards in a titled CardRow. Clicking the row runs
 * a RowSelectAction for that row, kept in the composer and rebuilt when needed. Each card's
 * content comes from a RowContent tied to the row and $onCardAction. A large spacer follows each
 * row whose index is below $rowItems.size() - 1.
 */
package app.search.ui;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.ui3.HomeCardModel;
import app.ui3.MediaItemList;
import app.ui3.ProfileDaoImpl;
import app.ui3.Spacing;

import compose.bridge.ComposeBridge;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class SearchRowItemContent extends Lambda implements Function4 {
    public final List $rowModels;
    public final Function1 $onRowSelected;
    public final List $rowItems;
    public final Function3 $onCardAction;

    public SearchRowItemContent(List rowModels, Function1 onRowSelected, List rowItems, Function3 onCardAction) {
        super(4);
        this.$rowModels = rowModels;
        this.$onRowSelected = onRowSelected;
        this.$rowItems = rowItems;
        this.$onCardAction = onCardAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // The bit pairs 6 and 48 are filled only when the caller left them at zero: 4 or 32 when
        // composer.changed returns true, otherwise 2 or 16.
        if ((flags & 6) == 0) {
            flags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Skips the item when its inputs are unchanged and the composer allows skipping.
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            // The index must lie within $rowModels, or get throws.
            MediaItemList mediaItemList = (MediaItemList) this.$rowModels.get(index);
            composer.startReplaceGroup(2144361397);
            List<HomeCardModel> list = mediaItemList.items;
            composer.startReplaceGroup(2008837656);
            Function1 onRowSelected = this.$onRowSelected;
            // Uses | rather than || so both checks run and the composer records both inputs on
            // every pass.
            boolean changed = composer.changed(onRowSelected) | composer.changedInstance(mediaItemList);
            Object remembered = composer.rememberedValue();
            // A new click action is built when onRowSelected or the row model changed, or when the
            // stored value is still the empty marker.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new RowSelectAction(onRowSelected, mediaItemList);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // The row content lambda is remembered under a fixed key with tracking on, so the same
            // instance is reused across recompositions.
            ComposableLambda rowContent = ComposableLambdaKt.rememberComposableLambda(-877830332, true, new RowContent(mediaItemList, this.$onCardAction), composer, 0);
            // The flags 100663296 fill the bit pair of the ninth argument, the row content. The
            // default mask 62 leaves the second to sixth arguments at their defaults, so the null,
            // 0.0F and false given are not used.
            ProfileDaoImpl.CardRow(list, null, 0.0F, false, null, null, onClick, mediaItemList.title, (Function4) rowContent, composer, 100663296, 62);
            composer.startReplaceGroup(2008855190);
            // E.g. with three items, rows 0 and 1 get a spacer and row 2 does not; with an empty
            // $rowItems no row gets one.
            if (index < this.$rowItems.size() - 1) {
                SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, Spacing.LargeSpacing), composer, 0);
            }
            // These two calls close the spacer group and then the row's outer group, matching the
            // start calls in reverse order.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
