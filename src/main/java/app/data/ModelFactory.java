/*
 * A Function0 whose invoke builds a new Component on every call.
 */
package app.data;

import app.component.Component;
import kotlin.jvm.functions.Function0;

public final class ModelFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new Component();
    }
}
