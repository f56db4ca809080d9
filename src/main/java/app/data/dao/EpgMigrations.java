package app.data.dao;

import androidx.room.migration.Migration;
import androidx.room.migration.MigrationKt;

import tvguide.ChannelLambda;

/**
 * The database's migrations: both steps recreate the Portal table in the current schema (the
 * first commit's ChannelLambda kind 2), which drops 24's `url` column.
 */
public final class EpgMigrations {
  public static final Migration[] migrations;

  static {
    ChannelLambda from23Callback = new ChannelLambda(2);
    Migration from23To24 = MigrationKt.Migration(23, 24, from23Callback);
    ChannelLambda from24Callback = new ChannelLambda(2);
    // Each step moves one version. Room chains 23→24→25, so a database at 23 runs both.
    migrations = new Migration[] {from23To24, MigrationKt.Migration(24, 25, from24Callback)};
  }
}
