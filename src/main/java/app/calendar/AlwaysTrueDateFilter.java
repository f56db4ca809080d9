/*
 * A LocalDate predicate that accepts every date; ALWAYS_TRUE is the shared instance with arity 1,
 * so callers need not build their own.
 */
package app.calendar;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueDateFilter extends Lambda implements Function1 {
    public static final AlwaysTrueDateFilter ALWAYS_TRUE = new AlwaysTrueDateFilter(1);

    public AlwaysTrueDateFilter(int arity) {
        super(arity);
    }

    @Override // Function1
    public final Object invoke(Object date) {
        // A null argument throws here and a non-LocalDate throws ClassCastException; otherwise
        // TRUE is returned.
        Intrinsics.checkNotNullParameter((LocalDate) date, "it");
        return Boolean.TRUE;
    }
}
