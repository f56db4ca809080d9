/*
 * Renders the provider-name form inside a column: a text field bound to the `providerName` of the
 * `ProviderScreenState` held in `state`, a full-width submit button, and a text button inside a
 * Box. The state is read afresh on each composition. `isEnabled`, taken from `!isSubmitting`,
 * disables all three controls while a submission runs. Each callback handed to the controls is
 * remembered in its own replace group and rebuilt only when the instance it captures changes.
 * Field edits and submits go to the view model, and new values come back through `state` on the
 * next composition.
 */
package app.login;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.form.FormTextFieldKt;
import app.search.ui.SearchLaunchAction;
import app.search.ui.SearchTextHandler;
import app.ui3.PrimaryButtonKt;
import compose.bridge.ComposeBridge;
import eu.obvano.core.model.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import ui.animation.FormError;
import ui.animation.FormErrorKt;

/**
 * Content lambda for a `ColumnScope` receiver; `invoke` takes the scope, the `Composer` and the
 * changed flags. It is built by `ForgotPasswordScaffoldContent` and wrapped in
 * `rememberComposableLambda` there.
 */
public final class ForgotPasswordFormContent implements Function3 {
    /**
     * Captured only by `PasswordDoneAction`, which runs when the keyboard's done action fires.
     */
    public final FocusManager focusManager;
    public final ProviderViewModel viewModel;
    /**
     * Holds a `ProviderScreenState`; `getValue` is cast on each read, so any other value type
     * fails with a `ClassCastException`.
     */
    public final MutableState state;
    /**
     * Wrapped in `ProviderCallbackAction` for the text button, not called directly here.
     */
    public final Function1<Provider, Unit> onProviderChanged;

    public ForgotPasswordFormContent(FocusManager focusManager, ProviderViewModel viewModel, MutableState state, Function1 onProviderChanged) {
        this.focusManager = focusManager;
        this.viewModel = viewModel;
        this.state = state;
        this.onProviderChanged = onProviderChanged;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope $this$SmallFormContainer = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int $changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter($this$SmallFormContainer, "$this$SmallFormContainer");
        // Skips the whole body only when the flags report no change and the composer allows
        // skipping; otherwise every control below is emitted again.
        if (($changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State state = this.state;
            boolean isEnabled = !((ProviderScreenState) state.getValue()).isSubmitting;
            FormError providerNameError = ((ProviderScreenState) state.getValue()).providerNameError;
            composer.startReplaceGroup(846741986);
            // The error text is resolved only when an error exists. The call stays inside its own
            // replace group, so switching between null and non-null does not shift the slots of
            // the groups that follow.
            String providerError = providerNameError == null ? null : FormErrorKt.errorMessage(providerNameError, composer, 0);
            composer.endReplaceGroup();
            composer.startReplaceGroup(846745059);
            FocusManager focusManager = this.focusManager;
            // The done action is rebuilt when either the focus manager or the view model instance
            // changes, or when nothing has been remembered yet (the `Empty` sentinel).
            boolean invalid$iv = composer.changedInstance(focusManager);
            ProviderViewModel viewModel = this.viewModel;
            boolean invalid$iv2 = invalid$iv | composer.changedInstance(viewModel);
            Object value$iv = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv2 || value$iv == empty) {
                value$iv = new PasswordDoneAction(focusManager, viewModel);
                composer.updateRememberedValue(value$iv);
            }
            Function1 onDone = (Function1) value$iv;
            composer.endReplaceGroup();
            // Only the done slot of `KeyboardActions` is set; the other five actions are null.
            KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null);
            KeyboardOptions keyboardOptions = ComposeBridge.keyboardOptions(0, 0, 7);
            String stringResource = StringResources_androidKt.stringResource(2131821518, composer, 0);
            String providerName = ((ProviderScreenState) state.getValue()).providerName;
            composer.startReplaceGroup(846761911);
            boolean invalid$iv3 = composer.changedInstance(viewModel);
            Object value$iv2 = composer.rememberedValue();
            if (invalid$iv3 || value$iv2 == empty) {
                // Bound reference to `viewModel.updateProviderName`, keyed only on the view model.
                // Every keystroke goes to the view model, and the text shown comes back through
                // `providerName` above.
                value$iv2 = new SearchTextHandler(1, viewModel, ProviderViewModel.class, "updateProviderName", "updateProviderName(Ljava/lang/String;)V", 0, 1);
                composer.updateRememberedValue(value$iv2);
            }
            KFunction updateProviderName = (KFunction) value$iv2;
            composer.endReplaceGroup();
            // The enabled flag and the resolved error text are passed here, so the field greys out
            // while submitting and shows the provider-name error below itself.
            FormTextFieldKt.FormTextField(stringResource, providerName, (Function1) updateProviderName, Modifier.Companion, isEnabled, providerError, false, null, keyboardActions, keyboardOptions, 0, null, composer, 805306368, 0, 3272);
            Modifier modifier = Modifier.Companion;
            SpacerKt.Spacer(ComposeBridge.height(modifier, 20), composer, 0);
            // Shared by the submit button and the Box below, so both span the full column width.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            composer.startReplaceGroup(846770731);
            // Same remember pattern as the text handler; `submit` is rebuilt only for a new view
            // model instance.
            boolean invalid$iv4 = composer.changedInstance(viewModel);
            Object value$iv3 = composer.rememberedValue();
            if (invalid$iv4 || value$iv3 == empty) {
                value$iv3 = new SearchLaunchAction(0, viewModel, ProviderViewModel.class, "submit", "submit()V", 0, 1);
                composer.updateRememberedValue(value$iv3);
            }
            KFunction submit = (KFunction) value$iv3;
            composer.endReplaceGroup();
            // The button's `onClick` is the bound `viewModel.submit`; it is disabled whenever
            // `isSubmitting` is true.
            PrimaryButtonKt.PrimaryButton((Function0) submit, fillMaxWidth, null, null, isEnabled, ForgotPasswordComposables.actionButtonContent, composer, 196656, 12);
            SpacerKt.Spacer(ComposeBridge.height(modifier, 4), composer, 0);
            // Box layout with top-start alignment. The `false` argument keeps the child from
            // inheriting the Box's minimum constraints.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int $changed$iv$iv$iv = composer.getCompoundKeyHash();
            CompositionLocalMap localMap$iv$iv$iv = composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv$iv = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            Function0<ComposeUiNode> factory$iv$iv$iv$iv = ComposeUiNode.Companion.getConstructor();
            // `invalidApplier` raises an error when the applier is not an `Applier`, so nothing
            // after this point runs in that case.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is created on the first composition; later passes reuse the node
            // already in the tree.
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv$iv$iv);
            } else {
                composer.useNode();
            }
            set(composer, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            set(composer, localMap$iv$iv$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 it$iv$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Same rule as `set`, written out: the compound key hash is applied only on insertion
            // or when it differs from the remembered one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), $changed$iv$iv$iv)) {
                composer.updateRememberedValue($changed$iv$iv$iv);
                composer.apply($changed$iv$iv$iv, it$iv$iv$iv);
            }
            set(composer, modifier$iv$iv$iv, ComposeUiNode.Companion.getSetModifier());
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getTextButtonContentPadding();
            // White (`0xFFFFFFFF` as ARGB) is passed as the colour argument of the text button
            // colours.
            ButtonColors buttonColors = ComposeBridge.textButtonColors(ColorKt.Color(0xFFFFFFFF), composer, 0);
            composer.startReplaceGroup(-1756223877);
            Function1<Provider, Unit> onProviderChanged = this.onProviderChanged;
            // Keyed with `changed` rather than `changedInstance`, so an equal callback keeps the
            // remembered action.
            boolean invalid$iv5 = composer.changed(onProviderChanged);
            Object value$iv4 = composer.rememberedValue();
            if (invalid$iv5 || value$iv4 == empty) {
                value$iv4 = new ProviderCallbackAction(onProviderChanged, 4);
                composer.updateRememberedValue(value$iv4);
            }
            Function0 onClick = (Function0) value$iv4;
            composer.endReplaceGroup();
            // The text button shares `isEnabled` with the field and submit button; its click runs
            // the remembered `ProviderCallbackAction`.
            ButtonKt.TextButton(onClick, null, isEnabled, null, null, null, null, buttonColors, contentPadding, ForgotPasswordComposables.textButtonContent, composer, 0, 122);
            // Closes the Box node opened by `startReusableNode` above; the two calls must stay
            // paired.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }

    /** Updater.set: the value is set on the node when it is new or differs from the remembered one. */
    private static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
