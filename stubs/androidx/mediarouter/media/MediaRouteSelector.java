// Stand-in for androidx.mediarouter.media.MediaRouteSelector (mediarouter is not served here): the
// type that the cast button hands to the route chooser.
package androidx.mediarouter.media;

public final class MediaRouteSelector {
}
