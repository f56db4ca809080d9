// Stand-in for androidx.constraintlayout.compose.ConstraintSetScope (constraintlayout-compose is not
// served): the receiver of a ConstraintSet block. It keeps each reference's constrain scope, with
// the links and sizes its block set; there is no layout engine behind it.
package androidx.constraintlayout.compose;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * No createRefFor here, unlike the library's scope.
 */
public final class ConstraintSetScope {
    /** The constrain scope of each reference's id, in the order they were constrained. */
    public final Map<Object, ConstrainScope> constraints = new LinkedHashMap<>();

    public ConstrainScope constrain(ConstrainedLayoutReference ref, Function1<? super ConstrainScope, ?> constrainBlock) {
        ConstrainScope scope = constraints.computeIfAbsent(ref.id, ConstrainScope::new);
        constrainBlock.invoke(scope);
        return scope;
    }
}
