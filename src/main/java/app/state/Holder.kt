package app.state

/** The state a row's scroll content is restarted with (RowActions kind 1); no file reads a member of it. */
interface Holder
