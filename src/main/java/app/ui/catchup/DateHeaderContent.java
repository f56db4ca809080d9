/*
 * Captures the arguments of one CatchupTopBar.DateHeader call (date, selected flag, modifier and
 * click action) so that the same call can be repeated later against any Composer passed to invoke.
 */
package app.ui.catchup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DateHeaderContent implements Function2 {
    public final LocalDate $date;
    public final boolean $selected;
    public final Modifier $modifier;
    public final Function0 $onClick;

    public DateHeaderContent(LocalDate localDate, boolean selected, Modifier modifier, Function0 onClick, int changed) {
        this.$date = localDate;
        this.$selected = selected;
        this.$modifier = modifier;
        this.$onClick = onClick;
    }

    /**
     * Re-invokes CatchupTopBar.DateHeader with the captured date, selection, modifier and click
     * action. Flags always come from RecomposeScopeImplKt.updateChangedFlags(1).
     */
    @Override // Function2
    public final Object invoke(Object composer, Object flags) {
        // The flags argument must be an Integer or this cast throws ClassCastException; its value
        // is then discarded.
        Integer num = (Integer) flags;
        num.intValue();
        CatchupTopBar.DateHeader(this.$date, this.$selected, this.$modifier, this.$onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
