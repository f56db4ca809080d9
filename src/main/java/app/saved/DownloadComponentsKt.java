package app.saved;

import alignment.Alignments;
import alignment.BiasAlignment;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedKt;
import androidx.compose.ui.Modifier;
import animation.ColorAnimationKt;
import gestures.PressStateKt;
import graphics.Timestamp;
import interaction.InteractionSource;
import interaction.InteractionSourceImpl;
import kotlin.jvm.internal.Intrinsics;
import compose.ComposeHelpers;
import layout.BoxKt;
import app.ui.compose.ColorScheme;
import material.LocalColorScheme;
import material.LocalTypography;
import material.TextComposable;
import material.Typography;
import measure.MeasurePolicy;
import app.util2.MiscUtils;
import node.ComposeUiNode;
import node.LayoutNode;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.ScopeUpdateScope;
import runtime.State;
import support.NodeUpdater;
import text.TextStyle;
import theme.ThemeColors;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DownloadComponentsKt {
    /**
     * Clickable label with a minimum height of 48. Its colour animates between the highlight
     * (selected) and the scheme's unselected colour, and it drops to 0.32 alpha while pressed.
     */
    public static final void TitledButton(boolean selected, final String title, final Function0 onClick, final Function1 onTextLayout, Modifier modifier, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onTextLayout, "onTextLayout");
        ComposerImpl restartComposer = composer.startRestartGroup(1896825510);
        // Three bits per parameter, with the higher bit meaning "changed": selected 4/2, title
        // 32/16, onClick 256/128, onTextLayout 2048/1024. The modifier slot (8192) can only come
        // from the caller's changed value.
        int dirty = (restartComposer.changedBoolean(selected) ? 4 : 2) | changed | (restartComposer.changed(title) ? 32 : 16) | (restartComposer.changedInstance(onClick) ? 256 : 128) | (restartComposer.changedInstance(onTextLayout) ? 2048 : 1024);
        // 9363 keeps bit 0 plus the "same" bit of five slots. A result of 9362 means every input
        // is unchanged and no recomposition is forced, so the body is skipped.
        if ((dirty & 9363) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startReplaceGroup(2010561472);
            // Created once per call site and then remembered, so the same interaction source, and
            // with it the press state, survives recomposition.
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.Empty) {
                remembered = new InteractionSourceImpl();
                restartComposer.updateRememberedValue(remembered);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            restartComposer.end(false);
            BiasAlignment biasAlignment = Alignments.Companion.Center;
            // Float.NaN leaves the minimum width unset; only the minimum height of 48 applies.
            // Padding mask 7 keeps start, top and end at their defaults and sets bottom to 8.
            Modifier buttonModifier = PaddingKt.padding$default(SizeKt.defaultMinSize(ClickableKt.clickable$default(modifier, interactionSource, null, false, null, onClick, 28), Float.NaN, 48), 0.0f, 0.0f, 0.0f, 8, 7);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            final int compositeKeyHash = restartComposer.compoundKeyHash;
            CompositionLocalMap localMap = restartComposer.currentCompositionLocalScope();
            Modifier materialized = ComposedKt.materializeModifier(restartComposer, buttonModifier);
            final ComposeUiNode.Constructor constructor = LayoutNode.Companion.Constructor;
            restartComposer.startReusableNode();
            // The first composition creates the layout node; later passes reuse it in place.
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            MiscUtils.set(restartComposer, measurePolicy, LayoutNode.Companion.SetMeasurePolicy);
            MiscUtils.set(restartComposer, localMap, LayoutNode.Companion.SetDensity);
            final LayoutNode.Companion.CompositeKeyHashSetter setHash = LayoutNode.Companion.SetCompositeKeyHash;
            // The key hash is written only when the node is new or the hash differs.
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                NodeUpdater.updateCompositeKeyHash(compositeKeyHash, restartComposer, compositeKeyHash, setHash);
            }
            MiscUtils.set(restartComposer, materialized, LayoutNode.Companion.SetModifier);
            State pressed = PressStateKt.collectIsPressedAsState(interactionSource, restartComposer);
            restartComposer.startReplaceGroup(1529257368);
            // The colour scheme is read only when not selected. The replace group keeps the slot
            // table consistent when selected flips.
            long color = selected ? Timestamp.Highlight : ThemeColors.unselectedColor((ColorScheme) restartComposer.consume(LocalColorScheme.value), restartComposer);
            restartComposer.end(false);
            State animatedColor = ColorAnimationKt.animateColorAsState(color, restartComposer);
            float alpha = ((Boolean) pressed.getValue()).booleanValue() ? 0.32f : 1.0f;
            // Copy mask 16777214 clears only bit 0, so only the colour replaces the button style's
            // value.
            TextComposable.ProvideTextStyle(TextStyle.copy(((Typography) restartComposer.consume(LocalTypography.value)).buttonStyle, Timestamp.copyWithAlpha(((Timestamp) animatedColor.getValue()).value, alpha), 0L, null, null, 0L, 0L, null, null, 16777214), ComposeHelpers.rememberComposableLambda(-1423467953, new LabelTextContent(title, onTextLayout), restartComposer), restartComposer, 48);
            // Closes the node opened by startReusableNode.
            restartComposer.end(true);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // When a restart scope exists, recomposition calls this function again with the
            // original arguments and caller flags.
            scope.block = new DownloadCardLambda(selected, title, onClick, onTextLayout, modifier, changed);
        }
    }
}
