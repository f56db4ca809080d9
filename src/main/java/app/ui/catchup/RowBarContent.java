/*
 * Captures the eight arguments of one RowBarKt.RowBar call so the same call can be repeated later
 * against whatever Composer invoke is given.
 */
package app.ui.catchup;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Re-invokes RowBarKt.RowBar with the repository, enabled flag, items, header, item content,
 * leading and trailing content, and modifier. Flags always come from updateChangedFlags(1), regardless of the
 * flags argument.
 */
public final class RowBarContent implements Function2 {
    /**
     * Holds the LazyListState handed to RowBar as its first argument.
     */
    public final LazyListState $repository;
    public final boolean $enabled;
    public final List $items;
    public final Function2 $header;
    public final Function3 $itemContent;
    public final Function2 $leadingContent;
    public final Function2 $trailingContent;
    public final Modifier $modifier;

    public RowBarContent(LazyListState repository, boolean enabled, List list, Function2 header, Function3 itemContent, Function2 leadingContent, Function2 trailingContent, Modifier modifier, int changed) {
        this.$repository = repository;
        this.$enabled = enabled;
        this.$items = list;
        this.$header = header;
        this.$itemContent = itemContent;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object flags) {
        // The flags argument must be an Integer or this cast throws ClassCastException; once cast,
        // its value takes no part in the call.
        Integer num = (Integer) flags;
        num.intValue();
        RowBarKt.RowBar(this.$repository, this.$enabled, this.$items, this.$header, this.$itemContent, this.$leadingContent, this.$trailingContent, this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
