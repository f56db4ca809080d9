package app.data.dao;

import java.util.Date;

import app.data.GetUpdatesSinceState;

/**
 * Abstract reads whose results are returned as Object, so callers must cast them.
 */
public abstract class EpgReader {
  public abstract Object getLatestUpdate(final dc.c_2 p0);

  public abstract Object getUpdatesSince(final Date timestamp,
      final GetUpdatesSinceState p1);
}
