/*
 * Lets code outside this package read a navigator's state through a static helper, since the
 * getter itself is not public.
 */
package androidx.navigation;

/**
 * Reaches a navigator's state (Navigator.getState is protected; this class shares its package) for
 * the app's copy of the navigator's entry mapping (app.saved.BackStackEntryMapper).
 */
public final class NavigatorStates {
    private NavigatorStates() {
    }

    /** The state the navigator was attached with. */
    public static NavigatorState of(Navigator<?> navigator) {
        return navigator.getState();
    }
}
