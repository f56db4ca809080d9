/*
 * Replays one DownloadComponentsKt.TitledButton call, using the five values captured at
 * construction, as a Function2 that takes a Composer and an Integer. invoke takes the Composer
 * from its first argument and always returns Unit.
 */
package app.saved;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DownloadCardLambda implements Function2 {
    public final boolean selected;
    public final String title;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Modifier modifier;

    public DownloadCardLambda(boolean selected, String title, Function0 onClick, Function1 onSelect,
            Modifier modifier, int changed) {
        this.selected = selected;
        this.title = title;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The Integer argument is only dereferenced, so a null one throws. Bit 0 of 24577 (0x6001)
        // is set, the same bit the restart lambdas in DownloadCardsKt add with changed | 1.
        final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        DownloadComponentsKt.TitledButton(this.selected, this.title, this.onClick, this.onSelect, this.modifier,
                composer, changedFlags);
        return Unit.INSTANCE;
    }
}
