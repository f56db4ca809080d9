package app.recommendation;

/**
 * The middleware API of programmes. The app keeps this API in app.data.ProgramUseCase (Koin:
 * app.di.ViewModelDefinitions) but calls none of its members, so it declares none; it is created
 * from the middleware Retrofit like the other APIs.
 */
public interface ProgramDao {
}
