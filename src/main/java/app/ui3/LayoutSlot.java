/*
 * Three ids, one for each region the home screen's layout fills.
 */
package app.ui3;

/** The slots of the home page's scaffold (HomeScreenLayout subcomposes each under its own id). */
public enum LayoutSlot {
    TopBar, BottomAdBanner, Content
}
