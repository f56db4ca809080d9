package app.data.dao;

import androidx.room.migration.Migration;
import androidx.room.migration.MigrationKt;

/**
 * The database's migrations: both steps recreate the Portal table, 23→24 in the schema with the
 * `url` column, 24→25 in the current one.
 */
public final class EpgMigrations {
  public static final Migration[] migrations;

  static {
    PortalTableMigration from23Callback = new PortalTableMigration(24);
    Migration from23To24 = MigrationKt.Migration(23, 24, from23Callback);
    PortalTableMigration from24Callback = new PortalTableMigration(25);
    // Each step moves one version. Room chains 23→24→25, so a database at 23 runs both.
    migrations = new Migration[] {from23To24, MigrationKt.Migration(24, 25, from24Callback)};
  }
}
