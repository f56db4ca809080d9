/*
 * Draws the placeholder shown in place of a locked asset as one centered Box. The Box holds a
 * cropped full-size image or centered text, chosen by the placeholder's type, and, when the
 * placeholder has a non-empty id, a clickable overlay that calls onClick. The function follows
 * Compose's restartable-function protocol: it records which arguments changed in bit flags and
 * skips the body when nothing changed. On exit it registers LockedAssetPlaceholderContent so the
 * runtime can rerun it with the same arguments.
 */
package app.player.screen;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import app.player.PlayerCallbackLambda;

import compose.bridge.ComposeBridge;

import eu.obvano.core.model.LockedAssetPlaceholder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LockedAssetPlaceholderView {
    /**
     * The int i carries the caller's changed flags, two bits per argument: bits 1-2 (mask 6) for
     * the placeholder, 4-5 (mask 48) for modifier and 7-8 (mask 384) for onClick. Bit 0 forces a
     * rerun.
     */
    public static final void showPlaceholder(final LockedAssetPlaceholder lockedAssetPlaceholder, final Modifier modifier, Function2 onClick, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerImpl = composer.startRestartGroup(-930929293);
        // When the caller left an argument's bits at zero, the composer compares it now, where 4
        // means changed and 2 means the same. For example, i = 0 with the same placeholder gives
        // i2 = 2.
        int i2 = (i & 6) == 0 ? (composerImpl.changedInstance(lockedAssetPlaceholder) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // The mask 147 is 1+2+16+128: bit 0 plus the low bit of each pair. A result of 146 means
        // every argument is known to be unchanged and no rerun is forced, as with i2 = 2|16|128 =
        // 146. Then a skipping composer jumps past the body.
        if ((i2 & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            final Modifier.Companion baseModifier = Modifier.Companion;
            Alignment alignment = Alignment.Companion.getCenter();
            // The Box measure policy centers its children and does not pass min constraints down
            // (false).
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int groupKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            final Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // Emits the Box layout node inline: it creates the node on first insertion and reuses
            // the existing node otherwise.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            // Each node property is applied only on insertion or when it differs from the value
            // remembered in its slot, so a recomposition with equal values touches nothing. These
            // four checks must keep this order so each reads its own slot.
            Function2 function22 = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) {
                composerImpl.updateRememberedValue(measurePolicy);
                composerImpl.apply(measurePolicy, function22);
            }
            Function2 function23 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositionContext)) {
                composerImpl.updateRememberedValue(compositionContext);
                composerImpl.apply(compositionContext, function23);
            }
            Function2 function24 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(groupKey))) {
                composerImpl.updateRememberedValue(Integer.valueOf(groupKey));
                composerImpl.apply(Integer.valueOf(groupKey), function24);
            }
            Function2 function25 = ComposeUiNode.Companion.getSetModifier();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), materializedModifier)) {
                composerImpl.updateRememberedValue(materializedModifier);
                composerImpl.apply(materializedModifier, function25);
            }
            // The type picks the child. Any other value throws NoWhenBranchMatchedException after
            // an empty group is opened and closed.
            switch (lockedAssetPlaceholder.type) {
                case Image: {
                    composerImpl.startReplaceGroup(-734366974);
                    ContentScale contentScale = ContentScale.Companion.getCrop();
                    // The image fills the whole box and is cropped to keep its aspect ratio.
                    Modifier imageModifier = SizeKt.fillMaxSize(baseModifier, 1.0f);
                    ComposeBridge.AsyncImage(lockedAssetPlaceholder.image, null, imageModifier, contentScale, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case Text: {
                    composerImpl.startReplaceGroup(-734061562);
                    composerImpl.startReplaceGroup(1361799507);
                    String str = lockedAssetPlaceholder.text;
                    // A null text falls back to a string resource read through the composer.
                    if (str == null) {
                        str = StringResources_androidKt.stringResource(2131821883, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                    // The text gets padding of 24 on every side and a maximum width of 384.
                    ComposeBridge.centeredText(str, ComposeBridge.widthInMax(ComposeBridge.padding(baseModifier, 24, 24, 24, 24), 384), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                }
                default:
                    composerImpl.startReplaceGroup(1361782363);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            composerImpl.startReplaceGroup(1361805916);
            String str2 = lockedAssetPlaceholder.id;
            // A clickable overlay is only added when c is set
            if (str2 != null && str2.length() != 0) {
                // The overlay covers 70% of the box in each direction and is centered by the Box
                // alignment.
                Modifier overlayModifier = SizeKt.fillMaxSize(baseModifier, 0.7f);
                composerImpl.startReplaceGroup(1361812006);
                // The interaction source is created once, when its slot is empty, and is kept
                // across recompositions.
                Object rememberedSource = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedSource == empty) {
                    rememberedSource = InteractionSourceKt.MutableInteractionSource();
                    composerImpl.updateRememberedValue(rememberedSource);
                }
                final MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(1361815533);
                // The value (i2 & 896) == 256 means onClick was marked changed. Together with a
                // fresh placeholder check, this rebuilds the click action whenever either input
                // differs.
                boolean z = (i2 & 896) == 256;
                boolean changed = composerImpl.changedInstance(lockedAssetPlaceholder) | z;
                Object rememberedAction = composerImpl.rememberedValue();
                if (changed || rememberedAction == empty) {
                    rememberedAction = new PlayerCallbackLambda(4, onClick, lockedAssetPlaceholder);
                    composerImpl.updateRememberedValue(rememberedAction);
                }
                composerImpl.endReplaceGroup();
                BoxKt.Box(ComposeBridge.clickable(overlayModifier, interactionSource, (Function0) rememberedAction), composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        }
        // A non-null scope gets a lambda that reruns this call with the same arguments and the
        // original flags i.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LockedAssetPlaceholderContent(lockedAssetPlaceholder, modifier, onClick, i));
        }
    }
}
