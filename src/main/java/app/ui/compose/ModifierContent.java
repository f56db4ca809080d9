package app.ui.compose;

import androidx.compose.ui.Modifier;
import core.Unit;
import functions.Function2;
import internal.Lambda;
import runtime.ColumnStyle;
import runtime.Composer;

/**
 * Restart lambda that calls showContent again with the captured content, modifier and flags.
 */
public final class ModifierContent extends Lambda implements Function2 {
    public final ContentState content;
    public final Modifier modifier;
    public final int flags;

    public ModifierContent(ContentState contentState, Modifier modifier, int changes) {
        compose.Styles colors = ThemeDefaults.defaultStyles;
        this.content = contentState;
        this.modifier = modifier;
        this.flags = changes;
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Bit 0 is set to force recomposition; the incoming changed value is read and ignored.
        int updatedFlags = ColumnStyle.updateChangedFlags(flags | 1);
        compose.Styles colors = ThemeDefaults.defaultStyles;
        ContentComposables.showContent(content, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
