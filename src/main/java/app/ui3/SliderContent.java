/*
 * Holds one flag word and no default mask, so each replayed LazyLoadTriggersEffect call receives
 * all three captured arguments along with the Composer passed to invoke.
 */
package app.ui3;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart callback that calls LazyLoadTriggersEffect again with the captured list state, load-more
 * callback and item count.
 */
public final class SliderContent implements Function2 {
    public final Function0<Unit> $onLoadMore;
    public final LazyListState $listState;
    public final int $itemCount;
    public final int $$changed;

    public SliderContent(LazyListState lazyListState, Function0<Unit> function0, int i, int i2) {
        this.$listState = lazyListState;
        this.$onLoadMore = function0;
        this.$itemCount = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        Composer $composer2 = (Composer) $composer;
        // Adding bit 1 before updateChangedFlags forces the replay to recompose rather than skip;
        // invoke's second argument is ignored.
        LazyLoadTriggersEffectKt.LazyLoadTriggersEffect(this.$listState, this.$onLoadMore, this.$itemCount, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
