/*
 * Two screen-container composables built on Compose restart groups. AdContainer resolves default
 * arguments from the bits of changed2 and wraps content, bottomBar and overlay in a remembered
 * ScreenContainerLambda drawn inside a top-centered BackgroundBox. AdViewHost puts the same three
 * slots into a ScaffoldSlotsContent and measures them with a full-size SubcomposeLayout. Each
 * function registers a restart lambda that carries the values it resolved and the caller's flags.
 */
package app.ui3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.jvm.functions.Function2;

public final class AdComposables {
    /**
     * Draws a background box around content, bottom bar and overlay. Bit 1 of changed2 defaults
     * the modifier, bit 2 nulls content, bit 4 nulls bottomBar and bit 8 defaults the color.
     */
    public static final void AdContainer(Modifier modifier, Function2 content, ComposableLambda bottomBar, long color, ComposableLambda overlay, Composer composer, int changed, int changed2) {
        Composer composerImpl = composer.startRestartGroup(221628903);
        // The bit for a defaulted modifier marks the modifier slot as static (6), so the modifier
        // is never compared.
        int defaultsFlags = changed2 & 1;
        int dirty;
        Modifier modifier1;
        if (defaultsFlags != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        int contentFlag = changed2 & 2;
        Function2 content1;
        if (contentFlag != 0) {
            dirty |= 0x30;
            content1 = content;
        } else if ((changed & 0x30) == 0) {
            content1 = content;
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        } else {
            content1 = content;
        }
        int bottomBarFlag = changed2 & 4;
        ComposableLambda bottomBar1;
        if (bottomBarFlag != 0) {
            dirty |= 0x180;
            bottomBar1 = bottomBar;
        } else if ((changed & 0x180) == 0) {
            bottomBar1 = bottomBar;
            dirty |= composerImpl.changedInstance(bottomBar) ? 256 : 128;
        } else {
            bottomBar1 = bottomBar;
        }
        // The color is never compared. Unless the caller set its bits, the slot gets 0x400, the
        // value the skip test below expects.
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(overlay) ? 16384 : 8192;
        }
        // Skips only when every slot matches the unchanged pattern 0x2492 under mask 0x2493 and
        // the composer is skipping.
        if ((dirty & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            int bitsForDefaults;
            // Bit 1 of changed means the defaults were already applied on an earlier pass. Unless
            // the composer reports invalid defaults, the passed values are kept and nothing is
            // recomputed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                bitsForDefaults = dirty & ~0x1c00;
            } else {
                if (defaultsFlags != 0) {
                    modifier1 = Modifier.Companion;
                }
                if (contentFlag != 0) {
                    content1 = null;
                }
                bottomBar1 = bottomBarFlag != 0 ? null : bottomBar1;
                // Bit 8 of changed2 defaults the color to resource 2131099680.
                if ((changed2 & 8) != 0) {
                    long color1 = ColorResources_androidKt.colorResource(2131099680, composerImpl, 0);
                    color = color1;
                }
                bitsForDefaults = dirty & ~0x1c00;
            }
            composerImpl.endDefaults();
            // Only the modifier's change bits (0xe) are forwarded, plus the fixed 0x6030.
            BackgroundBoxKt.BackgroundBox(modifier1, Alignment.Companion.getTopCenter(), color, null, ComposableLambdaKt.rememberComposableLambda(-1261554376, true, new ScreenContainerLambda(content1, bottomBar1, overlay), composerImpl, 54), composerImpl, bitsForDefaults & 0xe | 0x6030, 8);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved values together with the original changed2.
            // A restart therefore applies the same defaulting bits again.
            scope.updateScope(new IconLabelRowContent(modifier1, content1, bottomBar1, color, overlay, changed, changed2));
        }
    }

    public static final void AdViewHost(Function2 content, ComposableLambda bottomBar, ComposableLambda overlay, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(914476541);
        // content and bottomBar are always compared here, even when the caller already supplied
        // their bits.
        int dirty = (composerImpl.changedInstance(content) ? 4 : 2) | changed | (composerImpl.changedInstance(bottomBar) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            composerImpl.startReplaceGroup(542429734);
            // The slot lambda is rebuilt when content (bits 4) or bottomBar (bits 32) are reported
            // changed. overlay takes no part in this check.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object value = composerImpl.rememberedValue();
            if (invalid != 0 || value == Composer.Companion.getEmpty()) {
                value = new ScaffoldSlotsContent(content, bottomBar, overlay);
                composerImpl.updateRememberedValue(value);
            }
            Function2 wrapped = (Function2) value;
            composerImpl.endReplaceGroup();
            SubcomposeLayoutKt.SubcomposeLayout(modifier, wrapped, composerImpl, 6, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts pass the caller's original changed value, not dirty.
            scope.updateScope(new MultiSlotContent(content, bottomBar, overlay, changed, 0));
        }
    }
}
