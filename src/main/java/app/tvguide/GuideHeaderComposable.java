package app.tvguide;

import Z.E0_2;
import androidx.compose.ui.Modifier;
import app.model.Program;
import java.util.Date;

/**
 * Restart body that calls ProgramItem again with the arguments it saved.
 */
public final class GuideHeaderComposable implements kc.p_2 {
    public final int changedFlags;
    public final Modifier.Companion modifier;
    public final kc.a_2 onClick;
    public final Date now;
    public final Program state;

    public GuideHeaderComposable(Program state, Date now, kc.a_2 onClick, Modifier.Companion modifier, int changedFlags) {
        this.state = state;
        this.now = now;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set on the saved flags before they pass through E0_2.c.
        ProgramItemKt.ProgramItem(this.state, this.now, this.onClick, this.modifier, composer, E0_2.c(this.changedFlags | 1));
        return Xb.y_2.a;
    }
}
