// TEMPORARY stand-in (h6) for app.session.UserSession (app/session, h3) until it is in the build:
// only the member MainActivity reads. Delete on merge.
package app.session

interface UserSession {
  val isDownloadsAllowed: Boolean
}
