/*
 * Small callback with three behaviours picked by kind. It returns a cleanup handle bound to the
 * provider logo view model for a disposable effect, stores a Boolean into a mutable state, or
 * forwards a Long id to a two-argument callback tagged as TV content.
 */
package app.player;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.model.ContentType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ObserverLambda2 implements Function1 {
    public final int kind;
    public final Object target;

    public ObserverLambda2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                // The returned handle is what the disposable effect keeps for disposal; it is
                // built with kind 0 and the view model held here.
                return new DisposableCleanup((ProviderLogoViewModel) this.target, 0);
            case 1:
                ((MutableState) this.target).setValue((Boolean) obj);
                return Unit.INSTANCE;
            default:
                ((Function2) this.target).invoke((Long) obj, ContentType.TV);
                return Unit.INSTANCE;
        }
    }
}
