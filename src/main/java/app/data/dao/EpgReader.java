package app.data.dao;

import java.util.Date;

import kotlin.coroutines.Continuation;

/**
 * Abstract reads whose results are returned as Object, so callers must cast them.
 */
public abstract class EpgReader {
  public abstract Object getLatestUpdate(final Continuation p0);

  public abstract Object getUpdatesSince(final Date timestamp,
      final Continuation p1);
}
