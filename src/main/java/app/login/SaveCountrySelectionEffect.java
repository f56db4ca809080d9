package app.login;

import android.content.SharedPreferences;

import eu.obvano.core.model.Provider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine body with no suspension points. It records that a country was chosen, hands over a
 * provider adjusted for that country, then navigates.
 */
@DebugMetadata(c = "eu.obvano.mobile.ui.login.LoginScreenKt$LoginScreen$1$1$1", f = "LoginScreen.kt", l = {}, m = "invokeSuspend")
public final class SaveCountrySelectionEffect extends dc.i_2 implements Function2 {
    public final SharedPreferences $sharedPreferences;
    public final CountryOption $selectedCountry;
    public final Provider $provider;
    public final Function1<Provider, Unit> $userDidSelectProvider;
    public final androidx.lifecycle.I_2 $navigator;

    public SaveCountrySelectionEffect(SharedPreferences sharedPreferences, CountryOption countryOption, Provider provider, Function1<? super Provider, Unit> function1, androidx.lifecycle.I_2 navigator, bc.d_2<? super SaveCountrySelectionEffect> continuation) {
        super(2, (bc.d_2) continuation);
        this.$sharedPreferences = sharedPreferences;
        this.$selectedCountry = countryOption;
        this.$provider = provider;
        this.$userDidSelectProvider = (Function1<Provider, Unit>) function1;
        this.$navigator = navigator;
    }

    @Override
    public final bc.d_2 m(bc.d_2 continuation, Object obj) {
        return new SaveCountrySelectionEffect(this.$sharedPreferences, this.$selectedCountry, this.$provider, this.$userDidSelectProvider, this.$navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SaveCountrySelectionEffect) m((bc.d_2) obj2, coroutineScope)).r(Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if this step was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.$sharedPreferences.edit();
        edit.putBoolean("country_selected", true);
        // apply() updates the in-memory preferences at once and writes to disk later. The flag
        // therefore stays set even if a later step throws.
        edit.apply();
        // Only ordinals 0 and 1 are handled. A new CountryOption constant without a branch here
        // throws NoWhenBranchMatchedException.
        int ordinal = this.$selectedCountry.ordinal();
        Provider provider2 = this.$provider;
        Provider copyWith;
        // Ordinal 0 copies the provider with (1, 1), and ordinal 1 with (5, 2).
        if (ordinal != 0) {
            if (ordinal == 1) {
                copyWith = Provider.copyWith(provider2, 5L, 2L);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            copyWith = Provider.copyWith(provider2, 1L, 1L);
        }
        // The adjusted provider is delivered before navigating.
        this.$userDidSelectProvider.invoke(copyWith);
        this.$navigator.e(null, "country");
        return Unit.INSTANCE;
    }
}
