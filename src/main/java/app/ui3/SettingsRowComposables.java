/*
 * Composes a centered column for a settings screen: a tinted image, a bold label and an optional
 * subtitle, under a semantics node that merges its children. Parameters may be defaulted through
 * the bits of defaults (1 modifier, 2 subtitle, 4 label); change flags are built per parameter,
 * the body is skipped when nothing changed, and the column's layout node is emitted inline with
 * its measure policy, locals, key hash and modifier written only when they differ. A
 * DelegatingLambda holding the resolved arguments is registered for restarts.
 */
package app.ui3;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import compose.bridge.ComposeBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRowComposables {
    public static final void SettingsRow(Modifier modifier, String subtitle, String label, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier modifier2;
        String subtitle2;
        String label2;
        Composer restartComposer = composer.startRestartGroup(-719786586);
        // A defaulted modifier gets 6 in its slot without a comparison; otherwise it is compared
        // only when the caller left the slot at zero.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        if (subtitleDefault != 0) {
            dirty |= 48;
            subtitle2 = subtitle;
        } else {
            subtitle2 = subtitle;
            // A given subtitle is always compared, whatever the caller passed in its slot; a
            // defaulted one gets 48.
            dirty |= restartComposer.changed(subtitle) ? 32 : 16;
        }
        int labelDefault = defaults & 4;
        label2 = label;
        if (labelDefault == 0) {
            // A given label is compared (256 changed, 128 unchanged); a defaulted one is marked
            // 128 and its slot is cleared later.
            dirty |= restartComposer.changed(label) ? 256 : 128;
        } else {
            dirty |= 128;
        }
        // 147 keeps bit 0 and the low bit of the three slots; skipping needs bit 0 clear, all
        // three reading unchanged and a skipping composer.
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            // Defaults are filled only without bit 0 or with invalid defaults: Modifier.Companion,
            // a null subtitle, and the label from a string resource.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier2 = companion;
                }
                if (subtitleDefault != 0) {
                    subtitle2 = null;
                }
                if (labelDefault != 0) {
                    label2 = StringResources_androidKt.stringResource(2131821462, restartComposer, 0);
                    // -897 clears the label's slot (bits 7 to 9), so the text call below compares
                    // a resource-loaded label itself instead of relying on a flag.
                    dirty &= -897;
                }
            } else {
                // On a restart with valid defaults the stored values are kept, but a defaulted
                // label's slot is still cleared.
                restartComposer.skipToGroupEnd();
                if (labelDefault != 0) {
                    dirty &= -897;
                }
            }
            restartComposer.endDefaults();
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            restartComposer.startReplaceGroup(-1065905123);
            Object obj = restartComposer.rememberedValue();
            // The click lambda is created once while the slot is empty and reused after that, so
            // semantics always receives the same instance.
            if (obj == Composer.Companion.getEmpty()) {
                obj = new EmptySemantics();
                restartComposer.updateRememberedValue(obj);
            }
            Function1 onClick = (Function1) obj;
            restartComposer.endReplaceGroup();
            // The true argument merges the descendants' semantics into this node.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(modifier2, true, onClick);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), center, restartComposer, 54);
            int compositeKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, semanticsModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Reuses the existing column node on recomposition and creates one through the
            // ComposeUiNode constructor only while inserting.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each rememberedValue call reads the next slot, so these four compare-and-apply steps
            // must keep their order; a value is pushed into the node only when inserting or when
            // it differs from the one stored last time.
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), measurePolicy)) {
                restartComposer.updateRememberedValue(measurePolicy);
                restartComposer.apply(measurePolicy, setMeasurePolicy);
            }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), localMap)) {
                restartComposer.updateRememberedValue(localMap);
                restartComposer.apply(localMap, setLocals);
            }
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written while inserting or when the stored value differs from compositeKeyHash.
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                restartComposer.updateRememberedValue(compositeKeyHash);
                restartComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), materializedModifier)) {
                restartComposer.updateRememberedValue(materializedModifier);
                restartComposer.apply(materializedModifier, setModifier);
            }
            ProvidableCompositionLocal colorSchemeLocal = ColorsKt.getLocalColors();
            long tint = ((Colors) restartComposer.consume(colorSchemeLocal)).getSurface();
            // The image tinted in the surface color (blend mode 5, SrcIn).
            ColorFilter colorFilter = ComposeBridge.tint(tint);
            Modifier imageModifier = ComposeBridge.size(companion, 160);
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231057, restartComposer, 0), null, imageModifier, null, null, 0.0f, colorFilter, restartComposer, 432, 56);
            SpacerKt.Spacer(ComposeBridge.height(companion, 32), restartComposer, 0);
            long labelColor = theme.ThemeColors.onSurface((Colors) restartComposer.consume(colorSchemeLocal), restartComposer);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ComposeBridge.withFontWeight(((Typography) restartComposer.consume(typographyLocal)).getH5(), FontWeight.Companion.getBold());
            // (dirty >> 6) & 14 moves the label's slot into styledText's first slot; a label
            // passed and changed gives 256 >> 6 = 4, while a defaulted label gives 0.
            ComposeBridge.styledText(label2, Modifier.Companion, labelColor, true, labelStyle, restartComposer, (dirty >> 6) & 14);
            SpacerKt.Spacer(ComposeBridge.height(companion, 12), restartComposer, 0);
            // The subtitle sits in its own replace group, so subtitle2 switching between null and
            // non-null does not disturb the slots around it.
            restartComposer.startReplaceGroup(-1314746715);
            if (subtitle2 != null) {
                long subtitleColor = theme.ThemeColors.secondaryText((Colors) restartComposer.consume(colorSchemeLocal), restartComposer);
                // The subtitle is inset 48 at start and end, with no vertical padding.
                Modifier subtitleModifier = ComposeBridge.padding(companion, 48, 0.0f, 48, 0.0f);
                TextStyle subtitleStyle = ((Typography) restartComposer.consume(typographyLocal)).getCaption();
                ComposeBridge.styledText(subtitle2, subtitleModifier, subtitleColor, true, subtitleStyle, restartComposer, 48);
            }
            restartComposer.endReplaceGroup();
            // Closes the column node opened by startReusableNode; it must pair with it before the
            // restart group ends.
            restartComposer.endNode();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved values, such as the loaded label string,
            // along with the caller's original changed and defaults.
            scope.updateScope(new DelegatingLambda(modifier2, subtitle2, label2, changed, defaults));
        }
    }
}
