package app.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The provider form's text button (kind 4): leaves the provider screen with no provider chosen, so
 * onProviderChanged gets null and the provider stays as it was.
 */
public final class ProviderCallbackAction implements Function0 {
    public final Function1 onProviderChanged;
    public final int kind;

    public ProviderCallbackAction(Function1 onProviderChanged, int kind) {
        this.onProviderChanged = onProviderChanged;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.onProviderChanged.invoke(null);
    }
}
