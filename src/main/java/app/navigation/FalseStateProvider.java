/*
 * When value is 0, yields a fresh Compose mutable state set to false, using structural equality so
 * that writing an equal Boolean does not notify readers. Any other value returns Unit and creates
 * nothing.
 */
package app.navigation;

import kotlin.Unit;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class FalseStateProvider implements Function0 {
    public final int value;

    public FalseStateProvider(int i10) {
        this.value = i10;
    }

    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Unit.INSTANCE;
        }
    }
}
