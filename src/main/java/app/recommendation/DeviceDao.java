package app.recommendation;

import eu.obvano.core.model.OnboardingPage;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;

/**
 * The middleware API of onboarding devices, which app.data.OnboardingCache keeps (Koin:
 * app.util.ModuleFactory); it is created from the middleware Retrofit like the other APIs.
 */
public interface DeviceDao {
    /** The portal's onboarding pages. The path is not named in the code: a guess after app.api's. */
    @POST("public/portal/getOnboardingPages")
    Object getOnboardingPages(Continuation<? super List<OnboardingPage>> continuation);
}
