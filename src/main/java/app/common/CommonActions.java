/*
 * A single Function1 class whose instances differ only by kind. invoke ignores both its argument
 * and kind and returns Unit, so every instance behaves the same.
 */
package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks that capture nothing, one per kind. Kind 2 is the app screen's default handler
 * (ScreenContainerContent remembers it for UriScreen): it takes its value and does nothing.
 */
public final class CommonActions implements Function1 {
    public final int kind;

    public CommonActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
