/*
 * Draws the switch between large and small cards as an icon button inside a restart group,
 * skipping the drawing when none of its inputs changed. When the runtime returns a scope, it
 * registers a lambda that calls show again with the same arguments. Both the icon and the test tag
 * follow largeCards.
 */
package app.imagecard;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.compose.AppIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The library's large-cards toggle (the filter bar shows it while a genre is chosen). */
public final class TrackLabels {
    private TrackLabels() {
    }

    /**
     * An icon button that shows the card size in use (large or small cards); a tap calls onClick,
     * whose owner switches it.
     */
    public static void show(int changed, Composer composer, Modifier modifier, Function0 onClick, boolean largeCards) {
        Composer restart = composer.startRestartGroup(-1250164233);
        // Each input adds one pair of bits, the larger meaning changed: 4 or 2 for largeCards, 32
        // or 16 for onClick, and 256 or 128 for modifier.
        int dirty = changed | (restart.changed(largeCards) ? 4 : 2) | (restart.changedInstance(onClick) ? 32 : 16) | (restart.changed(modifier) ? 256 : 128);
        // 147 selects bit 1 and the three unchanged bits 2, 16 and 128. It equals 146 only when
        // all three inputs are unchanged and bit 1 is clear; only then is the drawing skipped.
        if ((dirty & 147) == 146 && restart.getSkipping()) {
            restart.skipToGroupEnd();
        } else {
            int icon = largeCards ? eu.obvano.mobile.R.drawable.ic_cards_large : eu.obvano.mobile.R.drawable.ic_cards_small;
            Function2 content = (Function2) ComposableLambdaKt.rememberComposableLambda(-1250164234, true, (Function2<Composer, Integer, Unit>) (iconComposer, flags) -> {
                if ((flags & 3) == 2 && iconComposer.getSkipping()) {
                    iconComposer.skipToGroupEnd();
                } else {
                    AppIcon.render(PainterResources_androidKt.painterResource(icon, iconComposer, 0), null, null, 0L, iconComposer, 48, 12);
                }
                return Unit.INSTANCE;
            }, restart, 54);
            // A null modifier falls back to the empty Modifier. The tag reads filter:large_cards
            // or filter:small_cards, so tests can tell the two modes apart.
            IconButtonKt.IconButton(onClick, TestTagKt.testTag(modifier == null ? Modifier.Companion : modifier, largeCards ? "filter:large_cards" : "filter:small_cards"), true, null, content, restart, (dirty >> 3 & 14) | 24576, 12);
        }
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                show(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, modifier, onClick, largeCards);
                return Unit.INSTANCE;
            });
        }
    }
}
