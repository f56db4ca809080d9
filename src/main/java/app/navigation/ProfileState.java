package app.navigation;

/**
 * The state that a profile's page (ProfileScreen) hands on to profile.ui's ProfileContent. The
 * first commit reads no member of it: the page's form keeps its own state.
 */
public final class ProfileState {
}
