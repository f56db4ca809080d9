/*
 * Renders one entry of a lazy list of saved cards: the item at the given index, followed by an
 * 8-high spacer. It reads the selection-mode flag and gives the row an animated-item modifier. It
 * builds three zero-argument callbacks and keeps them in the composer's remembered slots. The
 * toggle is made once, the click handler is rebuilt when the click callback, index or item
 * changes, and the remove handler is rebuilt when the remove callback or item changes. All three
 * go to SavedItemRow.render.
 */
package app.saved;

import app.ui3.HomeCardModel;
import compose.bridge.ComposeBridge;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardListContent extends Lambda implements Function4 {
    /**
     * Indexed by the lazy list's index argument, so it must hold every index the list asks for.
     */
    public final List $items;
    public final Function1 $onItemRemove;
    public final Function2 $onItemClick;
    /**
     * Read on each pass and also captured by the toggle callback, which can change it.
     */
    public final MutableState $isSelectionMode;

    public CardListContent(MutableState isSelectionMode, List items, Function1 onItemRemove, Function2 onItemClick) {
        super(4);
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$onItemRemove = onItemRemove;
        this.$isSelectionMode = isSelectionMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Fills in the itemScope change bits (4 changed, 2 same) when the caller left mask 6
        // unset.
        int dirty = (changed & 6) == 0
                ? changed | (composer.changed(itemScope) ? 4 : 2)
                : changed;
        // The index slot uses mask 48: 32 means changed and 16 means unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Mask 147 covers bit 1 and the scope, index and bit-128 slots. A result of 146 means the
        // scope and index are unchanged and bit 128 is set, so the whole entry can be skipped.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // If the list shrank while this index is still requested, get throws
            // IndexOutOfBoundsException.
            HomeCardModel item = (HomeCardModel) $items.get(index);
            composer.startReplaceGroup(2146810628);
            MutableState isSelectionMode = $isSelectionMode;
            boolean booleanValue = (Boolean) isSelectionMode.getValue();
            Modifier.Companion companion = Modifier.Companion;
            Modifier itemModifier = ComposeBridge.animateItem(itemScope, companion);
            composer.startReplaceGroup(-623478999);
            Object toggleAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The toggle's only input is the MutableState reference, so it is built only while the
            // slot holds the empty marker, that is, on first composition.
            if (toggleAction == empty) {
                toggleAction = new StreamPredicates(isSelectionMode);
                composer.updateRememberedValue(toggleAction);
            }
            Function0 onToggle = (Function0) toggleAction;
            composer.endReplaceGroup();
            // Callbacks are remembered and rebuilt only when their inputs change.
            composer.startReplaceGroup(-623477194);
            Function2 onItemClick = $onItemClick;
            boolean clickChanged = composer.changed(onItemClick);
            // The index counts as changed when its bits say 32, or when they are uncertain and the
            // composer reports a change. The item is compared by instance, so an equal but new
            // HomeCardModel still rebuilds the handler.
            boolean clickInvalid = ((dirty & 112 ^ 48) > 32 && composer.changed(index) || (dirty & 48) == 32)
                    | clickChanged
                    | composer.changedInstance(item);
            Object clickAction = composer.rememberedValue();
            if (clickInvalid || clickAction == empty) {
                clickAction = new ItemClickHandler(onItemClick, index, item);
                composer.updateRememberedValue(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-623474799);
            Function1 onItemRemove = $onItemRemove;
            boolean removeInvalid = composer.changed(onItemRemove) | composer.changedInstance(item);
            Object removeAction = composer.rememberedValue();
            if (removeInvalid || removeAction == empty) {
                removeAction = new ItemRemoveHandler(onItemRemove, item);
                composer.updateRememberedValue(removeAction);
            }
            Function0 onRemove = (Function0) removeAction;
            composer.endReplaceGroup();
            SavedItemRow.render(booleanValue, item, onToggle, onClick, onRemove, itemModifier, composer, 384);
            // The spacer adds an 8-unit gap after every row, the last row included.
            SpacerKt.Spacer(ComposeBridge.height(companion, 8), composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
