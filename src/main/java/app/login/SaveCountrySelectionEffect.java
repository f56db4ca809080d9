/*
 * Coroutine body that records a country choice. It marks in SharedPreferences that a country was
 * selected, then builds a Provider through copyWith with two long values chosen by the Country's
 * ordinal. It passes that Provider to userDidSelectProvider and finally sets the "country" entry
 * in the saved state handle to null. It has no suspension points, so one invokeSuspend call runs
 * all these steps in this order.
 */
package app.login;

import android.content.SharedPreferences;

import eu.obvano.core.model.Provider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.SavedStateHandle;

@DebugMetadata(c = "eu.obvano.mobile.ui.login.LoginScreenKt$LoginScreen$1$1$1", f = "LoginScreen.kt", l = {}, m = "invokeSuspend")
public final class SaveCountrySelectionEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SharedPreferences $sharedPreferences;
    public final Country $selectedCountry;
    public final Provider $provider;
    public final Function1<Provider, Unit> $userDidSelectProvider;
    public final SavedStateHandle $navigator;

    public SaveCountrySelectionEffect(SharedPreferences sharedPreferences, Country countryOption, Provider provider, Function1<? super Provider, Unit> function1, SavedStateHandle navigator, Continuation<? super SaveCountrySelectionEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$sharedPreferences = sharedPreferences;
        this.$selectedCountry = countryOption;
        this.$provider = provider;
        this.$userDidSelectProvider = (Function1<Provider, Unit>) function1;
        this.$navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance that carries the same captured values and the new continuation;
        // invoke then runs that instance.
        return new SaveCountrySelectionEffect(this.$sharedPreferences, this.$selectedCountry, this.$provider, this.$userDidSelectProvider, this.$navigator, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        CoroutineScope coroutineScope = obj;
        return ((SaveCountrySelectionEffect) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.$sharedPreferences.edit();
        edit.putBoolean("country_selected", true);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the call does not block, and reads in this process see true straight away.
        edit.apply();
        // Only ordinals 0 and 1 are handled. A new Country constant without a branch here
        // throws NoWhenBranchMatchedException.
        int ordinal = this.$selectedCountry.ordinal();
        Provider provider2 = this.$provider;
        Provider copyWith;
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Ordinal 1 gives copyWith(provider, 5, 2) and ordinal 0 gives copyWith(provider,
                // 1, 1). Both start from the same captured provider.
                copyWith = Provider.copyWith(provider2, 5L, 2L);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            copyWith = Provider.copyWith(provider2, 1L, 1L);
        }
        // The derived provider is delivered before "country" is set to null in the handle.
        this.$userDidSelectProvider.invoke(copyWith);
        // Setting the key to null keeps the key with a null value rather than removing it, so
        // anything observing "country" receives null.
        this.$navigator.set("country", null);
        return Unit.INSTANCE;
    }
}
