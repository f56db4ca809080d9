// TEMPORARY stand-in (h6) for app.player3.PlayerControls (app/player3) until that folder is in the
// build: the nav host only passes it on. Delete on merge.
package app.player3;

public interface PlayerControls {
}
