package app.ui.common

/** What a content header shows: its title. */
class ContentHeaderInfo(@JvmField val title: String)
