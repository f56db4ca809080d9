/*
 * A single hook: callers reload home content only through refresh.
 */
package ui.home.carousel

/** The home screen's state: its rows and bottom banner, loaded again by [refresh]. */
interface HomeState {
    fun refresh()
}
