/*
 * A closed set of screens whose only member is TvGuide.
 */
package eu.obvano.core.model

/** The screen on which a tracked action happened (analytics). */
sealed class Screen {
    object TvGuide : Screen()
}
