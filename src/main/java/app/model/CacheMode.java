/*
 * Names three kinds of cached data: Cache, MyList and Recordings.
 */
package app.model;

/** A kind of cached data whose changes screens listen to. */
public enum CacheMode {
    Cache, MyList, Recordings
}
