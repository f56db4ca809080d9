/*
 * Recomposition entry for ProgramItem. It keeps the program, time, click action, modifier and
 * flags of one call, and when invoked with a composer it calls ProgramItem again with them. The
 * Integer argument is only null-checked through getClass and otherwise ignored.
 */
package app.tvguide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.model.Program;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GuideHeaderComposable implements Function2 {
    /**
     * Flags of the call being replayed; ProgramItem receives these after updateChangedFlags, not
     * the Integer passed to invoke.
     */
    public final int changedFlags;
    public final Modifier.Companion modifier;
    public final Function0 onClick;
    public final Date now;
    public final Program state;

    public GuideHeaderComposable(Program state, Date now, Function0 onClick, Modifier.Companion modifier, int changedFlags) {
        this.state = state;
        this.now = now;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set on the saved flags before they pass through updateChangedFlags.
        ProgramItemKt.ProgramItem(this.state, this.now, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
