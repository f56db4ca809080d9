/*
 * Restart block that reruns PagesScreen with the captured selected index, tab list, two Function0
 * callbacks, value-change callback, modifier and container color. The int it is invoked with and
 * the int given to its constructor are both dropped.
 */
package app.saved;

import java.util.List;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabContentLambda implements Function2 {
     public final int selectedIndex;
     public final List tabs;
     public final Function0 onSelect;
     public final Function0 onRetry;
     public final Function1 onValueChange;
     public final Modifier modifier;
     public final long containerColor;

    public TabContentLambda(int selectedIndex, List tabs, Function0 onSelect, Function0 onRetry, Function1 onValueChange, Modifier modifier, long containerColor, int i) {
        this.selectedIndex = selectedIndex;
        this.tabs = tabs;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.containerColor = containerColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // 196609 is 0x30001, so bit 0 and bits 16 and 17 are set; this fixed value goes through
        // updateChangedFlags instead of the caller's flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
        Modifier modifier = this.modifier;
        long container = this.containerColor;
        // The arguments follow the same order as the constructor, with modifier and color last
        // before the composer.
        PagesScreenKt.PagesScreen(this.selectedIndex, this.tabs, this.onSelect, this.onRetry, this.onValueChange, modifier, container, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
