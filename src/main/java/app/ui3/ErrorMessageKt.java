/*
 * Draws a full-area error state in Jetpack Compose: a large ":/" face, a title from a string
 * resource, an optional message and a retry button. ErrorMessage emits a centered Column directly
 * through the Composer and spaces its children in one of two ways, chosen by large.
 * ThrowableErrorMessage turns an optional Throwable into the message text and calls ErrorMessage
 * with large set to false. Both functions record which arguments changed in a dirty bit set so
 * Compose can skip them, and both register a restart lambda so they can be recomposed alone.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import compose.bridge.ComposeBridge;

import tvguide.ErrorMessagesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageKt {
    /**
     * changed holds two bits per argument: slot i uses the bits starting at bit 3i+1, where the
     * higher bit means changed and the lower bit means unchanged. defaults has bit 4 set when
     * modifier was omitted and bit 8 set when large was omitted.
     */
    public static final void ErrorMessage(String message, Function0<Unit> retryAction, Modifier modifier, boolean large,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(retryAction, "retryAction");
        Composer restartComposer = composer.startRestartGroup(1708469005);
        int dirty;
        // When the caller left slot 0 undecided, message is compared with its last value; 4 marks
        // it changed and 2 unchanged. retryAction, below, is compared by instance.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(retryAction) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is marked static with 0x180. That value includes the 128
            // unchanged bit, so an omitted modifier never blocks skipping.
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int largeDefault = defaults & 8;
        if (largeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(large) ? 2048 : 1024;
        }
        // Skips only when bit 0 (forced recomposition) is clear and all four unchanged bits are
        // set. 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 is those same bits without bit 0.
        // Otherwise the whole body is emitted again.
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Defaults are applied only on the emitting path, after the skip test.
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            if (largeDefault != 0) {
                large = false;
            }
            // Column node with centered children
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // The Column node is built by hand: first a top-arranged, horizontally centered
            // measure policy, then a new node on first composition or the reused node afterwards.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
            int compositeKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, actualModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node property is stored in the slot table. It is pushed to the node only on
            // first insertion or when it differs from the stored value, so an unchanged
            // recomposition does no node work.
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), measurePolicy)) {
                restartComposer.updateRememberedValue(measurePolicy);
                restartComposer.apply(measurePolicy, setMeasurePolicy);
            }
            Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), localMap)) {
                restartComposer.updateRememberedValue(localMap);
                restartComposer.apply(localMap, setResolvedCompositionLocals);
            }
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), compositeKeyHash)) {
                restartComposer.updateRememberedValue(compositeKeyHash);
                restartComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), materialized)) {
                restartComposer.updateRememberedValue(materialized);
                restartComposer.apply(materialized, setModifier);
            }
            // Weighted filling spacer; in the small layout it pairs with the weighted spacer at
            // the end to center the group vertically.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(companion, 1f, true), restartComposer, 0);
            ProvidableCompositionLocal localColorScheme = ColorsKt.getLocalColors();
            long emoticonColor = ((Colors) restartComposer.consume(localColorScheme)).getSurface();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // large doubles both the face size (256 versus 128) and the gap under it (64 versus
            // 32).
            int emoticonSize = large ? 256 : 128;
            ComposeBridge.styledText(":/", Modifier.Companion, emoticonColor, false,
                    ComposeBridge.textStyle(emoticonSize, fontWeight), restartComposer, 6);
            SpacerKt.Spacer(ComposeBridge.height(companion, large ? (float) 64 : 32), restartComposer, 0);
            long titleColor = theme.ThemeColors.onSurface((Colors) restartComposer.consume(localColorScheme), restartComposer);
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ComposeBridge.withFontWeight(((Typography) restartComposer.consume(localTypography)).getH5(), fontWeight);
            ComposeBridge.styledText(StringResources_androidKt.stringResource(2131821803, restartComposer, 0), Modifier.Companion, titleColor, true,
                    titleStyle, restartComposer, 0);
            SpacerKt.Spacer(ComposeBridge.height(companion, 12), restartComposer, 0);
            // The replace group keeps the slot table aligned whether or not the message is
            // emitted. The message is padded 48 on each side. It takes message's bits from dirty
            // (mask 0xe), and its modifier is marked static (0x30).
            restartComposer.startReplaceGroup(754261957);
            if (message != null) {
                long messageColor = theme.ThemeColors.secondaryText((Colors) restartComposer.consume(localColorScheme), restartComposer);
                Modifier messageModifier = ComposeBridge.padding(companion, 48, 0.0F, 48, 0.0F);
                TextStyle messageStyle = ((Typography) restartComposer.consume(localTypography)).getCaption();
                ComposeBridge.styledText(message, messageModifier, messageColor, true,
                        messageStyle, restartComposer, dirty & 0xe | 0x30);
            }
            restartComposer.endReplaceGroup();
            // In the large layout, a weighted spacer of at least 16 pushes the button down and a
            // fixed 32 gap follows it. In the small layout, a fixed 32 gap sits above the button
            // and a weighted spacer below it balances the top one. Each branch has its own group
            // key, so toggling large replaces the content rather than reusing it.
            if (large) {
                restartComposer.startReplaceGroup(1907619516);
                SpacerKt.Spacer(ComposeBridge.heightIn(ColumnScopeInstance.INSTANCE.weight(companion, 1f, true), 16), restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1907778329);
                SpacerKt.Spacer(ComposeBridge.height(companion, 32), restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            if (large) {
                restartComposer.startReplaceGroup(1907913024);
                // dirty >> 3 & 0xe moves retryAction's slot 1 bits into the button's slot 0; for
                // example, an unchanged 16 becomes 2. Default mask 28 covers the third to fifth
                // arguments, and 0x30000 marks the style lambda in slot 5 as static.
                PrimaryButtonKt.PrimaryButton(retryAction,
                        TestTagKt.testTag(ComposeBridge.defaultMinSize(companion, 320, 48), "button_retry"),
                        null, null, false, ButtonStyles.primaryButtonLambda, restartComposer,
                        dirty >> 3 & 0xe | 0x30000, 28);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1908413271);
                // Here default mask 12 covers the third and fourth arguments, 0x30 marks the
                // modifier as static, and 0x6000 marks the style lambda in slot 4 as static.
                ActionButtonKt.ActionButton(retryAction, TestTagKt.testTag(companion, "button_retry"), null, null,
                        ButtonStyles.secondaryButtonLambda, restartComposer, dirty >> 3 & 0xe | 0x6030, 12);
                restartComposer.endReplaceGroup();
            }
            if (large) {
                restartComposer.startReplaceGroup(1908752473);
                SpacerKt.Spacer(ComposeBridge.height(companion, 32), restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1908852572);
                SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(companion, 1f, true), restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            restartComposer.endNode();
        }
        // The captured arguments and original flags let Compose rerun this function on its own
        // when the scope is invalidated.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextButtonContentLambda(message, retryAction, actualModifier, large, changed, defaults));
        }
    }

    /**
     * Uses the same flag layout as ErrorMessage, except that error is compared by instance and
     * there is no large argument.
     */
    public static final void ThrowableErrorMessage(Throwable error, Function0 retryAction, Modifier modifier,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(retryAction, "retryAction");
        Composer restartComposer = composer.startRestartGroup(846271810);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(error) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(retryAction) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0xc00 fills the fourth slot as static, so the shared 0x493 skip test, which checks four
        // slots, also works with three arguments.
        int dirtyWithDefaults = dirty | 0xc00;
        if ((dirtyWithDefaults & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            restartComposer.startReplaceGroup(1076733780);
            // A null error gives a null message, which hides the message text. Otherwise
            // ErrorMessagesKt derives the text using the current Android Context, read inside its
            // own group.
            String message = error == null ? null : ErrorMessagesKt.getErrorMessage(error,
                    (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), false);
            restartComposer.endReplaceGroup();
            // 0x1ff0 drops slot 0, so ErrorMessage compares the derived message itself, while the
            // retryAction, modifier and static large bits pass through. defaults is 0 because
            // every argument is given.
            ErrorMessage(message, retryAction, actualModifier, false, restartComposer, dirtyWithDefaults & 0x1ff0, 0);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorContentLambda(error, retryAction, actualModifier, changed, defaults));
        }
    }
}
