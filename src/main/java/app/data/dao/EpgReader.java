package app.data.dao;

import java.util.Date;

import kotlin.coroutines.Continuation;

/**
 * Stored notifications (the notificationDao of the database). Every call suspends and returns
 * Object: the result, or the suspension marker.
 */
public abstract class EpgReader {
  public abstract Object deleteAll(final Continuation p0);

  /** Deletes the notifications dated before timestamp. */
  public abstract Object deleteBefore(final Date timestamp,
      final Continuation p1);
}
