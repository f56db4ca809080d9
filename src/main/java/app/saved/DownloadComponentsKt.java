/*
 * TitledButton draws a centered, clickable box with a text label whose color animates to white
 * when selected or to an unselected color otherwise, and whose alpha drops to 0.32 while pressed.
 * One remembered interaction source is shared by the click handler and the press reader. The box
 * node is emitted by hand: created or reused, then given its measure policy, locals, key hash and
 * modifier, and LabelTextContent fills it. It skips when its inputs are unchanged, and registers a
 * restart block built from the same arguments.
 */
package app.saved;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DownloadComponentsKt {
    public static final void TitledButton(boolean selected, final String title, final Function0 onClick, final Function1 onTextLayout, Modifier modifier, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onTextLayout, "onTextLayout");
        Composer restartComposer = composer.startRestartGroup(1896825510);
        // Each check writes 2 when a parameter is the same or 4 when it changed, into a three-bit
        // slot per parameter, shifted 0, 3, 6 and 9 places, on top of the caller's flags. Modifier
        // is not compared here, so its slot holds only what the caller passed.
        int dirty = (restartComposer.changed(selected) ? 4 : 2) | changed | (restartComposer.changed(title) ? 32 : 16) | (restartComposer.changedInstance(onClick) ? 256 : 128) | (restartComposer.changedInstance(onTextLayout) ? 2048 : 1024);
        // 9363 keeps bit 0 plus the low bit of each of the five slots; the result equals 9362 only
        // when bit 0 is clear and every slot says same. Example: all four compared arguments
        // unchanged and caller flags 8192 give 2|16|128|1024|8192 = 9362, so a skipping composer
        // keeps the last output.
        if ((dirty & 9363) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startReplaceGroup(2010561472);
            // On the first composition the slot is empty, so one MutableInteractionSource is
            // created and stored. Later passes get the same instance back, which keeps the
            // clickable and the press reader below wired to one source.
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            restartComposer.endReplaceGroup();
            Alignment biasAlignment = Alignment.Companion.getCenter();
            // The caller's modifier is the base. Clickable reports presses to the shared source,
            // the minimum size arguments are NaN and 48, and the padding arguments are 0, 0, 0 and
            // 8.
            Modifier buttonModifier = ComposeBridge.padding(ComposeBridge.defaultMinSize(ComposeBridge.clickable(modifier, interactionSource, onClick), Float.NaN, 48), 0.0f, 0.0f, 0.0f, 8);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            // Key hash and composition locals are read before the node is started, then applied to
            // it below.
            final int compositeKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, buttonModifier);
            final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            restartComposer.startReusableNode();
            // Inserting is true when this position is new, so a node is built; otherwise the
            // existing node is reused and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            PagesScreenKt.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            PagesScreenKt.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered one,
            // so an unchanged node skips the setter.
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                restartComposer.updateRememberedValue(compositeKeyHash);
                restartComposer.apply(compositeKeyHash, setHash);
            }
            PagesScreenKt.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, restartComposer, 6);
            // The group wraps the branch that calls the composable unselectedColor only when not
            // selected, so the slots after it stay in place whichever branch runs.
            restartComposer.startReplaceGroup(1529257368);
            long color = selected ? ComposeBridge.white() : ComposeBridge.unselectedColor(restartComposer, 0);
            restartComposer.endReplaceGroup();
            // The color chosen above is only the target; animateColorAsState moves toward it over
            // time, so toggling selected fades between the two colors.
            State animatedColor = ComposeBridge.animateColorAsState(color, restartComposer, 0);
            float alpha = ((Boolean) pressed.getValue()).booleanValue() ? 0.32f : 1.0f;
            // The style built from the animated color and the press alpha is provided to
            // LabelTextContent, which draws the title and passes its layouts to onTextLayout.
            TextKt.ProvideTextStyle(ComposeBridge.buttonTextStyle(ComposeBridge.copyColor(ComposeBridge.colorValue(animatedColor.getValue()), alpha), restartComposer, 0), (Function2) ComposableLambdaKt.rememberComposableLambda(-1423467953, true, new LabelTextContent(title, onTextLayout), restartComposer, 54), restartComposer, 48);
            // Closes the box node opened by startReusableNode above.
            restartComposer.endNode();
        }
        // A non-null scope receives a DownloadCardLambda holding the same arguments and the
        // original changed flags, for a later restart of this call.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DownloadCardLambda(selected, title, onClick, onTextLayout, modifier, changed));
        }
    }
}
