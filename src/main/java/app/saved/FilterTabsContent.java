/*
 * Composable content that emits one TitledButton for each tab in the filters list. For each
 * position it picks a title from the tab's ordinal and marks the button selected when the position
 * equals selectedIndex. It also builds two remembered callbacks. The first is a click action that
 * passes the position to onSelect. The second is a layout action that writes the measured title
 * width into tabWidths at that position.
 */
package app.saved;


import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import compose.bridge.ComposeBridge;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterTabsContent implements Function2 {

    public final List<SavedTab> filters;

    /**
     * This value is only compared with list positions, so a value outside 0 to size - 1 leaves
     * every tab unselected.
     */
    public final int selectedIndex;

    public final Function1<Integer, Unit> onSelect;

    public final Density density;

    /**
     * Each tab's layout callback writes here by position, so the list must already hold at least
     * as many entries as filters; a shorter list makes the write throw IndexOutOfBoundsException.
     */
    public final SnapshotStateList tabWidths;

    public FilterTabsContent(List<? extends SavedTab> filters, int selectedIndex, Function1<? super Integer, Unit> onSelect, Density density, SnapshotStateList tabWidths) {
        this.filters = (List<SavedTab>) filters;
        this.selectedIndex = selectedIndex;
        this.onSelect = (Function1<Integer, Unit>) onSelect;
        this.density = density;
        this.tabWidths = tabWidths;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The content is skipped only when the flags equal 2 (unchanged and not forced) and the
        // composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int index = 0;
            for (Object item : this.filters) {
                int nextIndex = index + 1;
                // The counter turns negative only after int overflow, and that case is reported
                // rather than used as an index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SavedTab filter = (SavedTab) item;
                boolean selected = index == this.selectedIndex;
                Modifier modifier = ComposeBridge.padding(Modifier.Companion, 16, 0, 16, 0);
                Intrinsics.checkNotNullParameter(filter, "<this>");
                // Titles are picked by ordinal 0, 1 and 2. Adding a SavedTab constant
                // without a branch here throws NoWhenBranchMatchedException, and reordering the
                // constants swaps titles.
                int ordinal = filter.ordinal();
                int titleRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        titleRes = 2131821338;
                    } else {
                        titleRes = 2131821444;
                    }
                } else {
                    titleRes = 2131821934;
                }
                String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
                // Remembered click handler, recreated when the callback or index changes
                composer.startReplaceGroup(1638621715);
                // Each remember sits in its own replace group with a fixed key, so on each pass
                // the slot read back is the one stored for this tab position.
                Function1<Integer, Unit> onSelect = this.onSelect;
                boolean clickChanged = composer.changed(onSelect) | composer.changed(index);
                Object rememberedClick = composer.rememberedValue();
                Object emptySlot = Composer.Companion.getEmpty();
                // An empty slot means this is the first pass for this position; otherwise the
                // stored action is reused unless the callback or the index changed.
                if (clickChanged || rememberedClick == emptySlot) {
                    rememberedClick = new SelectRecordingAction(index, onSelect);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                composer.endReplaceGroup();
                // Remembered text layout handler that records the tab width
                composer.startReplaceGroup(1638623888);
                boolean indexChanged = composer.changed(index);
                Density density = this.density;
                boolean layoutChanged = indexChanged | composer.changed(density);
                Object rememberedLayout = composer.rememberedValue();
                // Density is a key because the callback uses it to convert pixels to dp. tabWidths
                // is not a key, so a stored callback keeps writing to the list it was built with.
                if (layoutChanged || rememberedLayout == emptySlot) {
                    rememberedLayout = new TextWidthCallback(this.tabWidths, index, density);
                    composer.updateRememberedValue(rememberedLayout);
                }
                Function1 onTextLayout = (Function1) rememberedLayout;
                composer.endReplaceGroup();
                // The button gets the remembered objects, so a recomposition that changes neither
                // key passes it the same click and layout instances.
                DownloadComponentsKt.TitledButton(selected, title, onClick, onTextLayout, modifier, composer, 24576);
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
