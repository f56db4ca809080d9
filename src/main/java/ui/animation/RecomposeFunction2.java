/*
 * A restart lambda for KeyCallbackEffect: each replay re-runs it with the stored key and content
 * and the original flags with bit 0 set, which Compose treats as a forced recomposition.
 */
package ui.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeFunction2 implements Function2 {
    public final long key;
    public final Function0 content;
    public final int flags;

    public RecomposeFunction2(long key, Function0 content, int flags) {
        this.key = key;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed integer is only cast, so the stored flags decide how the replay
        // runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        KeyCallbackEffectKt.KeyCallbackEffect(this.key, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
