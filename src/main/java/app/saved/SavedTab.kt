/*
 * Lists the saved screen's pages. Each entry's ordinal is its pager index, so the order of entries
 * is the order of the pages.
 */
package app.saved

/**
 * The pages of the saved screen: my list, recordings and downloads, in the order of their tab
 * titles (FilterTabsContent picks each title by ordinal). SavedScreenEffect looks Downloads up in
 * the screen's tab list.
 */
enum class SavedTab {
    MyList,
    Recordings,
    Downloads,
}
