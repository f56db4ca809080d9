/*
 * Draws a vertical brightness control: an icon, a weighted slider that fills the space between,
 * and a second icon. The slider shows the manager's brightnessState and sends every drag back
 * through a remembered function reference that calls setBrightness. Reading the state during
 * composition means each setBrightness call recomposes this panel. The usual restart-group
 * protocol lets the runtime skip the panel when all three inputs are unchanged. It also registers
 * a BrightnessPanelFunction that can rerun the panel alone.
 */
package app.player;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui3.ProgressComposables;
import app.ui3.ProgressState;

import compose.bridge.ComposeBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

public final class BrightnessPanel {

    /**
     * Each parameter owns a group of bits in changedFlags and dirty: brightnessManager 2/4, state
     * 16/32, modifier 128/256, with the lower value meaning same and the higher meaning changed.
     * Bit 0 marks a forced rerun.
     */
    public static final void content(BrightnessManager brightnessManager, ProgressState state,
            Modifier modifier, Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(brightnessManager, "brightnessManager");
        Intrinsics.checkNotNullParameter(state, "state");
        Composer composer2 = composer.startRestartGroup(-1735719618);
        int dirty;
        // When the caller has not already classified a parameter (its bits are zero), the composer
        // compares it with the value from the previous composition.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer2.changedInstance(brightnessManager) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer2.changed(state) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer2.changed(modifier) ? 256 : 128;
        }
        // 147 is bit 0 plus the three same bits and 146 is the same bits alone. The body is
        // skipped only when every input is reported unchanged, no rerun is forced and the composer
        // allows skipping.
        if ((dirty & 147) != 146 || !composer2.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Column children are spaced 4 apart and centred horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.spacedBy(4), horizontalAlignment, composer2, 54);
            int keyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node property is applied only on first insertion or when it differs from the
            // remembered value, so unchanged recompositions do not touch the layout node.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnPolicy)) {
                composer2.updateRememberedValue(columnPolicy);
                composer2.apply(columnPolicy, setMeasurePolicy);
            }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), locals)) {
                composer2.updateRememberedValue(locals);
                composer2.apply(locals, setLocals);
            }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                composer2.updateRememberedValue(keyHash);
                composer2.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnModifier)) {
                composer2.updateRememberedValue(columnModifier);
                composer2.apply(columnModifier, setModifier);
            }
            // Both icons share this size, so the slider's weight takes whatever height is left.
            float iconSize = 14;
            Modifier topIconModifier = ComposeBridge.size(modifierCompanion, iconSize);
            Painter topIcon = PainterResources_androidKt.painterResource(2131231020, composer2, 0);
            ProvidableCompositionLocal localColorScheme = ColorsKt.getLocalColors();
            // Icons are tinted with the theme's onSurface colour, read from the current Colors
            // composition local.
            ComposeBridge.Icon(topIcon, null, topIconModifier, theme.ThemeColors.onSurface((Colors) composer2.consume(localColorScheme), composer2),
                    composer2, 432);
            // Weight 1 with fill true makes the slider take all remaining column height between
            // the two icons.
            Modifier sliderModifier = ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1f, true);
            // Reading the snapshot value here subscribes this scope, so any setBrightness call
            // triggers recomposition with the new position.
            float brightness = brightnessManager.brightnessState.getFloatValue();
            composer2.startReplaceGroup(-1150085969);
            boolean managerChanged = composer2.changedInstance(brightnessManager);
            Object o = composer2.rememberedValue();
            // The callback is rebuilt only when the manager instance changes, so ProgressIndicator
            // keeps getting the same function object across recompositions. Its invoke calls
            // setBrightness on the manager, whatever name the reference carries.
            if (managerChanged || o == Composer.Companion.getEmpty()) {
                BrightnessUpdateReference updateReference = new BrightnessUpdateReference(1, brightnessManager,
                        BrightnessManager.class, "update", "update(F)V", 0);
                composer2.updateRememberedValue(updateReference);
                o = updateReference;
            }
            KFunction onValueChange = (KFunction) o;
            composer2.endReplaceGroup();
            // dirty >> 3 & 0xe moves the state's 16/32 bits down to 2/4, the slot of
            // ProgressIndicator's first parameter. A changed state (32) arrives as 4.
            ProgressComposables.ProgressIndicator(state, brightness, (Function1) onValueChange, sliderModifier, 0L, 0L,
                    composer2, dirty >> 3 & 0xe);
            Modifier bottomIconModifier = ComposeBridge.size(modifierCompanion, iconSize);
            ComposeBridge.Icon(PainterResources_androidKt.painterResource(2131231021, composer2, 0), null, bottomIconModifier,
                    theme.ThemeColors.onSurface((Colors) composer2.consume(localColorScheme), composer2), composer2, 432);
            composer2.endNode();
        } else {
            // On a skip the previously emitted column stays as it was.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The lambda captures the original arguments and flags, so the runtime can recompose
            // just this panel when a state it read changes.
            scope.updateScope(new BrightnessPanelFunction(brightnessManager, state, modifier, changedFlags));
        }
    }
}
