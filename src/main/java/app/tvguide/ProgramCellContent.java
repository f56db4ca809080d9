/*
 * Implements a raw three-argument Kotlin function so it can serve as a composable item body.
 * invoke casts the item to Program and the composer to Composer, ignores changed and passes 0.
 */
package app.tvguide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import app.model.Program;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The guide's programme cell (ProgramItem at the time [now] holds); a tap hands its id on (the first commit's ChannelSelectAction). */
public final class ProgramCellContent implements Function3 {
    public final Function1 onProgramClick;
    public final State now;

    public ProgramCellContent(Function1 onProgramClick, State now) {
        this.onProgramClick = onProgramClick;
        this.now = now;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        Program program = (Program) item;
        // The tag carries the programme id, so tests can find each cell: id 7 gives
        // tv_guide:program:7.
        Modifier tag = TestTagKt.testTag(Modifier.Companion, "tv_guide:program:" + program.id);
        // now is read on every call, so the cell follows the State's current Date.
        ProgramItemKt.ProgramItem(program, (Date) now.getValue(), new ChannelSelectAction(onProgramClick, program), tag, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
