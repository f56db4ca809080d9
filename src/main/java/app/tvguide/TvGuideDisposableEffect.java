/*
 * Body of a DisposableEffect for the guide layout. Each time the effect starts, it builds a new
 * TvGuideDisposable from the captured layout state, guide data and callback. Compose disposes that
 * object when the effect leaves composition or its keys change.
 */
package app.tvguide;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tvguide.TvGuideLayoutState;

public final class TvGuideDisposableEffect implements Function1 {
    public final TvGuideLayoutState layoutState;
    public final TvGuideData data;
    public final Function1 callback;

    public TvGuideDisposableEffect(TvGuideLayoutState layoutState, TvGuideData data, Function1 callback) {
        this.layoutState = layoutState;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) o, "$this$DisposableEffect");
        TvGuideData data = this.data;
        Function1 callback = this.callback;
        TvGuideLayoutState layoutState = this.layoutState;
        return new TvGuideDisposable(layoutState, data, callback);
    }
}
