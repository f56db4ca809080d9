package app.content

/** A link that content carries to a page of its own (ItemSelectAction opens it): the page's address. */
data class ContentLink(@JvmField val url: String)
