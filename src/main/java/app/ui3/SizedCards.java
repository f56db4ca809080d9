/*
 * Two composables draw a card number as large text, and a third draws a primary-colored canvas.
 * SizedCard fills the digits with a horizontal gradient under a stroke style. SizedChip uses the
 * secondary text color with a shadow-style text style. Each one merges the caller's flags with its
 * own argument comparisons, skips when nothing changed, and registers a lambda holding its
 * arguments so Compose can call it again. Offsets, font size and spacing depend on CardSize and on
 * whether the number is below 20.
 */
package app.ui3;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import app.model.CardSize;
import compose.bridge.ComposeBridge;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class SizedCards {
    /**
     * Size and active only steer the color, offset, font size, spacing and gradient; the text is
     * always the number in decimal.
     */
    public static final void SizedCard(int number, CardSize size, boolean active, Modifier modifier, Composer composer, int changed) {
        long yellowColor;
        Modifier shiftedModifier;
        Composer composerImpl = composer.startRestartGroup(833062971);
        int dirty;
        // Each argument owns a slot of flag bits (masks 6, 48, 384 and 3072). When the caller left
        // a slot at 0, the composer compares the value and records 4 for changed or 2 for the
        // same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(number) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(size) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(active) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // 1171 selects the force bit and each argument's 'same' bit, so the body is skipped only
        // when all four arguments match, force is clear and the composer is skipping.
        if ((dirty & 1171) != 1170 || !composerImpl.getSkipping()) {
            // Active cards start from the primary color and inactive ones from the theme's error
            // color. Each branch has its own replace-group key so the composer can tell them
            // apart.
            if (active) {
                composerImpl.startReplaceGroup(1251940010);
                yellowColor = ((Colors) composerImpl.consume(ColorsKt.getLocalColors())).getPrimary();
            } else {
                composerImpl.startReplaceGroup(1251941101);
                yellowColor = theme.ThemeColors.errorColor((Colors) composerImpl.consume(ColorsKt.getLocalColors()), composerImpl);
            }
            long startColor = yellowColor;
            composerImpl.endReplaceGroup();
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            composerImpl.startReplaceGroup(1251943736);
            Object remembered = composerImpl.rememberedValue();
            // The StaticColorProducer is stored in the first composition and reused on every later
            // one.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = StaticColorProducer.INSTANCE;
                composerImpl.updateRememberedValue(remembered);
            }
            ColorProducer colorProducer = (ColorProducer) remembered;
            composerImpl.endReplaceGroup();
            float dx;
            // Numbers of 20 and above shift left and lower ones right. Example: 7 on a Large card
            // shifts by 2 and 25 by -5; on SmallWide they shift by 1.5 and -2.
            if (size != CardSize.SmallWide) {
                dx = (size == CardSize.Large || size == CardSize.LargeWide) ? (number < 20 ? 2 : -5) : (number < 20 ? 1.5f : -3.5f);
            } else {
                dx = number >= 20 ? -2 : 1.5f;
            }
            // Example: 7 on a Large card ends up offset by (2, 64), and 25 on any size other than
            // SmallWide, Large or LargeWide by (-3.5, 42).
            int dy = 42;
            if (size == CardSize.SmallWide) {
                dy = 31;
            } else if (size == CardSize.Large || size == CardSize.LargeWide) {
                dy = 64;
            }
            shiftedModifier = ComposeBridge.offset(modifier, dx, (float) dy);
            Pair[] stops = new Pair[2];
            // The card color holds from fraction 0 below 10, 0.4 below 20 and 0.5 otherwise, then
            // blends to the background color at 1.0. Example: 15 stays solid for the first 40
            // percent of the gradient's span.
            stops[0] = number < 10 ? new Pair(Float.valueOf(0.0f), ComposeBridge.boxColor(startColor)) : number < 20 ? new Pair(Float.valueOf(0.4f), ComposeBridge.boxColor(startColor)) : new Pair(Float.valueOf(0.5f), ComposeBridge.boxColor(startColor));
            stops[1] = new Pair(Float.valueOf(1.0f), ComposeBridge.boxColor(((Colors) composerImpl.consume(ColorsKt.getLocalColors())).getBackground()));
            long start = ComposeBridge.offset(0.0f, 0.0f);
            // A start at (0, 0) and an end at infinite x with y 0 make the gradient run
            // horizontally.
            long end = ComposeBridge.offset(Float.POSITIVE_INFINITY, 0.0f);
            ArrayList colors = new ArrayList(stops.length);
            // Splits the stop pairs into the separate color and offset lists that linearGradient
            // takes. Both lists keep the stop order, so index i in each belongs to the same stop.
            for (Pair stop : stops) {
                colors.add(ComposeBridge.boxColor(ComposeBridge.colorValue(stop.getSecond())));
            }
            ArrayList offsets = new ArrayList(stops.length);
            for (Pair stop : stops) {
                offsets.add(Float.valueOf(((Number) stop.getFirst()).floatValue()));
            }
            Brush gradient = ComposeBridge.linearGradient(colors, offsets, start, end);
            // The 2sp stroke width is converted to pixels with the current Density before the
            // Stroke is built.
            float strokeWidth = ComposeBridge.spToPx(density, TextUnitKt.getSp(2));
            Stroke stroke = ComposeBridge.stroke(strokeWidth, false);
            FontListFontFamily fontFamily = new FontListFontFamily(ArraysKt.asList(new Font[]{ComposeBridge.font(2131296256)}));
            // Spacing is tighter below 20: SmallWide uses -15 or -7sp, Large sizes -30 or -14sp,
            // and others -20 or -9sp, with font sizes of 133, 270 and 180sp. Example: 25 on a
            // default card is 180sp with -9sp spacing.
            long letterSpacing = size == CardSize.SmallWide ? TextUnitKt.getSp(number < 20 ? -15 : -7) : (size == CardSize.Large || size == CardSize.LargeWide) ? TextUnitKt.getSp(number < 20 ? -30 : -14) : TextUnitKt.getSp(number < 20 ? -20 : -9);
            long fontSize = size == CardSize.SmallWide ? TextUnitKt.getSp(133) : (size == CardSize.Large || size == CardSize.LargeWide) ? TextUnitKt.getSp(270) : TextUnitKt.getSp(180);
            ComposeBridge.basicText(String.valueOf(number), shiftedModifier, ComposeBridge.brushTextStyle(gradient, fontSize, fontFamily, letterSpacing, stroke), colorProducer, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, a BannerLambda built from the original arguments
        // and flags becomes its restart block.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BannerLambda(number, size, active, modifier, changed));
        }
    }

    public static final void SizedChip(int number, CardSize size, Modifier modifier, Composer composer, int changed) {
        int shift;
        Composer composerImpl = composer.startRestartGroup(-1313758385);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(number) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(size) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 147 selects the force bit and the three arguments' 'same' bits, so the chip skips only
        // when all three are unchanged.
        if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            long secondaryColor = theme.ThemeColors.secondaryText((Colors) composerImpl.consume(ColorsKt.getLocalColors()), composerImpl);
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            composerImpl.startReplaceGroup(-408766372);
            // The ConstantColor is rebuilt only when the secondary color differs from the
            // remembered one, so a theme change reaches color().
            boolean colorChanged = composerImpl.changed(secondaryColor);
            Object remembered = composerImpl.rememberedValue();
            if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ConstantColor(secondaryColor);
                composerImpl.updateRememberedValue(remembered);
            }
            ColorProducer colorProducer = (ColorProducer) remembered;
            composerImpl.endReplaceGroup();
            // Example: 25 on a Large card shifts by (-3, 43), and 7 on any other size by (2, 29).
            if (size == CardSize.Large || size == CardSize.LargeWide) {
                shift = number < 20 ? 3 : -3;
            } else {
                shift = number < 20 ? 2 : -2;
            }
            float dx = (float) shift;
            int dy = 43;
            if (size != CardSize.Large && size != CardSize.LargeWide) {
                dy = 29;
            }
            Modifier shiftedModifier = ComposeBridge.offset(modifier, dx, (float) dy);
            // Large sizes use 180sp with -24 or -12sp spacing, and others 120sp with -16 or -8sp,
            // the tighter value applying below 20. The style also receives 8dp and a (4dp, 0)
            // offset, both in pixels, plus the background color.
            ComposeBridge.basicText(String.valueOf(number), shiftedModifier, ComposeBridge.shadowTextStyle((size == CardSize.Large || size == CardSize.LargeWide) ? TextUnitKt.getSp(180) : TextUnitKt.getSp(120), new FontListFontFamily(ArraysKt.asList(new Font[]{ComposeBridge.font(2131296256)})), (size == CardSize.Large || size == CardSize.LargeWide) ? TextUnitKt.getSp(number < 20 ? -24 : -12) : TextUnitKt.getSp(number < 20 ? -16 : -8), ComposeBridge.dpToPx(density, 8), ((Colors) composerImpl.consume(ColorsKt.getLocalColors())).getBackground(), ComposeBridge.offset(ComposeBridge.dpToPx(density, 4), 0.0f)), colorProducer, composerImpl, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new JoinedContentLambda(number, size, modifier, changed));
        }
    }

    public static final void ThemedIndicator(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1466016610);
        // Here the modifier is compared on every call, whatever the caller's bits say; 4 means
        // changed and 2 means the same.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        // Skips only when the modifier matches, force bit 1 is clear and the composer is skipping.
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            long color = ((Colors) composerImpl.consume(ColorsKt.getLocalColors())).getPrimary();
            composerImpl.startReplaceGroup(-1726186888);
            boolean colorChanged = composerImpl.changed(color);
            Object remembered = composerImpl.rememberedValue();
            // The draw lambda is remembered per primary color, so a new color builds a new
            // DrawBackgroundLambda.
            if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new DrawBackgroundLambda(color);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            composerImpl.endReplaceGroup();
            // dirty & 14 passes only the modifier's bits on to Canvas.
            CanvasKt.Canvas(modifier, onDraw, composerImpl, dirty & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope exists, a PreviewLambda holding the modifier and the original flags becomes
        // the restart block.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PreviewLambda(modifier, changed, 0));
        }
    }
}
