/*
 * Recompose-restart lambda for TvGuideLayout.render. It captures every argument of one render
 * call, and when Compose invokes it with a Composer it calls render again with the same modifier,
 * padding, dimensions, coroutine scope, layout state and content. The saved changed flags are
 * passed through updateChangedFlags with the low bit set.
 */
package tvguide;

import androidx.compose.foundation.layout.PaddingValues;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TvGuideLayoutComposable implements kotlin.jvm.functions.Function2 {
    public final CoroutineScope coroutineScope;
    public final TvGuideLayoutDimensions dimensions;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 content;
    public final PaddingValues layoutSettings;
    public final TvGuideLayoutState state;
    /**
     * The flags from the original render call; invoke only ever reads them combined with 1.
     */
    public final int changed;

    public TvGuideLayoutComposable(androidx.compose.ui.Modifier modifier, PaddingValues layoutSettings, TvGuideLayoutDimensions tvGuideLayoutDimensions, CoroutineScope coroutineScope, TvGuideLayoutState tvGuideLayoutState, kotlin.jvm.functions.Function1 content, int changed) {
        this.modifier = modifier;
        this.layoutSettings = layoutSettings;
        this.dimensions = tvGuideLayoutDimensions;
        this.coroutineScope = coroutineScope;
        this.state = tvGuideLayoutState;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TvGuideLayout.render(this.modifier, this.layoutSettings, this.dimensions, this.coroutineScope, this.state, this.content, (androidx.compose.runtime.Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
