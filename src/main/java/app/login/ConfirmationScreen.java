/*
 * Supplies the body of a navigation destination that confirms a code. It reads the
 * confirmation_type argument, resolves a ConfirmationViewModel through Koin against the current
 * ViewModelStoreOwner, and starts a ConfirmationEffect once. It then renders
 * LoginScreenComponents.RegistrationConfirmationForm from the view model's code, codeError and
 * loading values. Submissions and edits reach the view model through remembered SubmitReference
 * and UpdateCodeReference objects. The navigator, onResult and onCancel are handed only to the
 * effect, while appState goes straight to the form.
 */
package app.login;

import app.navigation.NameStringAction;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;
import ui.animation.FormError;
import app.model.ContactType;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.EffectsKt;
import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ConfirmationScreen implements Function4 {
    public final NameStringAction navigator;
    public final Function1<String, Unit> onResult;
    public final Function0 onCancel;
    public final Function0 appState;

    public ConfirmationScreen(NameStringAction navigator, Function1 onResult, Function0 onCancel, Function0 appState) {
        this.navigator = navigator;
        this.onResult = onResult;
        this.onCancel = onCancel;
        this.appState = appState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        BaseBundle b = backStackEntry.getArguments();
        // confirmation_type must be a ContactType. Missing arguments, a missing key or
        // another type all end in IllegalStateException.
        Object confirmationTypeArg = b != null ? b.get("confirmation_type") : null;
        ContactType confirmationType = confirmationTypeArg instanceof ContactType ? (ContactType) confirmationTypeArg : null;
        if (confirmationType == null) {
            throw new IllegalStateException("");
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceableGroup(-1614864554);
        // Without an owner there is no ViewModelStore to resolve the view model against, so
        // composition stops with IllegalStateException.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras defaultViewModelCreationExtras = ViewModelInternalsKt.defaultExtras(owner, composer, 0);
        Scope current = KoinApplicationKt.currentKoinScope(composer, 0);
        // Koin looks the view model up in the owner's ViewModelStore, so while the same owner is
        // current, repeated compositions get the instance already held there.
        ViewModel resolveViewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ConfirmationViewModel.class), owner.getViewModelStore(), null, defaultViewModelCreationExtras, null, current, null);
        composer.endReplaceableGroup();
        ConfirmationViewModel confirmationViewModel = (ConfirmationViewModel) resolveViewModel;
        Unit unit = Unit.INSTANCE;
        composer.startReplaceGroup(-191079940);
        // The single | instead of || makes every changed call run, because each call records its
        // argument in the composition's slots and skipping one would misalign later reads.
        // changedInstance compares the view model and context by identity.
        boolean changedA = composer.changedInstance(confirmationViewModel) | composer.changedInstance(context);
        NameStringAction navigatorValue = this.navigator;
        boolean changedB = changedA | composer.changed(navigatorValue) | composer.changed(onResult);
        Function0 onCancelValue = onCancel;
        boolean changedC = changedB | composer.changed(onCancelValue);
        Object rememberedEffect = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The effect is rebuilt when any of the five inputs differs from the previous composition,
        // or when nothing has been stored yet; Composer.Companion.getEmpty() marks an unset slot.
        // appState is not a key because the effect never receives it.
        if (changedC || rememberedEffect == empty) {
            rememberedEffect = new ConfirmationEffect(confirmationViewModel, context, navigatorValue, onResult, onCancelValue, null);
            composer.updateRememberedValue(rememberedEffect);
        }
        Function2 effect = (Function2) rememberedEffect;
        composer.endReplaceGroup();
        // LaunchedEffect is keyed on Unit, which never changes, so the effect starts once when
        // this body enters composition. An effect object rebuilt in a later recomposition does not
        // restart it.
        EffectsKt.LaunchedEffect(unit, effect, composer, 6);
        String code = (String) confirmationViewModel.code.getValue();
        FormError codeError = (FormError) confirmationViewModel.codeError.getValue();
        // The unboxing throws NullPointerException if loading holds null.
        boolean loading = (Boolean) confirmationViewModel.loading.getValue();
        composer.startReplaceGroup(-191042191);
        boolean changedSubmit = composer.changedInstance(confirmationViewModel);
        Object rememberedSubmit = composer.rememberedValue();
        // Keyed only on the view model's identity, so the same SubmitReference reaches the form on
        // every recomposition until the view model changes. Its invoke does nothing while loading
        // is true, and it launches SubmitTask only when the current code is non-empty.
        if (changedSubmit || rememberedSubmit == empty) {
            rememberedSubmit = new SubmitReference(0, confirmationViewModel, ConfirmationViewModel.class, "submit", "submit()V", 0);
            composer.updateRememberedValue(rememberedSubmit);
        }
        KFunction submit = (KFunction) rememberedSubmit;
        composer.endReplaceGroup();
        final Function0 submitAction = (Function0) submit;
        composer.startReplaceGroup(-191040779);
        boolean changedUpdate = composer.changedInstance(confirmationViewModel);
        Object rememberedUpdate = composer.rememberedValue();
        if (changedUpdate || rememberedUpdate == empty) {
            // Built with arity 1 for the one-String updateCode method and remembered under the
            // same rule as the submit reference. Each call stores the string as code and sets or
            // clears codeError.
            rememberedUpdate = new UpdateCodeReference(1, confirmationViewModel, ConfirmationViewModel.class, "updateCode", "updateCode(Ljava/lang/String;)V", 0);
            composer.updateRememberedValue(rememberedUpdate);
        }
        KFunction updateCode = (KFunction) rememberedUpdate;
        composer.endReplaceGroup();
        final Function1 updateCodeAction = (Function1) updateCode;
        LoginScreenComponents.RegistrationConfirmationForm(code, codeError, confirmationType, loading, appState, submitAction, updateCodeAction, null, composer, 0);
        return unit;
    }
}
