package app.saved

/**
 * The pages of the saved screen: recordings, downloads and my list. Which of them show, and in
 * which order, is the screen's tab list; SavedScreenEffect looks Downloads up in it.
 */
enum class SavedTab {
    Recordings,
    Downloads,
    MyList,
}
