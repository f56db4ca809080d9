/*
 * Two possible targets of a menu entry. Web is a data class, so two Web values are equal when both
 * url and title match.
 */
package app.options

/** Where a menu entry leads (DestinationHandler): the app's own account menu, or a web page with its title. */
sealed class MenuDestination {
    object Native : MenuDestination()

    data class Web(@JvmField val url: String, @JvmField val title: String) : MenuDestination()
}
