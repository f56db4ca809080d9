/*
 * Supplies the tab row's indicator modifier as a Kotlin Function3. It captures the selected tab's
 * position and the measured title width, and ComposeBridge computes the offset from them.
 */
package app.saved;

import androidx.compose.material3.TabPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import compose.bridge.ComposeBridge;
import kotlin.jvm.functions.Function3;

/**
 * The saved pages' tab indicator placement: as wide as the selected tab's measured title and
 * centred under that tab, at the bottom of the tab row.
 */
public final class IndicatorPlacement implements Function3<Modifier, Composer, Integer, Modifier> {
    public final float tabWidth;
    public final TabPosition currentTabPosition;

    public IndicatorPlacement(float tabWidth, TabPosition currentTabPosition) {
        this.tabWidth = tabWidth;
        this.currentTabPosition = currentTabPosition;
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        // Only the incoming modifier and the two captured values shape the result. A new instance
        // is needed when the selected tab or the title width changes, because both fields are
        // final.
        return ComposeBridge.tabIndicatorOffset(modifier, currentTabPosition, tabWidth);
    }
}
