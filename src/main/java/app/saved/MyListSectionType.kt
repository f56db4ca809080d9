/*
 * Section kinds; load adds Ready before Scheduled when both exist.
 */
package app.saved

enum class MyListSectionType {
    Ready,
    Scheduled,
}
