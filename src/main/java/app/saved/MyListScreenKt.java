/*
 * Forwards the screen padding, section models and click callbacks unchanged to
 * SavedScreenKt.MyListSections, adding no layout or state of its own.
 */
package app.saved;

import androidx.compose.foundation.layout.PaddingValues;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyListScreenKt {
    /**
     * MyListSections draws everything, and card and section clicks go to the callbacks the caller
     * supplies.
     */
    public static final void SectionsContent(PaddingValues screenPadding, List<MyListSectionModel> allSectionModels,
            Function2 onCardClick, Function1 onSectionClick, Modifier modifier, Composer composer, int changed) {
        SavedScreenKt.MyListSections(screenPadding, allSectionModels, onCardClick, onSectionClick, modifier, composer, 0);
    }
}
