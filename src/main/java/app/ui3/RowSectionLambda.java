/*
 * Replays HomeComposables.RowSection with the text, click handler, modifier, content, colour,
 * insets and slider state captured at construction. The Integer argument of invoke is ignored. The
 * stored changedBits, with value 1 added, pass through updateChangedFlags, and index is forwarded
 * unchanged as the last argument.
 */
package app.ui3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class RowSectionLambda implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final ComposableLambda content;
    public final long color;
    public final WindowInsets style;
    public final ScrollableSliderState state;
    public final int changedBits;
    public final int index;

    public RowSectionLambda(String text, Function0 onClick, Modifier modifier, ComposableLambda content, long color, WindowInsets style, ScrollableSliderState state, int changedBits, int index) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.color = color;
        this.style = style;
        this.state = state;
        this.changedBits = changedBits;
        this.index = index;
    }

    @Override
    public Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ScrollableSliderState state = this.state;
        int index = this.index;
        // The Composer received by invoke is passed straight through, so RowSection composes into
        // the caller's composition.
        HomeComposables.RowSection(this.text, this.onClick, this.modifier, this.content, this.color, this.style, state, composer, i, index);
        return Unit.INSTANCE;
    }
}
