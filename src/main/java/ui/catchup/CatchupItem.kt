package ui.catchup

/** A catch-up entry as a list hands it on: its value (NavArgumentConfigurer kind 2 maps it to that). */
class CatchupItem(@JvmField val value: String)
