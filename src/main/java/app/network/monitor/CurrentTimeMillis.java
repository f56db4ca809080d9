/*
 * Wraps System.currentTimeMillis as a Kotlin no-argument function object shared through INSTANCE;
 * each invoke reads the clock again.
 */
package app.network.monitor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillis extends FunctionReferenceImpl implements Function0 {

    /**
     * Arity 0 and the signature "()J" describe the referenced static method, which takes nothing
     * and returns a long.
     */
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override // Function0
    public final Object invoke() {
        // Boxed because invoke returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
