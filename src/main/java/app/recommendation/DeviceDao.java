package app.recommendation;

/**
 * The middleware API of onboarding devices. The app keeps this API in app.data.OnboardingCache
 * (Koin: app.util.ModuleFactory) but calls none of its members, so it declares none; it is created
 * from the middleware Retrofit like the other APIs.
 */
public interface DeviceDao {
}
