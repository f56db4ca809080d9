/*
 * Builds a draft-message screen out of Compose runtime calls, with data flowing down through three
 * layers. DraftRoute obtains a DraftViewModel (through Koin when no instance is passed), collects
 * its messages flow as lifecycle-aware state, and wraps the view model's retry, updateDraft and
 * sendDraft as remembered function references. DraftContent picks one child by the messages state:
 * the sheet, an error with retry, or a progress indicator. DraftSheet stacks a header, a divider,
 * a scrolling message list, a second divider and a text field. Each composable packs per-parameter
 * change flags into an int, skips when every argument is unchanged, and registers a restart scope
 * that reruns it with the same arguments.
 */
package app.draft;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import compose.bridge.ComposeBridge;

import eu.obvano.core.model.Profile;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableSharedFlow;

import lists.ContentLambda;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import app.state.DevicesState;

import tvguide.ErrorMessagesKt;

import app.ui3.ArcDrawingKt;
import app.ui3.ErrorMessageKt;

/**
 * Holds only static composables and no fields, so all state lives in the composer and in the view
 * model.
 */
public final class DraftScreenKt {

    /**
     * Lays out the open sheet as a column: the header with profile and close button, the message
     * list, then the text field with an optional error line. In changed, parameter i owns bits
     * 3i+1 to 3i+3. Bit 3i+1 (value 2 in slot 0) means the caller knows the value is the same, and
     * bit 3i+2 (value 4) means it differs. A slot of zero makes this method compare the value
     * itself.
     */
    public static final void DraftSheet(String draft, Exception error, List messages, Profile profile, Function0 onCloseClick,
            Function1 onDraftChange, Function0 onSendDraft, Modifier.Companion modifier, Composer parentComposer,
            int changed) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Intrinsics.checkNotNullParameter(onDraftChange, "onDraftChange");
        Intrinsics.checkNotNullParameter(onSendDraft, "onSendDraft");
        Composer composer = parentComposer.startRestartGroup(2033818272);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(draft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(error) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(messages) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(profile) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCloseClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDraftChange) ? 131072 : 65536;
        }
        // The modifier slot is forced to both low bits (0xc00000). Because that includes its same
        // bit, the modifier never blocks a skip.
        int dirtyAll = ((0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onSendDraft) ? 1048576 : 524288) : dirty)
                | 0xc00000;
        Modifier.Companion usedModifier;
        // 0x492493 picks bit 0 plus the 2-bit of each of the eight slots. Equality with 0x492492
        // needs every slot marked 2 and bit 0 clear. A value marked 4 in any slot prevents the
        // skip, even when composer.getSkipping() holds.
        if ((0x492493 & dirtyAll) == 4793490 && composer.getSkipping()) {
            // Leaves the previously emitted nodes untouched, so none of the layout below runs.
            composer.skipToGroupEnd();
            // On the skip path the restart scope is handed the incoming modifier unchanged.
            usedModifier = modifier;
        } else {
            // Every child chain below starts from the empty Modifier, so the incoming modifier
            // does not reach this layout, and the restart scope receives this empty value as well.
            usedModifier = Modifier.Companion;
            // Configuration.ORIENTATION_LANDSCAPE is 2, so portrait, square and undefined
            // orientations all take the portrait padding of 16.
            boolean landscape = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 2;
            ProvidableCompositionLocal colorSchemeLocal = ColorsKt.getLocalColors();
            // Landscape uses a smaller bottom padding and extra window insets
            Modifier sheetModifier = ComposeBridge.padding(
                    ComposeBridge.background(usedModifier, ((Colors) composer.consume(colorSchemeLocal)).getSurface(), RectangleShapeKt.getRectangleShape()),
                    0.0F, 0.0F, 0.0F, landscape ? (float) 8 : 16);
            if (landscape) {
                sheetModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(sheetModifier);
            }
            // IME padding is added last, outside the surface background, so an open keyboard
            // shrinks the whole sheet instead of covering the text field.
            Modifier paddedModifier = WindowInsetsPadding_androidKt.imePadding(sheetModifier);
            // Children stack from the top and align to the start edge; the list's weight below
            // decides how the remaining height is shared.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Creates the layout node on first composition and reuses it afterwards. Each of the
            // four blocks below pushes a property to the node only when it differs from the value
            // remembered from the previous pass.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) {
                composer.updateRememberedValue(columnPolicy);
                composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) {
                composer.updateRememberedValue(localMap);
                composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(Integer.valueOf(keyHash));
                composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) {
                composer.updateRememberedValue(materialized);
                composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            }
            // Computed once per pass and shared by both dividers, so their remembered draw lambdas
            // are rebuilt only when this color changes.
            long dividerColor = theme.ThemeColors.divider((Colors) composer.consume(colorSchemeLocal), composer);
            // Starts at item 0 with offset 0; the state survives recomposition and is the key for
            // the remembered scroll effect.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            composer.startReplaceGroup(1345503832);
            boolean empty = ((Collection) messages).isEmpty();
            Object emptyMarker = Composer.Companion.getEmpty();
            // With an empty list this group emits no effect. When messages go from non-empty to
            // empty, the group leaves composition and Compose cancels any running effect
            // coroutine.
            if (!empty) {
                composer.startReplaceGroup(1345505868);
                boolean stateChanged = composer.changed(listState);
                Object scrollEffect = composer.rememberedValue();
                // The effect lambda is rebuilt only when the list state object changes or on first
                // composition, when the slot still holds the empty marker.
                if (stateChanged || scrollEffect == emptyMarker) {
                    scrollEffect = new MessagesScrollEffect(listState, null);
                    composer.updateRememberedValue(scrollEffect);
                }
                Function2 effectBlock = (Function2) scrollEffect;
                composer.endReplaceGroup();
                // Keyed on messages, so the coroutine is cancelled and restarted each time the
                // list no longer equals the previous key, and it is left running when an equal
                // list is passed again.
                EffectsKt.LaunchedEffect(messages, effectBlock, composer, 0);
            }
            composer.endReplaceGroup();
            float padding = 16;
            Modifier headerModifier = ComposeBridge.padding(usedModifier, 0.0F, 0.0F,
                    padding, 0.0F);
            // Shifting by 9 moves the profile slot (bits 10 to 12) to DraftHeader's slot 0 and
            // onCloseClick (bits 13 to 15) to its slot 1. For example, a changed profile, 2048
            // here, arrives as 4. The constant 0x180 marks the header modifier as unchanging.
            int shifted = dirtyAll >> 9;
            DraftHeader(profile, onCloseClick, headerModifier, composer, shifted & 0xe | 0x180 | shifted & 0x70);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float dividerHeight = 1;
            // Spans the full width at 1 unit high, unlike the lower divider, which is inset by the
            // content padding.
            Modifier upperDividerModifier = ComposeBridge.height(fillWidth,
                    dividerHeight);
            composer.startReplaceGroup(1345519815);
            boolean upperColorChanged = composer.changed(dividerColor);
            Object upperDraw = composer.rememberedValue();
            // Rebuilt only when dividerColor changes, so an unchanged color lets the Canvas keep
            // its previous draw lambda instance.
            if (upperColorChanged || upperDraw == emptyMarker) {
                upperDraw = new UpperDividerDrawer(dividerColor);
                composer.updateRememberedValue(upperDraw);
            }
            Function1 upperDrawBlock = (Function1) upperDraw;
            composer.endReplaceGroup();
            CanvasKt.Canvas(upperDividerModifier, upperDrawBlock, composer, 6);
            float contentPadding = padding;
            PaddingValues listPadding = ComposeBridge.paddingValues(contentPadding, contentPadding, contentPadding, contentPadding);
            // Weight 1 with fill true gives the list all the height the header, dividers, spacer
            // and field leave over, so the field stays pinned below it.
            Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(usedModifier, 1.0F, true);
            Arrangement.HorizontalOrVertical itemSpacing = ComposeBridge.spacedBy(10);
            composer.startReplaceGroup(1345529981);
            // Uses the non-short-circuit or, so both arguments are always recorded in the
            // composer's change tracking even when the first one changed.
            boolean itemsChanged = composer.changedInstance(messages) | composer.changedInstance(profile);
            Object listContent = composer.rememberedValue();
            // The item lambda is rebuilt only when the messages or profile instance changes, so an
            // equal-but-new list still produces new content.
            if (itemsChanged || listContent == emptyMarker) {
                listContent = new ContentLambda(3, messages, profile);
                composer.updateRememberedValue(listContent);
            }
            Function1 listContentBlock = (Function1) listContent;
            composer.endReplaceGroup();
            // In LazyColumn's parameter order the true is reverseLayout, so the first item sits at
            // the bottom of the viewport. The default mask 224 (bits 5 to 7) makes alignment,
            // fling behavior and scroll-enabled take their defaults, so the null, null and false
            // passed in those places are ignored.
            LazyDslKt.LazyColumn(listModifier, listState, listPadding, true, itemSpacing, null, null, false, listContentBlock,
                    composer, 28032, 224);
            Modifier lowerDividerModifier = ComposeBridge.padding(
                    ComposeBridge.height(fillWidth, dividerHeight), contentPadding, 0.0F, contentPadding, 0.0F);
            composer.startReplaceGroup(1345556263);
            boolean lowerColorChanged = composer.changed(dividerColor);
            Object lowerDraw = composer.rememberedValue();
            if (lowerColorChanged || lowerDraw == emptyMarker) {
                lowerDraw = new LowerDividerDrawer(dividerColor);
                composer.updateRememberedValue(lowerDraw);
            }
            Function1 lowerDrawBlock = (Function1) lowerDraw;
            composer.endReplaceGroup();
            CanvasKt.Canvas(lowerDividerModifier, lowerDrawBlock, composer, 6);
            SpacerKt.Spacer(ComposeBridge.height(usedModifier, 8), composer, 0);
            composer.startReplaceGroup(1345562109);
            String errorMessage;
            // With no error, the field receives a null message. Otherwise the error is converted
            // with the current Context, and a null conversion falls back to a string resource so
            // an error always shows some text.
            if (error == null) {
                errorMessage = null;
            } else {
                String message = ErrorMessagesKt.getErrorMessage(error,
                        (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), false);
                composer.startReplaceGroup(1345562777);
                errorMessage = message == null ? StringResources_androidKt.stringResource(2131821803, composer, 0) : message;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // Remaps the flags to DraftTextField's order. Draft moves from slot 0 to slot 1 (shift
            // left 3), onSendDraft from slot 6 to slot 2 (shift right 12), and onDraftChange from
            // slot 5 to slot 3 (shift right 6). Slot 4 is marked unchanging, and the error
            // message's slot is left 0 so it is compared inside.
            DraftField.DraftTextField(errorMessage, draft, onSendDraft, onDraftChange,
                    ComposeBridge.padding(usedModifier, contentPadding, 0.0F, contentPadding, 0.0F), composer,
                    dirtyAll << 3 & 0x70 | 0x6000 | dirtyAll >> 12 & 0x380 | dirtyAll >> 6 & 0x1c00);
            composer.endNode();
        }
        // The scope is null when nothing read inside this group can invalidate it. Otherwise, on
        // invalidation the sheet reruns alone with the captured arguments and the original changed
        // flags.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DraftSheetScope(draft, error, messages, profile, onCloseClick, onDraftChange,
                    onSendDraft, usedModifier, changed));
        }
    }

    /**
     * Fills the available space with a centered box and shows exactly one child chosen from
     * messagesState. It takes nine parameters, so the skip mask 0x2492493 covers nine same-bits
     * plus bit 0, and the expected value 0x2492492 requires every slot to be marked same.
     */
    public static final void DraftContent(String draft, Exception error, DevicesState messagesState, Profile profile,
            Function0 onCloseClick, Function0 onRetry, Function1 onDraftChange, Function0 onSendDraft,
            Modifier modifier, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        Intrinsics.checkNotNullParameter(messagesState, "messagesState");
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onDraftChange, "onDraftChange");
        Intrinsics.checkNotNullParameter(onSendDraft, "onSendDraft");
        Composer composer = parentComposer.startRestartGroup(425282884);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(draft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(error) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(messagesState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(profile) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCloseClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onDraftChange) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onSendDraft) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            // The modifier is compared by equality with changed, while the other object parameters
            // are compared by instance.
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A non-null list is checked before the state's type, so whenever the state yields a
            // list the sheet is shown regardless of which state class carries it.
            List messages = (List) messagesState.getValue();
            Alignment alignment = Alignment.Companion.getCenter();
            Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            // propagateMinConstraints is false, so the single child is measured with loose
            // constraints and then centered.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) {
                composer.updateRememberedValue(boxPolicy);
                composer.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) {
                composer.updateRememberedValue(localMap);
                composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(Integer.valueOf(keyHash));
                composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) {
                composer.updateRememberedValue(materialized);
                composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            }
            // Each branch opens its own group key, so switching between states discards the
            // previous branch's remembered values instead of reusing them.
            if (messages != null) {
                composer.startReplaceGroup(-1240388096);
                int shifted = dirty >> 3;
                // 0xfc7e keeps the draft, error, profile and onCloseClick slots and clears slot 2,
                // because the sheet receives the extracted list rather than messagesState.
                // Shifting right by 3 moves onDraftChange from slot 6 to 5 and onSendDraft from
                // slot 7 to 6. The onRetry slot is dropped.
                DraftSheet(draft, error, messages, profile, onCloseClick, onDraftChange, onSendDraft, null, composer,
                        0xfc7e & dirty | 0x70000 & shifted | shifted & 0x380000);
                composer.endReplaceGroup();
            } else if (messagesState instanceof DevicesState.ErrorState) {
                composer.startReplaceGroup(-1240031038);
                // Only the onRetry flags are forwarded, moved from slot 5 to slot 1 by the shift
                // of 12; the exception is left for the callee to compare.
                ErrorMessageKt.ThrowableErrorMessage(((DevicesState.ErrorState) messagesState).getException(), onRetry, null,
                        composer, dirty >> 12 & 0x70, 12);
                composer.endReplaceGroup();
            } else if (messagesState instanceof DevicesState.EmptyState) {
                composer.startReplaceGroup(-1239859980);
                ArcDrawingKt.IndeterminateArcProgress(null, 0L, 0.0F, composer, 0, 7);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1239810969);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DraftContentScope(draft, error, messagesState, profile, onCloseClick, onRetry,
                    onDraftChange, onSendDraft, modifier, changed));
        }
    }

    /**
     * Entry point that wires a DraftViewModel to DraftContent. In defaults, bit 2 (value 4) means
     * the modifier was omitted and bit 3 (value 8) means the view model was omitted and must be
     * resolved here. Slot 0 is always compared, because its caller flags are not consulted.
     */
    public static final void DraftRoute(String viewModelArgument, Function0<Unit> close, Modifier modifier,
            DraftViewModel viewModel, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(close, "close");
        Composer composer = parentComposer.startRestartGroup(-1394713416);
        int dirty = (composer.changed(viewModelArgument) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(close) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        // Marks the viewModel slot as same, so the mask 0x493 with expected value 0x492 skips only
        // when the argument and close are unchanged and the modifier is unchanged or defaulted.
        int dirtyAll = dirty | 0x400;
        DraftViewModel usedViewModel;
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedViewModel = viewModel;
        } else {
            composer.startDefaults();
            Object emptyMarker = Composer.Companion.getEmpty();
            int finalDirty;
            // When bit 0 of changed is set and the composer reports defaults still valid, the
            // default expressions are not evaluated again and the passed viewModel is kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the viewModel slot, so it counts as uncertain from here on.
                finalDirty = dirtyAll & ~0x1c00;
                usedViewModel = viewModel;
            } else {
                usedModifier = modifierDefault != 0 ? Modifier.Companion : usedModifier;
                if ((defaults & 8) != 0) {
                    composer.startReplaceGroup(773311094);
                    // Slot 0 holds 4 only when the argument differs from the last composition. In
                    // that case the parameter holder is rebuilt, so Koin receives the new
                    // argument.
                    boolean argumentChanged = (dirtyAll & 0xe) == 4;
                    Object parameters = composer.rememberedValue();
                    if (argumentChanged || parameters == emptyMarker) {
                        parameters = new DraftViewModelParameters(viewModelArgument);
                        composer.updateRememberedValue(parameters);
                    }
                    Function0 parametersBlock = (Function0) parameters;
                    composer.endReplaceGroup();
                    composer.startReplaceableGroup(667488325);
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    // A Koin view model needs a store to live in; composing this route outside any
                    // ViewModelStoreOwner fails immediately.
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras extras = ViewModelInternalsKt.defaultExtras(storeOwner, composer, 0);
                    Scope koinScope = KoinApplicationKt.currentKoinScope(composer, 0);
                    composer.startReplaceableGroup(-1614864554);
                    // Passes no key and no qualifier, so the view model is looked up per class in
                    // the owner's ViewModelStore. Later compositions under the same owner get the
                    // existing instance, and the parameters only matter when it is first created.
                    ViewModel created = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DraftViewModel.class), storeOwner.getViewModelStore(), null, extras,
                            null, koinScope, parametersBlock);
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    usedViewModel = (DraftViewModel) created;
                } else {
                    usedViewModel = viewModel;
                }
                finalDirty = dirtyAll & ~0x1c00;
            }
            composer.endDefaults();
            // Default mask 7 makes the lifecycle owner, minimum state and context take their
            // defaults, so collection follows the composition's lifecycle owner and pauses below
            // STARTED.
            State messagesState = FlowExtKt.collectAsStateWithLifecycle(usedViewModel.messages, (LifecycleOwner) null, null, null, composer, 0, 7);
            String draftValue = (String) usedViewModel.draft.getValue();
            Exception errorValue = (Exception) usedViewModel.error.getValue();
            DevicesState messagesValue = (DevicesState) messagesState.getValue();
            composer.startReplaceGroup(773321996);
            // Each callback below is remembered per view model instance, so DraftContent sees the
            // same function objects between passes and its instance checks can report them
            // unchanged.
            boolean retryChanged = composer.changedInstance(usedViewModel);
            Object retry = composer.rememberedValue();
            if (retryChanged || retry == emptyMarker) {
                final class RetryReference extends FunctionReferenceImpl implements Function0 {
                    @Override
                    public final Object invoke() {
                        // A retry emits Unit on the view model's retryRequests flow without
                        // suspending, and the result of tryEmit is not inspected.
                        MutableSharedFlow retryRequests = ((DraftViewModel) this.receiver).retryRequests;
                        Unit unit = Unit.INSTANCE;
                        retryRequests.tryEmit(unit);
                        return unit;
                    }

                    public RetryReference(int arity, Object receiver, Class owner, String name, String signature,
                            int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                retry = new RetryReference(0, usedViewModel, DraftViewModel.class, "retry", "retry()V", 0);
                composer.updateRememberedValue(retry);
            }
            KFunction retryFunction = (KFunction) retry;
            composer.endReplaceGroup();
            composer.startReplaceGroup(773323346);
            boolean updateChanged = composer.changedInstance(usedViewModel);
            Object updateDraft = composer.rememberedValue();
            if (updateChanged || updateDraft == emptyMarker) {
                final class UpdateDraftReference extends FunctionReferenceImpl implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        String text = (String) value;
                        Intrinsics.checkNotNullParameter(text, "p0");
                        DraftViewModel target = (DraftViewModel) this.receiver;
                        // getClass acts as a null check on the receiver before the draft value is
                        // replaced with the typed text.
                        target.getClass();
                        target.draft.setValue(text);
                        return Unit.INSTANCE;
                    }

                    public UpdateDraftReference(int arity, Object receiver, Class owner, String name,
                            String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                updateDraft = new UpdateDraftReference(1, usedViewModel, DraftViewModel.class, "updateDraft",
                        "updateDraft(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(updateDraft);
            }
            KFunction updateDraftFunction = (KFunction) updateDraft;
            composer.endReplaceGroup();
            composer.startReplaceGroup(773324816);
            boolean sendChanged = composer.changedInstance(usedViewModel);
            Object sendDraft = composer.rememberedValue();
            if (sendChanged || sendDraft == emptyMarker) {
                final class SendDraftReference extends FunctionReferenceImpl implements Function0 {
                    @Override
                    public final Object invoke() {
                        DraftViewModel target = (DraftViewModel) this.receiver;
                        // Only send a non-empty draft while no error is shown
                        if ((Exception) target.error.getValue() == null) {
                            String text = (String) target.draft.getValue();
                            // An empty draft launches nothing. The text is captured before the
                            // launch, so edits made while sending do not alter what this coroutine
                            // receives.
                            if (text.length() != 0) {
                                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(target);
                                SendDraftCoroutine task = new SendDraftCoroutine(target, text, null);
                                // Runs on viewModelScope with the view model's own dispatcher, so
                                // the send outlives this composition and is cancelled only when
                                // the view model is cleared.
                                BuildersKt.launch(viewModelScope, target.dispatcher, CoroutineStart.DEFAULT, task);
                            }
                        }
                        return Unit.INSTANCE;
                    }

                    public SendDraftReference(int arity, Object receiver, Class owner, String name, String signature,
                            int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                sendDraft = new SendDraftReference(0, usedViewModel, DraftViewModel.class, "sendDraft", "sendDraft()V",
                        0);
                composer.updateRememberedValue(sendDraft);
            }
            KFunction sendDraftFunction = (KFunction) sendDraft;
            composer.endReplaceGroup();
            Function0 onRetry = (Function0) retryFunction;
            Function1 onDraftChange = (Function1) updateDraftFunction;
            Function0 onSendDraft = (Function0) sendDraftFunction;
            // Shifting left by 9 moves close from slot 1 to DraftContent's onCloseClick slot 4,
            // and shifting left by 18 moves the modifier from slot 2 to slot 8. Every other slot
            // is left 0 and compared inside DraftContent.
            DraftContent(draftValue, errorValue, messagesValue, usedViewModel.profile, close, onRetry, onDraftChange,
                    onSendDraft, usedModifier, composer, finalDirty << 9 & 0xe000 | finalDirty << 18 & 0xe000000);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The scope stores the resolved modifier and view model, but it passes the original
            // changed and defaults values.
            restartScope.updateScope(new DraftRouteScope(viewModelArgument, close, usedModifier, usedViewModel, changed,
                    defaults));
        }
    }

    /**
     * Draws one row: the close button at the start, a flexible spacer, then the profile name and a
     * small round avatar at the end. Three parameters give a skip mask of 0x93 and an expected
     * value of 0x92.
     */
    public static final void DraftHeader(Profile profile, Function0 onCloseClick, Modifier modifier,
            Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-1801179579);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(profile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCloseClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Flag 48 marks the arrangement and alignment arguments as unchanging for the measure
            // policy lookup.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) {
                composer.updateRememberedValue(rowPolicy);
                composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) {
                composer.updateRememberedValue(localMap);
                composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(Integer.valueOf(keyHash));
                composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) {
                composer.updateRememberedValue(materialized);
                composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            }
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Shifting right by 3 moves onCloseClick from slot 1 to the button's slot 0, and
            // 0x6000 marks the icon content as unchanging. Default mask 14 makes the modifier,
            // enabled and interaction source take their defaults.
            IconButtonKt.IconButton(onCloseClick, null, false, null, DraftComposables.closeIconContent, composer, dirty >> 3 & 0xe | 0x6000,
                    14);
            // Weight 1 with fill true absorbs all free width, so the name and avatar stay aligned
            // to the end edge however long the name is.
            SpacerKt.Spacer(rowScope.weight(companion, 1.0F, true), composer, 0);
            ProvidableCompositionLocal colorSchemeLocal = ColorsKt.getLocalColors();
            Intrinsics.checkNotNullParameter((Colors) composer.consume(colorSchemeLocal), "<this>");
            composer.startReplaceGroup(1712190039);
            // The name color comes from a color resource rather than the theme's Colors, so it
            // does not follow the material color scheme.
            long nameColor = ColorResources_androidKt.colorResource(2131099922, composer, 0);
            composer.endReplaceGroup();
            TextStyle nameStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getCaption();
            ComposeBridge.text(profile.name, nameColor, Integer.MAX_VALUE, nameStyle, composer, 0);
            SpacerKt.Spacer(ComposeBridge.width(companion, 4), composer, 0);
            // The clip comes before the background in the chain, so the divider color fills only
            // the 20-unit circle behind the image, for example while it loads.
            Modifier avatarModifier = ComposeBridge.background(
                    ComposeBridge.clip(ComposeBridge.size(companion, 20), RoundedCornerShapeKt.getCircleShape()),
                    theme.ThemeColors.divider((Colors) composer.consume(colorSchemeLocal), composer), RectangleShapeKt.getRectangleShape());
            Painter placeholder = PainterResources_androidKt.painterResource(2131231355, composer, 0);
            ComposeBridge.AsyncImage(profile.image, avatarModifier, placeholder, composer, 48);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DraftHeaderScope(profile, onCloseClick, modifier, changed));
        }
    }
}
