/*
 * Builds and checks the SQLite schema behind AppDatabase through Room, and hands out DAO instances
 * that are created on first use. createOpenHelper() wires a RoomOpenHelper callback that creates,
 * drops, validates and opens eleven data tables. The same eleven names drive the invalidation
 * tracker and clearAllTables(), so every list of table names must stay in step. When a connection
 * opens, onOpen stores it in mDatabase and starts invalidation tracking before registered
 * callbacks are told. Each DAO getter builds its implementation at most once, under a lock on the
 * database instance, and caches it in a volatile field.
 */
package eu.obvano.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.dao.EventBatchDao;
import app.data.dao.AppAnalyticsDaoImpl;
import app.data.dao.ChannelCategoryDao;
import app.data.dao.ChannelCategoryDaoImpl;
import app.data.dao.ChannelDao;
import app.data.dao.ChannelDaoImpl;
import app.data.dao.DownloadInfoDao;
import app.data.dao.DownloadInfoDaoImpl;
import app.data.dao.EpgDaoImpl;
import app.data.dao.EpgUpdateDao;
import app.data.dao.EventDao;
import app.data.dao.EventDaoImpl;
import app.data.dao.EpgReader;
import app.data.dao.NotificationDaoImpl;
import app.data.dao.PortalDao;
import app.data.dao.PortalDaoImpl;
import app.data.dao.ProfileDao;
import app.data.dao.ProfileDaoImpl;
import app.data.dao.RatingDao;
import app.data.dao.RatingDaoImpl;
import app.data.dao.VodDao;
import app.data.dao.VodDaoImpl;

import converters.StreamConverter;

/**
 * Declared final, so no subclass can override the schema callbacks or the DAO caching below. Every
 * DAO getter synchronizes on this same instance, which makes it the one monitor for all first-time
 * DAO construction.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for appAnalyticsDao(). It is null until the first call and then holds the single
   * AppAnalyticsDaoImpl for this database. That getter hands it out through the EventBatchDao
   * type. The field is volatile so that the getter's unlocked null check sees a fully built
   * instance that another thread published under the lock.
   */
  public volatile AppAnalyticsDaoImpl analyticsDao;

  public volatile ChannelCategoryDaoImpl channelCategoryDao;

  public volatile ChannelDaoImpl channelDao;

  public volatile DownloadInfoDaoImpl downloadInfoDao;

  /**
   * Named epgUpdateDao but typed EpgDaoImpl. epgUpdateDao() fills it and returns it as
   * EpgUpdateDao.
   */
  public volatile EpgDaoImpl epgUpdateDao;

  public volatile EventDaoImpl eventDao;

  /**
   * notificationDao() fills this field and returns it through the EpgReader type, so callers of
   * that getter reach only the methods EpgReader declares.
   */
  public volatile NotificationDaoImpl notificationDao;

  public volatile PortalDaoImpl portalDao;

  public volatile ProfileDaoImpl profileDao;

  public volatile RatingDaoImpl ratingDao;

  /**
   * Like every DAO field here, this one is public and assignable. A getter builds an instance only
   * while its field is null, so a value stored here before the first vodDao() call is what that
   * getter returns.
   */
  public volatile VodDaoImpl vodDao;

  /**
   * Passes the eleven table names with empty shadow-table and view maps, both sized 0. These names
   * must match the tables that createAllTables() creates and dropAllTables() drops. A table added to those statements but
   * not here is missing from this list.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // The shadow-table map and the view map are both raw and empty. No table is registered with a
    // shadow table and there are no views, so the tracker watches only the plain table names that
    // follow.
    final HashMap _shadowTablesMap = new HashMap<>(0);
    HashMap _viewTables = new HashMap<>(0);
    // Each name is spelled exactly as in the backtick-quoted CREATE TABLE statements.
    // room_master_table is not listed, so writing to it raises no invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppAnalytics","Channel","ChannelCategory","DownloadInfo","EpgUpdate","Event","Notification","Portal","Profile","Rating","Vod");
  }

  /**
   * The RoomOpenHelper callback below holds all the schema logic. The 25 given to the Delegate is
   * the schema version, and the helper compares it with the version stored in the file to choose
   * between create, upgrade and downgrade.
   */
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The two string literals that follow the callback are fixed for this schema. The first also
    // appears in the INSERT into room_master_table in createAllTables().
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(25) {
      // Runs twelve CREATE statements, one per data table plus room_master_table, and then writes
      // the identity row. The master table must exist before that INSERT, which is why it is
      // created last.
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a rerun a no-op for any table that already exists, even if its
        // columns differ from this statement. onValidateSchema() is where such a difference shows up.
        // AppAnalytics, EpgUpdate and Notification use AUTOINCREMENT ids, so SQLite assigns them
        // and never reuses the id of a deleted row. Every other table keys on a value supplied
        // with the row, and a second row with the same key conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppAnalytics` (`cardIndex` INTEGER, `contentId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rowId` INTEGER, `rowType` TEXT, `searchTerm` TEXT, `selectionType` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // Column names such as order here, from and to in EpgUpdate, end in Event and key in
        // Notification are SQL keywords. The backticks are what let SQLite accept them, and any
        // hand-written query on these columns needs the same quoting.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Channel` (`categoryIds` TEXT NOT NULL, `customerRecordingLength` INTEGER NOT NULL, `hasBroadcast` INTEGER NOT NULL, `hasMulticast` INTEGER NOT NULL, `hasUnicast` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isPinProtected` INTEGER NOT NULL, `isRecordingAllowed` INTEGER NOT NULL, `logo` TEXT NOT NULL, `name` TEXT NOT NULL, `number` INTEGER NOT NULL, `order` INTEGER NOT NULL, `rating` INTEGER, `recordingLength` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelCategory` (`description` TEXT, `id` INTEGER NOT NULL, `image` TEXT, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // DownloadInfo is the only table keyed on TEXT. Under SQLite's default BINARY collation,
        // ids that differ only in letter case are distinct keys: "Ab" and "ab" can both be stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadInfo` (`channelId` INTEGER, `channelLogo` TEXT, `channelName` TEXT, `duration` INTEGER NOT NULL, `expiration` INTEGER NOT NULL, `id` TEXT NOT NULL, `image` TEXT NOT NULL, `start` INTEGER, `stream` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EpgUpdate` (`channelId` INTEGER NOT NULL, `from` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `to` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`actors` TEXT, `categoryId` INTEGER, `categoryName` TEXT, `channelId` INTEGER NOT NULL, `description` TEXT, `directors` TEXT, `end` INTEGER NOT NULL, `episode` TEXT, `follow` INTEGER, `genres` TEXT, `image` TEXT NOT NULL, `imageHeight` INTEGER, `imageWidescreen` TEXT, `imageWidescreenHeight` INTEGER, `imageWidescreenWidth` INTEGER, `imageWidth` INTEGER, `imdbId` TEXT, `imdbRating` REAL, `id` INTEGER NOT NULL, `origin` TEXT, `rating` INTEGER, `released` TEXT, `start` INTEGER NOT NULL, `subtitle` TEXT, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Here id comes first, unlike in the other AUTOINCREMENT tables. Column order in the
        // CREATE does not matter to onValidateSchema(), which compares columns by name through a
        // map.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` INTEGER, `date` INTEGER NOT NULL, `duration` INTEGER, `key` TEXT, `image` TEXT, `imageIcon` BLOB, `isDismissable` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isSystem` INTEGER NOT NULL, `link` TEXT, `message` TEXT, `messageArgs` TEXT NOT NULL, `messageKey` TEXT, `remoteNotificationId` INTEGER, `subtitle` TEXT, `subtitleArgs` TEXT NOT NULL, `subtitleKey` TEXT, `title` TEXT, `titleArgs` TEXT NOT NULL, `titleKey` TEXT, `type` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Portal` (`channelsSectionUrl` TEXT, `forgotPasswordCloseUrl` TEXT, `forgotPasswordUrl` TEXT, `homepageSectionUrl` TEXT, `id` INTEGER NOT NULL, `isCustomerUpdateEnabled` INTEGER NOT NULL, `isForgotPasswordEnabled` INTEGER NOT NULL, `isRegistrationEnabled` INTEGER NOT NULL, `isSubscriptionsEnabled` INTEGER NOT NULL, `oAuthLoginOptions` TEXT NOT NULL, `purchaseCloseUrl` TEXT, `purchaseUrl` TEXT, `recordingsSectionUrl` TEXT, `registrationCloseUrl` TEXT, `registrationMethod` TEXT NOT NULL, `registrationUrl` TEXT, `sections` TEXT NOT NULL, `socialSites` TEXT NOT NULL, `vodSectionUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` INTEGER NOT NULL, `isChannelWhitelistingEnabled` INTEGER NOT NULL, `image` TEXT NOT NULL, `isPinEnabled` INTEGER NOT NULL, `isPinRequired` INTEGER NOT NULL, `name` TEXT NOT NULL, `parentalControlAge` INTEGER, `pin` TEXT, `whitelistedChannelIds` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // With its key on age, Rating keeps at most one row, and so one image value, per age.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Rating` (`age` INTEGER NOT NULL, `image` TEXT, PRIMARY KEY(`age`))");
        // Vod shares most of Event's descriptive columns but has no channelId, start, end or
        // title, and adds duration, isLocked, name, timestamp and titleImage. Changing a shared
        // column in one table leaves the other table and its validation block untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Vod` (`actors` TEXT, `categoryId` INTEGER, `categoryName` TEXT, `description` TEXT, `directors` TEXT, `duration` INTEGER NOT NULL, `episode` TEXT, `follow` INTEGER, `genres` TEXT, `id` INTEGER NOT NULL, `image` TEXT NOT NULL, `imageHeight` INTEGER, `imageWidescreen` TEXT, `imageWidescreenHeight` INTEGER, `imageWidescreenWidth` INTEGER, `imageWidth` INTEGER, `imdbId` TEXT, `imdbRating` REAL, `isLocked` INTEGER NOT NULL, `name` TEXT NOT NULL, `origin` TEXT, `rating` INTEGER, `released` TEXT, `subtitle` TEXT, `timestamp` INTEGER NOT NULL, `titleImage` TEXT, PRIMARY KEY(`id`))");
        // Not dropped by dropAllTables() and not listed in the invalidation tracker. It holds only
        // the identity row written next.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps room_master_table to a single row, overwritten
        // on each run rather than duplicated. This hash literal must equal the first string passed
        // to RoomOpenHelper just after the callback, so the two always change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5151e569ce5ed2d3719375d266cff92')");
      }

      // Drops only the eleven data tables. IF EXISTS makes an absent table a no-op instead of an
      // error. room_master_table survives, and createAllTables() overwrites its row when it runs
      // again. A table created in createAllTables() but not dropped here would keep its old
      // columns through a rebuild, because CREATE TABLE IF NOT EXISTS would then leave it
      // unchanged.
      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `AppAnalytics`");
        db.execSQL("DROP TABLE IF EXISTS `Channel`");
        db.execSQL("DROP TABLE IF EXISTS `ChannelCategory`");
        db.execSQL("DROP TABLE IF EXISTS `DownloadInfo`");
        db.execSQL("DROP TABLE IF EXISTS `EpgUpdate`");
        db.execSQL("DROP TABLE IF EXISTS `Event`");
        db.execSQL("DROP TABLE IF EXISTS `Notification`");
        db.execSQL("DROP TABLE IF EXISTS `Portal`");
        db.execSQL("DROP TABLE IF EXISTS `Profile`");
        db.execSQL("DROP TABLE IF EXISTS `Rating`");
        db.execSQL("DROP TABLE IF EXISTS `Vod`");
        // mCallbacks is copied into a local so the null check and the loop both see the same list,
        // even if the field is reassigned in between.
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase db) {
        // Same handling as in dropAllTables(): a null list is skipped, each element only has getClass()
        // called, and a null element throws NullPointerException.
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      // The order of steps matters. mDatabase is set first, so tracker setup and any callback that
      // goes through the database object see this connection. Callbacks get onOpen only after
      // invalidation tracking is installed on it.
      @Override
      public final void onOpen(final SupportSQLiteDatabase db) {
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Unlike the loops in dropAllTables() and onCreate(), this one actually calls each
            // callback. An exception from one callback ends the loop, so the callbacks after it
            // are not told.
            _callback.onOpen(db);
          }
        }
      }

      // Before migrations run, removes any triggers that Room uses to keep FTS tables in sync. No
      // CREATE statement in createAllTables() makes a virtual FTS table.
      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks the tables in the same order as createAllTables(). For each one it compares a
      // TableInfo built from hard-coded columns with TableInfo.read() of the live file, and it
      // returns at the first difference. One report therefore names a single table even when
      // several differ. Example: if the file's Channel table lacks its rating column, AppAnalytics
      // passes, Channel fails with Expected and Found dumps, and ChannelCategory onward is never
      // read.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The initial capacity equals the table's column count, here 9. HashMap rounds 9 up to a
        // 16-slot table with a resize threshold of 12, so the nine puts never resize. A wrong
        // count costs only a resize, not correctness.
        final HashMap _columnsAppAnalytics = new HashMap<>(9);
        // In each Column entry, the primary-key position is 1 only for the column that the CREATE
        // TABLE in createAllTables() declares PRIMARY KEY. The notNull boolean is true exactly for
        // columns declared NOT NULL. Any column added, removed, retyped or made nullable in
        // createAllTables() needs the same change in these entries, and the reverse.
        _columnsAppAnalytics.put("cardIndex", new TableInfo.Column("cardIndex", "INTEGER", false, 0, null, 1));
        _columnsAppAnalytics.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, 1));
        _columnsAppAnalytics.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        _columnsAppAnalytics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAppAnalytics.put("rowId", new TableInfo.Column("rowId", "INTEGER", false, 0, null, 1));
        _columnsAppAnalytics.put("rowType", new TableInfo.Column("rowType", "TEXT", false, 0, null, 1));
        _columnsAppAnalytics.put("searchTerm", new TableInfo.Column("searchTerm", "TEXT", false, 0, null, 1));
        _columnsAppAnalytics.put("selectionType", new TableInfo.Column("selectionType", "TEXT", true, 0, null, 1));
        _columnsAppAnalytics.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        // No CREATE TABLE in createAllTables() declares foreign keys or indices, and every table
        // passes empty sets here to match.
        final HashSet _foreignKeysAppAnalytics = new HashSet<>(0);
        final HashSet _indicesAppAnalytics = new HashSet<>(0);
        final TableInfo _infoAppAnalytics = new TableInfo("AppAnalytics", _columnsAppAnalytics, _foreignKeysAppAnalytics, _indicesAppAnalytics);
        // Reads the live table's columns, foreign keys and indices by name. A table missing from
        // the file reads back with no columns and so fails the equals check below.
        final TableInfo _existingAppAnalytics = TableInfo.read(db, "AppAnalytics");
        // The comparison covers the table name, the column map, the foreign keys and the indices.
        // Column order and the literal CREATE text are not part of it.
        if (!_infoAppAnalytics.equals(_existingAppAnalytics)) {
          // RoomOpenHelper turns a false result into an error that carries this text and stops the
          // open, so the message only serves diagnosis.
          return new RoomOpenHelper.ValidationResult(false, "AppAnalytics(eu.obvano.core.model.AppAnalytics).\n"
                  + " Expected:\n" + _infoAppAnalytics + "\n"
                  + " Found:\n" + _existingAppAnalytics);
        }
        final HashMap _columnsChannel = new HashMap<>(16);
        _columnsChannel.put("categoryIds", new TableInfo.Column("categoryIds", "TEXT", true, 0, null, 1));
        _columnsChannel.put("customerRecordingLength", new TableInfo.Column("customerRecordingLength", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("hasBroadcast", new TableInfo.Column("hasBroadcast", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("hasMulticast", new TableInfo.Column("hasMulticast", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("hasUnicast", new TableInfo.Column("hasUnicast", "INTEGER", true, 0, null, 1));
        // Channel is unique on id alone. With no indices declared, order, number and name carry no
        // uniqueness, and two rows may share them.
        _columnsChannel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChannel.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("isPinProtected", new TableInfo.Column("isPinProtected", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("isRecordingAllowed", new TableInfo.Column("isRecordingAllowed", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
        _columnsChannel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsChannel.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, 1));
        _columnsChannel.put("recordingLength", new TableInfo.Column("recordingLength", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysChannel = new HashSet<>(0);
        final HashSet _indicesChannel = new HashSet<>(0);
        final TableInfo _infoChannel = new TableInfo("Channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(db, "Channel");
        if (!_infoChannel.equals(_existingChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "Channel(eu.obvano.core.model.Channel).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        final HashMap _columnsChannelCategory = new HashMap<>(5);
        _columnsChannelCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsChannelCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChannelCategory.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsChannelCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsChannelCategory.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysChannelCategory = new HashSet<>(0);
        final HashSet _indicesChannelCategory = new HashSet<>(0);
        final TableInfo _infoChannelCategory = new TableInfo("ChannelCategory", _columnsChannelCategory, _foreignKeysChannelCategory, _indicesChannelCategory);
        final TableInfo _existingChannelCategory = TableInfo.read(db, "ChannelCategory");
        if (!_infoChannelCategory.equals(_existingChannelCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ChannelCategory(eu.obvano.core.model.ChannelCategory).\n"
                  + " Expected:\n" + _infoChannelCategory + "\n"
                  + " Found:\n" + _existingChannelCategory);
        }
        final HashMap _columnsDownloadInfo = new HashMap<>(10);
        _columnsDownloadInfo.put("channelId", new TableInfo.Column("channelId", "INTEGER", false, 0, null, 1));
        _columnsDownloadInfo.put("channelLogo", new TableInfo.Column("channelLogo", "TEXT", false, 0, null, 1));
        _columnsDownloadInfo.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, 1));
        _columnsDownloadInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsDownloadInfo.put("expiration", new TableInfo.Column("expiration", "INTEGER", true, 0, null, 1));
        _columnsDownloadInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDownloadInfo.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsDownloadInfo.put("start", new TableInfo.Column("start", "INTEGER", false, 0, null, 1));
        _columnsDownloadInfo.put("stream", new TableInfo.Column("stream", "TEXT", true, 0, null, 1));
        _columnsDownloadInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysDownloadInfo = new HashSet<>(0);
        final HashSet _indicesDownloadInfo = new HashSet<>(0);
        final TableInfo _infoDownloadInfo = new TableInfo("DownloadInfo", _columnsDownloadInfo, _foreignKeysDownloadInfo, _indicesDownloadInfo);
        final TableInfo _existingDownloadInfo = TableInfo.read(db, "DownloadInfo");
        if (!_infoDownloadInfo.equals(_existingDownloadInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadInfo(eu.obvano.core.model.DownloadInfo).\n"
                  + " Expected:\n" + _infoDownloadInfo + "\n"
                  + " Found:\n" + _existingDownloadInfo);
        }
        final HashMap _columnsEpgUpdate = new HashMap<>(5);
        _columnsEpgUpdate.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 0, null, 1));
        // from and to appear unquoted here because these are map keys and Column names, not SQL
        // text. The backticks are needed only in the CREATE statement.
        _columnsEpgUpdate.put("from", new TableInfo.Column("from", "INTEGER", false, 0, null, 1));
        _columnsEpgUpdate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEpgUpdate.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsEpgUpdate.put("to", new TableInfo.Column("to", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysEpgUpdate = new HashSet<>(0);
        final HashSet _indicesEpgUpdate = new HashSet<>(0);
        final TableInfo _infoEpgUpdate = new TableInfo("EpgUpdate", _columnsEpgUpdate, _foreignKeysEpgUpdate, _indicesEpgUpdate);
        final TableInfo _existingEpgUpdate = TableInfo.read(db, "EpgUpdate");
        if (!_infoEpgUpdate.equals(_existingEpgUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "EpgUpdate(eu.obvano.core.model.EpgUpdate).\n"
                  + " Expected:\n" + _infoEpgUpdate + "\n"
                  + " Found:\n" + _existingEpgUpdate);
        }
        // The capacity of 25 matches Event's 25 columns, second only to Vod's 26.
        final HashMap _columnsEvent = new HashMap<>(25);
        _columnsEvent.put("actors", new TableInfo.Column("actors", "TEXT", false, 0, null, 1));
        _columnsEvent.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsEvent.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsEvent.put("directors", new TableInfo.Column("directors", "TEXT", false, 0, null, 1));
        _columnsEvent.put("end", new TableInfo.Column("end", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("episode", new TableInfo.Column("episode", "TEXT", false, 0, null, 1));
        _columnsEvent.put("follow", new TableInfo.Column("follow", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, 1));
        _columnsEvent.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsEvent.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("imageWidescreen", new TableInfo.Column("imageWidescreen", "TEXT", false, 0, null, 1));
        _columnsEvent.put("imageWidescreenHeight", new TableInfo.Column("imageWidescreenHeight", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("imageWidescreenWidth", new TableInfo.Column("imageWidescreenWidth", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("imdbId", new TableInfo.Column("imdbId", "TEXT", false, 0, null, 1));
        // imdbRating, expected as REAL in both Event and Vod, is the schema's only floating-point
        // column.
        _columnsEvent.put("imdbRating", new TableInfo.Column("imdbRating", "REAL", false, 0, null, 1));
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEvent.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, 1));
        _columnsEvent.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, 1));
        _columnsEvent.put("released", new TableInfo.Column("released", "TEXT", false, 0, null, 1));
        _columnsEvent.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        _columnsEvent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysEvent = new HashSet<>(0);
        final HashSet _indicesEvent = new HashSet<>(0);
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(db, "Event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "Event(eu.obvano.core.model.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap _columnsNotification = new HashMap<>(22);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNotification.put("channelId", new TableInfo.Column("channelId", "INTEGER", false, 0, null, 1));
        _columnsNotification.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsNotification.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsNotification.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        // The schema's only BLOB column. The live column must also read back with type BLOB for
        // this entry to match.
        _columnsNotification.put("imageIcon", new TableInfo.Column("imageIcon", "BLOB", false, 0, null, 1));
        _columnsNotification.put("isDismissable", new TableInfo.Column("isDismissable", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("isSystem", new TableInfo.Column("isSystem", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsNotification.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        // messageArgs, subtitleArgs and titleArgs are NOT NULL, while their Key and plain
        // counterparts may be NULL. A row can leave message, messageKey and the like empty, but it
        // must store some text, even an empty string, in each Args column.
        _columnsNotification.put("messageArgs", new TableInfo.Column("messageArgs", "TEXT", true, 0, null, 1));
        _columnsNotification.put("messageKey", new TableInfo.Column("messageKey", "TEXT", false, 0, null, 1));
        _columnsNotification.put("remoteNotificationId", new TableInfo.Column("remoteNotificationId", "INTEGER", false, 0, null, 1));
        _columnsNotification.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        _columnsNotification.put("subtitleArgs", new TableInfo.Column("subtitleArgs", "TEXT", true, 0, null, 1));
        _columnsNotification.put("subtitleKey", new TableInfo.Column("subtitleKey", "TEXT", false, 0, null, 1));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotification.put("titleArgs", new TableInfo.Column("titleArgs", "TEXT", true, 0, null, 1));
        _columnsNotification.put("titleKey", new TableInfo.Column("titleKey", "TEXT", false, 0, null, 1));
        _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysNotification = new HashSet<>(0);
        final HashSet _indicesNotification = new HashSet<>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(db, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(eu.obvano.core.model.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap _columnsPortal = new HashMap<>(19);
        _columnsPortal.put("channelsSectionUrl", new TableInfo.Column("channelsSectionUrl", "TEXT", false, 0, null, 1));
        _columnsPortal.put("forgotPasswordCloseUrl", new TableInfo.Column("forgotPasswordCloseUrl", "TEXT", false, 0, null, 1));
        _columnsPortal.put("forgotPasswordUrl", new TableInfo.Column("forgotPasswordUrl", "TEXT", false, 0, null, 1));
        _columnsPortal.put("homepageSectionUrl", new TableInfo.Column("homepageSectionUrl", "TEXT", false, 0, null, 1));
        _columnsPortal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPortal.put("isCustomerUpdateEnabled", new TableInfo.Column("isCustomerUpdateEnabled", "INTEGER", true, 0, null, 1));
        _columnsPortal.put("isForgotPasswordEnabled", new TableInfo.Column("isForgotPasswordEnabled", "INTEGER", true, 0, null, 1));
        _columnsPortal.put("isRegistrationEnabled", new TableInfo.Column("isRegistrationEnabled", "INTEGER", true, 0, null, 1));
        _columnsPortal.put("isSubscriptionsEnabled", new TableInfo.Column("isSubscriptionsEnabled", "INTEGER", true, 0, null, 1));
        _columnsPortal.put("oAuthLoginOptions", new TableInfo.Column("oAuthLoginOptions", "TEXT", true, 0, null, 1));
        _columnsPortal.put("purchaseCloseUrl", new TableInfo.Column("purchaseCloseUrl", "TEXT", false, 0, null, 1));
        _columnsPortal.put("purchaseUrl", new TableInfo.Column("purchaseUrl", "TEXT", false, 0, null, 1));
        _columnsPortal.put("recordingsSectionUrl", new TableInfo.Column("recordingsSectionUrl", "TEXT", false, 0, null, 1));
        _columnsPortal.put("registrationCloseUrl", new TableInfo.Column("registrationCloseUrl", "TEXT", false, 0, null, 1));
        _columnsPortal.put("registrationMethod", new TableInfo.Column("registrationMethod", "TEXT", true, 0, null, 1));
        _columnsPortal.put("registrationUrl", new TableInfo.Column("registrationUrl", "TEXT", false, 0, null, 1));
        _columnsPortal.put("sections", new TableInfo.Column("sections", "TEXT", true, 0, null, 1));
        _columnsPortal.put("socialSites", new TableInfo.Column("socialSites", "TEXT", true, 0, null, 1));
        _columnsPortal.put("vodSectionUrl", new TableInfo.Column("vodSectionUrl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPortal = new HashSet<>(0);
        final HashSet _indicesPortal = new HashSet<>(0);
        final TableInfo _infoPortal = new TableInfo("Portal", _columnsPortal, _foreignKeysPortal, _indicesPortal);
        final TableInfo _existingPortal = TableInfo.read(db, "Portal");
        if (!_infoPortal.equals(_existingPortal)) {
          return new RoomOpenHelper.ValidationResult(false, "Portal(eu.obvano.core.model.Portal).\n"
                  + " Expected:\n" + _infoPortal + "\n"
                  + " Found:\n" + _existingPortal);
        }
        final HashMap _columnsProfile = new HashMap<>(9);
        _columnsProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProfile.put("isChannelWhitelistingEnabled", new TableInfo.Column("isChannelWhitelistingEnabled", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsProfile.put("isPinEnabled", new TableInfo.Column("isPinEnabled", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("isPinRequired", new TableInfo.Column("isPinRequired", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // parentalControlAge and pin are the only Profile columns that may be NULL. Every other
        // Profile column must hold a value.
        _columnsProfile.put("parentalControlAge", new TableInfo.Column("parentalControlAge", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, 1));
        _columnsProfile.put("whitelistedChannelIds", new TableInfo.Column("whitelistedChannelIds", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysProfile = new HashSet<>(0);
        final HashSet _indicesProfile = new HashSet<>(0);
        final TableInfo _infoProfile = new TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(db, "Profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "Profile(eu.obvano.core.model.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        final HashMap _columnsRating = new HashMap<>(2);
        // age is both the key and Rating's only non-null column. With two columns, Rating is the
        // smallest table in the schema.
        _columnsRating.put("age", new TableInfo.Column("age", "INTEGER", true, 1, null, 1));
        _columnsRating.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysRating = new HashSet<>(0);
        final HashSet _indicesRating = new HashSet<>(0);
        final TableInfo _infoRating = new TableInfo("Rating", _columnsRating, _foreignKeysRating, _indicesRating);
        final TableInfo _existingRating = TableInfo.read(db, "Rating");
        if (!_infoRating.equals(_existingRating)) {
          return new RoomOpenHelper.ValidationResult(false, "Rating(eu.obvano.core.model.Rating).\n"
                  + " Expected:\n" + _infoRating + "\n"
                  + " Found:\n" + _existingRating);
        }
        final HashMap _columnsVod = new HashMap<>(26);
        _columnsVod.put("actors", new TableInfo.Column("actors", "TEXT", false, 0, null, 1));
        _columnsVod.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, 1));
        _columnsVod.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsVod.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsVod.put("directors", new TableInfo.Column("directors", "TEXT", false, 0, null, 1));
        _columnsVod.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsVod.put("episode", new TableInfo.Column("episode", "TEXT", false, 0, null, 1));
        _columnsVod.put("follow", new TableInfo.Column("follow", "INTEGER", false, 0, null, 1));
        _columnsVod.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, 1));
        _columnsVod.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVod.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsVod.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", false, 0, null, 1));
        _columnsVod.put("imageWidescreen", new TableInfo.Column("imageWidescreen", "TEXT", false, 0, null, 1));
        _columnsVod.put("imageWidescreenHeight", new TableInfo.Column("imageWidescreenHeight", "INTEGER", false, 0, null, 1));
        _columnsVod.put("imageWidescreenWidth", new TableInfo.Column("imageWidescreenWidth", "INTEGER", false, 0, null, 1));
        _columnsVod.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", false, 0, null, 1));
        _columnsVod.put("imdbId", new TableInfo.Column("imdbId", "TEXT", false, 0, null, 1));
        _columnsVod.put("imdbRating", new TableInfo.Column("imdbRating", "REAL", false, 0, null, 1));
        _columnsVod.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
        _columnsVod.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsVod.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, 1));
        _columnsVod.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, 1));
        _columnsVod.put("released", new TableInfo.Column("released", "TEXT", false, 0, null, 1));
        _columnsVod.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        _columnsVod.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsVod.put("titleImage", new TableInfo.Column("titleImage", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysVod = new HashSet<>(0);
        final HashSet _indicesVod = new HashSet<>(0);
        final TableInfo _infoVod = new TableInfo("Vod", _columnsVod, _foreignKeysVod, _indicesVod);
        final TableInfo _existingVod = TableInfo.read(db, "Vod");
        if (!_infoVod.equals(_existingVod)) {
          return new RoomOpenHelper.ValidationResult(false, "Vod(eu.obvano.core.model.Vod).\n"
                  + " Expected:\n" + _infoVod + "\n"
                  + " Found:\n" + _existingVod);
        }
        // Reached only when all eleven tables matched. The null message is never shown, because
        // validation succeeded.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c5151e569ce5ed2d3719375d266cff92", "dd12aa0f13df14bef4bf476a83b4f9d6");
    // Takes the context and file name from config and sends open, create, upgrade and downgrade
    // events to the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    // The factory in config picks the concrete helper, so the same callback works with whatever
    // SQLite implementation the configuration supplies.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties the eleven tables that createInvalidationTracker() names; no table has foreign keys.
   */
  @Override
  public void clearAllTables() {
    // Rows are deleted, but the tables and room_master_table stay in place, so the identity check
    // still passes on the next open.
    super.performClear(false, "AppAnalytics","Channel","ChannelCategory","DownloadInfo","EpgUpdate","Event","Notification","Portal","Profile","Rating","Vod");
  }

  /**
   * Returns a new empty list on each call and ignores the spec map, so Room applies no automatic
   * migrations for this database. Moving between versions depends on whatever migrations or
   * fallback the builder was given.
   */
  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  /**
   * The set is empty, so no AutoMigrationSpec instance has to be supplied when the database is
   * built.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation uses, for eleven keys
   * in all. Only DownloadInfoDao lists one: StreamConverter. Every value is either
   * Collections.emptyList() or an Arrays.asList() list, so a caller that tries to add to one gets
   * UnsupportedOperationException.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A raw HashMap, so the compiler does not check that keys are classes or that values are lists
    // of classes.
    final HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(EventBatchDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChannelCategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChannelDao.class, Collections.emptyList());
    // A one-element Class array wrapped by Arrays.asList(). Adding another converter for this DAO
    // means adding it to the array.
    _typeConvertersMap.put(DownloadInfoDao.class, Arrays.asList(new Class[]{StreamConverter.class}));
    _typeConvertersMap.put(EpgUpdateDao.class, Collections.emptyList());
    _typeConvertersMap.put(EventDao.class, Collections.emptyList());
    _typeConvertersMap.put(EpgReader.class, Collections.emptyList());
    _typeConvertersMap.put(PortalDao.class, Collections.emptyList());
    _typeConvertersMap.put(ProfileDao.class, Collections.emptyList());
    _typeConvertersMap.put(RatingDao.class, Collections.emptyList());
    _typeConvertersMap.put(VodDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Lazy creation with a double check. After the first call, the unlocked read returns the cached
   * instance, and only a call that sees null takes the lock. Every DAO getter below repeats this
   * with its own field and locks the same database instance. Two threads building different DAOs
   * for the first time therefore wait on each other briefly.
   */
  @Override
  public final RatingDao ratingDao() {
    // This read happens outside the lock. A non-null value is a fully constructed RatingDaoImpl,
    // because the assignment under the lock is a volatile write.
    if (ratingDao != null) {
      return ratingDao;
    } else {
      synchronized(this) {
        // Another thread may have set the field between the first check and entering synchronized.
        // Without this second check, a second RatingDaoImpl would replace the first, and callers
        // could hold two different instances.
        if(ratingDao == null) {
          ratingDao = new RatingDaoImpl(this);
        }
        return ratingDao;
      }
    }
  }

  /**
   * Caches a VodDaoImpl bound to this database, in the same once-only way as ratingDao().
   */
  @Override
  public final VodDao vodDao() {
    if (vodDao != null) {
      return vodDao;
    } else {
      synchronized(this) {
        if(vodDao == null) {
          vodDao = new VodDaoImpl(this);
        }
        return vodDao;
      }
    }
  }

  /**
   * Same double-checked creation, caching one ChannelCategoryDaoImpl in channelCategoryDao.
   */
  @Override
  public final ChannelCategoryDao channelCategoryDao() {
    if (channelCategoryDao != null) {
      return channelCategoryDao;
    } else {
      synchronized(this) {
        if(channelCategoryDao == null) {
          channelCategoryDao = new ChannelCategoryDaoImpl(this);
        }
        return channelCategoryDao;
      }
    }
  }

  /**
   * Same double-checked creation, caching one ChannelDaoImpl in channelDao.
   */
  @Override
  public final ChannelDao channelDao() {
    if (channelDao != null) {
      return channelDao;
    } else {
      synchronized(this) {
        if(channelDao == null) {
          channelDao = new ChannelDaoImpl(this);
        }
        return channelDao;
      }
    }
  }

  /**
   * Same double-checked creation. The DownloadInfoDaoImpl cached here is the DAO that
   * getRequiredTypeConverters() pairs with StreamConverter.
   */
  @Override
  public final DownloadInfoDao downloadInfoDao() {
    if (downloadInfoDao != null) {
      return downloadInfoDao;
    } else {
      synchronized(this) {
        if(downloadInfoDao == null) {
          downloadInfoDao = new DownloadInfoDaoImpl(this);
        }
        return downloadInfoDao;
      }
    }
  }

  /**
   * The field is named for EpgUpdateDao but holds an EpgDaoImpl. The check, the construction and
   * the return all use epgUpdateDao, so this getter and that field change together.
   */
  @Override
  public final EpgUpdateDao epgUpdateDao() {
    if (epgUpdateDao != null) {
      return epgUpdateDao;
    } else {
      synchronized(this) {
        if(epgUpdateDao == null) {
          epgUpdateDao = new EpgDaoImpl(this);
        }
        return epgUpdateDao;
      }
    }
  }

  @Override
  public final EventDao eventDao() {
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          eventDao = new EventDaoImpl(this);
        }
        return eventDao;
      }
    }
  }

  /**
   * Builds a NotificationDaoImpl but returns it as EpgReader. The check, construction and return
   * all go through the notificationDao field, which is typed NotificationDaoImpl.
   */
  @Override
  public final EpgReader notificationDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new NotificationDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }

  /**
   * Same double-checked creation, caching one PortalDaoImpl in portalDao.
   */
  @Override
  public final PortalDao portalDao() {
    if (portalDao != null) {
      return portalDao;
    } else {
      synchronized(this) {
        if(portalDao == null) {
          portalDao = new PortalDaoImpl(this);
        }
        return portalDao;
      }
    }
  }

  /**
   * Same double-checked creation, caching one ProfileDaoImpl in profileDao.
   */
  @Override
  public final ProfileDao profileDao() {
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        if(profileDao == null) {
          profileDao = new ProfileDaoImpl(this);
        }
        return profileDao;
      }
    }
  }

  /**
   * Uses the analyticsDao field rather than one named after the getter, and returns the
   * AppAnalyticsDaoImpl as EventBatchDao. The two-step null check is the same as in ratingDao().
   */
  @Override
  public final EventBatchDao appAnalyticsDao() {
    if (analyticsDao != null) {
      return analyticsDao;
    } else {
      synchronized(this) {
        if(analyticsDao == null) {
          // Like every DAO here, it is constructed with this database. The cached instance lasts
          // as long as this AppDatabase_Impl, and clearAllTables() never resets it.
          analyticsDao = new AppAnalyticsDaoImpl(this);
        }
        return analyticsDao;
      }
    }
  }
}
