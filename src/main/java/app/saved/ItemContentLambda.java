/*
 * Serves as lazy-list item content in two modes, chosen by the constructor. The three-argument
 * mode draws a recordings section's title. The four-argument, indexed mode draws the list entry at
 * each index through the captured item content, then an 8 dp spacer. Fields a mode does not use
 * stay null, so each invoke works only on an instance built for its mode.
 */
package app.saved;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.analytics.AnalyticsTracker;
import app.ui3.MediaItemList;
import compose.bridge.ComposeBridge;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Two list contents: built with a section, the recordings list's section header item (its title);
 * built with a list's items (ListContentBuilder), each entry by index: the item drawn by the
 * list's item content, then a spacer.
 */
public final class ItemContentLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit>,
        Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final MediaItemList section;
    /**
     * In the indexed mode this holds the list's editing state, not a section's state.
     */
    public final MutableState sectionState;
    public final List items;
    public final ScreenController controller;
    public final AnalyticsTracker tracker;
    public final Function3 itemContent;

    public ItemContentLambda(MediaItemList section, MutableState sectionState) {
        // Arity 3 matches single-item content, which takes the scope, the composer and the change
        // flags.
        super(3);
        this.section = section;
        this.sectionState = sectionState;
        this.items = null;
        this.controller = null;
        this.tracker = null;
        this.itemContent = null;
    }

    public ItemContentLambda(List items, ScreenController controller, AnalyticsTracker tracker, Function3 itemContent,
            MutableState editing) {
        // Its arity (4) is what the lazy list's item content is called with.
        super(4);
        this.section = null;
        this.sectionState = editing;
        this.items = items;
        this.controller = controller;
        this.tracker = tracker;
        this.itemContent = itemContent;
    }

    @Override
    public Unit invoke(LazyItemScope item, Composer composer, Integer changed) {
        // Requires the section constructor: in the indexed mode section is null, so this call
        // would throw there.
        RecordingsScreenKt.RecordingsSectionTitle(section.title, composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(LazyItemScope item, Integer index, Composer composer, Integer changed) {
        // items.get(index) throws for an index past the captured list, so the lazy list's item
        // count must come from this same list; a count of 3 means indices 0..2.
        itemContent.invoke(items.get(index), composer, 0);
        // The spacer follows every entry, including the last, so rows sit 8 dp apart and the list
        // ends with an 8 dp gap.
        SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, 8), composer, 0);
        return Unit.INSTANCE;
    }
}
