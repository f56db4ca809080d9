package app.login;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import alignment.Alignment;
import base.Unit;
import callbacks.ProviderCallbackAction;
import common.FieldError;
import common.FieldErrors;
import components.ActionButtonKt;
import composables.ComposablesKt;
import eu.obvano.core.model.Provider;
import focus.FocusManager;
import form.DialogButtonsKt;
import foundation.SpacerKt;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import graphics.Color;
import jvm.Intrinsics;
import layout.BoxKt;
import layout.PaddingValuesImpl;
import layout.SectionScope;
import layout.StringResources;
import material.ButtonColors;
import material.ButtonDefaults;
import material.TextButtonKt;
import measure.MeasurePolicy;
import outlines.NodeOutlines;
import reflect.KFunction;
import references.StringFunctionReference;
import references.UnitFunctionReference;
import runtime.Applier;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.State;
import text.KeyboardActions;
import text.KeyboardOptions;
import ui.ComposeUiNode;
import ui.LayoutNode;
import updater.Updater;

/**
 * Form body for SmallFormContainer: a provider-name field, a submit button, and a full-width box
 * holding a text button that reports through onProviderChanged.
 */
public final class ForgotPasswordFormContent implements Function3 {
    public final FocusManager focusManager;
    public final ProviderViewModel viewModel;
    public final MutableState state;
    public final Function1<Provider, Unit> onProviderChanged;

    public ForgotPasswordFormContent(FocusManager focusManager, ProviderViewModel viewModel, MutableState state, Function1 onProviderChanged) {
        this.focusManager = focusManager;
        this.viewModel = viewModel;
        this.state = state;
        this.onProviderChanged = onProviderChanged;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        SectionScope $this$SmallFormContainer = (SectionScope) o;
        Composer composer = (Composer) o1;
        int $changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter($this$SmallFormContainer, "$this$SmallFormContainer");
        // Skips only when the force bit is clear, the receiver slot reads unchanged, and skipping
        // is allowed.
        if (($changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State state = this.state;
            // Reading the MutableState here subscribes this lambda, so every state emission
            // recomposes the form.
            boolean isEnabled = !((ProviderScreenState) state.getValue()).isSubmitting;
            FieldError providerNameError = ((ProviderScreenState) state.getValue()).providerNameError;
            composer.startReplaceGroup(846741986);
            // This group exists whether or not there is an error, so the slot table has the same
            // shape on both paths.
            String providerError = providerNameError == null ? null : FieldErrors.asString(providerNameError, composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(846745059);
            FocusManager focusManager = this.focusManager;
            boolean invalid$iv = composer.changedInstance(focusManager);
            ProviderViewModel viewModel = this.viewModel;
            boolean invalid$iv2 = invalid$iv | composer.changedInstance(viewModel);
            Object value$iv = composer.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            if (invalid$iv2 || value$iv == empty) {
                // Used as the keyboard done action. It is rebuilt when either the focus manager or
                // the view model instance changes.
                value$iv = new ForgotPasswordFieldMapper(focusManager, viewModel);
                composer.updateRememberedValue(value$iv);
            }
            Function1 onDone = (Function1) value$iv;
            composer.endReplaceGroup();
            KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, 62);
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 0, 7, 117);
            String stringResource = StringResources.stringResource(2131821518, composer);
            String providerName = ((ProviderScreenState) state.getValue()).providerName;
            composer.startReplaceGroup(846761911);
            boolean invalid$iv3 = composer.changedInstance(viewModel);
            Object value$iv2 = composer.rememberedValue();
            if (invalid$iv3 || value$iv2 == empty) {
                // The reference to updateProviderName is rebuilt only for a new view model
                // instance, so the text field keeps the same callback across keystrokes.
                value$iv2 = new StringFunctionReference(1, viewModel, ProviderViewModel.class, "updateProviderName", "updateProviderName(Ljava/lang/String;)V", 0, 1);
                composer.updateRememberedValue(value$iv2);
            }
            KFunction updateProviderName = (KFunction) value$iv2;
            composer.endReplaceGroup();
            // The field is disabled during submission and shows providerError when it is non-null.
            DialogButtonsKt.JackettButton(stringResource, providerName, (Function1) updateProviderName, null, isEnabled, providerError, false, null, keyboardActions, keyboardOptions, 0, null, composer, 805306368, 0, 3272);
            Modifier.Companion modifier = Modifier.Companion;
            SpacerKt.Spacer(composer, SizeKt.height(modifier, 20));
            FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
            composer.startReplaceGroup(846770731);
            boolean invalid$iv4 = composer.changedInstance(viewModel);
            Object value$iv3 = composer.rememberedValue();
            if (invalid$iv4 || value$iv3 == empty) {
                value$iv3 = new UnitFunctionReference(0, viewModel, ProviderViewModel.class, "submit", "submit()V", 0, 1);
                composer.updateRememberedValue(value$iv3);
            }
            KFunction submit = (KFunction) value$iv3;
            composer.endReplaceGroup();
            // Submit is disabled while a submission is running, so a second tap cannot send it
            // twice.
            ActionButtonKt.ActionButton((Function0) submit, fillMaxWidth, null, null, isEnabled, ForgotPasswordComposables.actionButtonContent, composer, 196656, 12);
            SpacerKt.Spacer(composer, SizeKt.height(modifier, 4));
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false);
            int $changed$iv$iv$iv = composer.getCompoundKeyHash();
            CompositionLocalMap localMap$iv$iv$iv = composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv$iv = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            LayoutNode.Factory factory$iv$iv$iv$iv = ComposeUiNode.Companion.Constructor;
            // The node can only be emitted into the UI tree applier. Any other applier throws
            // here.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition creates the Box node, and later passes reuse the existing
            // node.
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv$iv$iv);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rememberBoxMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set(composer, localMap$iv$iv$iv, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            ComposeUiNode.Companion.KeyHashSetter it$iv$iv$iv = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The composite key hash is written only on insert or when it differs from the
            // remembered one, which avoids redundant node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), $changed$iv$iv$iv)) {
                NodeOutlines.rememberCompositeKey($changed$iv$iv$iv, composer, $changed$iv$iv$iv, it$iv$iv$iv);
            }
            Updater.set(composer, modifier$iv$iv$iv, ComposeUiNode.Companion.SetModifier);
            PaddingValuesImpl contentPadding = ButtonDefaults.TextButtonContentPadding;
            ButtonColors buttonColors = ButtonDefaults.textButtonColors(Color.White, composer, 5);
            composer.startReplaceGroup(-1756223877);
            Function1<Provider, Unit> onProviderChanged = this.onProviderChanged;
            // Compared with changed (equals), not by instance, so an equal callback keeps the
            // remembered action.
            boolean invalid$iv5 = composer.changed(onProviderChanged);
            Object value$iv4 = composer.rememberedValue();
            if (invalid$iv5 || value$iv4 == empty) {
                value$iv4 = new ProviderCallbackAction(onProviderChanged, 4);
                composer.updateRememberedValue(value$iv4);
            }
            Function0 onClick = (Function0) value$iv4;
            composer.endReplaceGroup();
            TextButtonKt.TextButton(onClick, null, isEnabled, null, buttonColors, null, ForgotPasswordComposables.textButtonContent, composer, 805306368, 378);
            // Closes the node opened by startReusableNode. The two calls must stay paired.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
