package app.session

/** What the signed-in user may do in this app; MainActivity starts the download service only when downloads are allowed. */
interface UserSession {
  val isDownloadsAllowed: Boolean
}
