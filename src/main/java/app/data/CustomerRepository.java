/*
 * Stateless holder: it has no fields and is built with no arguments.
 */
package app.data;

/**
 * The logged-in customer's account data, next to the profiles (app.repository.ProfileRepository).
 * The profile edit view model keeps it; no member of it is called yet.
 */
public final class CustomerRepository {
    public CustomerRepository() {
    }
}
