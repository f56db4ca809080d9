// TEMPORARY stand-in (h6) for app.session.ClientInfo (app/session, h3) until it is in the build:
// the nav host only passes it on. Delete on merge.
package app.session;

public interface ClientInfo {
}
