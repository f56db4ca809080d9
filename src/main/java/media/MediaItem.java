package media;

/** An item that a now-playing card's owner selects (RootNavAction kind 1 hands it on). */
public interface MediaItem {
}
