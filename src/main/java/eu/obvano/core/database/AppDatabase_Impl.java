package eu.obvano.core.database;

import Y3.k_2;
import Y3.n_2;
import Y3.r_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.dao.AppAnalyticsDao;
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
import app.data.dao.NotificationDao;
import app.data.dao.NotificationDaoImpl;
import app.data.dao.PortalDao;
import app.data.dao.PortalDaoImpl;
import app.data.dao.ProfileDao;
import app.data.dao.ProfileDaoImpl;
import app.data.dao.RatingDao;
import app.data.dao.RatingDaoImpl;
import app.data.dao.VodDao;
import app.data.dao.VodDaoImpl;

import za.StreamConverter;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile because the getters read it outside the lock. Without volatile,
   * another thread could see the reference before the constructor's writes. Field and getter names
   * do not always match: analyticsDao backs appAnalyticsDao(), and epgUpdateDao holds an
   * EpgDaoImpl.
   */
  public volatile AppAnalyticsDaoImpl analyticsDao;

  public volatile ChannelCategoryDaoImpl channelCategoryDao;

  public volatile ChannelDaoImpl channelDao;

  public volatile DownloadInfoDaoImpl downloadInfoDao;

  public volatile EpgDaoImpl epgUpdateDao;

  public volatile EventDaoImpl eventDao;

  public volatile NotificationDaoImpl notificationDao;

  public volatile PortalDaoImpl portalDao;

  public volatile ProfileDaoImpl profileDao;

  public volatile RatingDaoImpl ratingDao;

  public volatile VodDaoImpl vodDao;

  /**
   * Passes the eleven table names with empty shadow-table and view maps, both sized 0. These names
   * must match the tables that a() creates and b() drops. A table added to those statements but
   * not here is missing from this list.
   */
  @Override
  public final k_2 d() {
    final HashMap _shadowTablesMap = new HashMap<>(0);
    HashMap _viewTables = new HashMap<>(0);
    return new k_2(this, _shadowTablesMap, _viewTables, "AppAnalytics","Channel","ChannelCategory","DownloadInfo","EpgUpdate","Event","Notification","Portal","Profile","Rating","Vod");
  }

  @Override
  public final d4.c_2 e(final Y3.f_2 config) {
    // The two string literals that follow the callback are fixed for this schema. The first also
    // appears in the INSERT into room_master_table in a().
    final r_2 _openCallback = new r_2(config, new r_2.a_2(25) {
      @Override
      public final void a(final e4.b_2 db) {
        // IF NOT EXISTS makes a rerun a no-op for any table that already exists, even if its
        // columns differ from this statement. f() is where such a difference shows up.
        // AppAnalytics, EpgUpdate and Notification use AUTOINCREMENT ids, so SQLite assigns them
        // and never reuses the id of a deleted row. Every other table keys on a value supplied
        // with the row, and a second row with the same key conflicts.
        db.l("CREATE TABLE IF NOT EXISTS `AppAnalytics` (`cardIndex` INTEGER, `contentId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rowId` INTEGER, `rowType` TEXT, `searchTerm` TEXT, `selectionType` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // `order` is backtick-quoted here and in ChannelCategory because ORDER is an SQL keyword.
        // The same holds for `from` and `to` in EpgUpdate and `end` in Event. Removing the quotes
        // makes the statement fail to parse.
        db.l("CREATE TABLE IF NOT EXISTS `Channel` (`categoryIds` TEXT NOT NULL, `customerRecordingLength` INTEGER NOT NULL, `hasBroadcast` INTEGER NOT NULL, `hasMulticast` INTEGER NOT NULL, `hasUnicast` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isPinProtected` INTEGER NOT NULL, `isRecordingAllowed` INTEGER NOT NULL, `logo` TEXT NOT NULL, `name` TEXT NOT NULL, `number` INTEGER NOT NULL, `order` INTEGER NOT NULL, `rating` INTEGER, `recordingLength` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.l("CREATE TABLE IF NOT EXISTS `ChannelCategory` (`description` TEXT, `id` INTEGER NOT NULL, `image` TEXT, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // DownloadInfo is keyed by a TEXT id. Every other table uses an INTEGER key.
        db.l("CREATE TABLE IF NOT EXISTS `DownloadInfo` (`channelId` INTEGER, `channelLogo` TEXT, `channelName` TEXT, `duration` INTEGER NOT NULL, `expiration` INTEGER NOT NULL, `id` TEXT NOT NULL, `image` TEXT NOT NULL, `start` INTEGER, `stream` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.l("CREATE TABLE IF NOT EXISTS `EpgUpdate` (`channelId` INTEGER NOT NULL, `from` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `to` INTEGER)");
        db.l("CREATE TABLE IF NOT EXISTS `Event` (`actors` TEXT, `categoryId` INTEGER, `categoryName` TEXT, `channelId` INTEGER NOT NULL, `description` TEXT, `directors` TEXT, `end` INTEGER NOT NULL, `episode` TEXT, `follow` INTEGER, `genres` TEXT, `image` TEXT NOT NULL, `imageHeight` INTEGER, `imageWidescreen` TEXT, `imageWidescreenHeight` INTEGER, `imageWidescreenWidth` INTEGER, `imageWidth` INTEGER, `imdbId` TEXT, `imdbRating` REAL, `id` INTEGER NOT NULL, `origin` TEXT, `rating` INTEGER, `released` TEXT, `start` INTEGER NOT NULL, `subtitle` TEXT, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.l("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` INTEGER, `date` INTEGER NOT NULL, `duration` INTEGER, `key` TEXT, `image` TEXT, `imageIcon` BLOB, `isDismissable` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isSystem` INTEGER NOT NULL, `link` TEXT, `message` TEXT, `messageArgs` TEXT NOT NULL, `messageKey` TEXT, `remoteNotificationId` INTEGER, `subtitle` TEXT, `subtitleArgs` TEXT NOT NULL, `subtitleKey` TEXT, `title` TEXT, `titleArgs` TEXT NOT NULL, `titleKey` TEXT, `type` TEXT NOT NULL)");
        db.l("CREATE TABLE IF NOT EXISTS `Portal` (`channelsSectionUrl` TEXT, `forgotPasswordCloseUrl` TEXT, `forgotPasswordUrl` TEXT, `homepageSectionUrl` TEXT, `id` INTEGER NOT NULL, `isCustomerUpdateEnabled` INTEGER NOT NULL, `isForgotPasswordEnabled` INTEGER NOT NULL, `isRegistrationEnabled` INTEGER NOT NULL, `isSubscriptionsEnabled` INTEGER NOT NULL, `oAuthLoginOptions` TEXT NOT NULL, `purchaseCloseUrl` TEXT, `purchaseUrl` TEXT, `recordingsSectionUrl` TEXT, `registrationCloseUrl` TEXT, `registrationMethod` TEXT NOT NULL, `registrationUrl` TEXT, `sections` TEXT NOT NULL, `socialSites` TEXT NOT NULL, `vodSectionUrl` TEXT, PRIMARY KEY(`id`))");
        db.l("CREATE TABLE IF NOT EXISTS `Profile` (`id` INTEGER NOT NULL, `isChannelWhitelistingEnabled` INTEGER NOT NULL, `image` TEXT NOT NULL, `isPinEnabled` INTEGER NOT NULL, `isPinRequired` INTEGER NOT NULL, `name` TEXT NOT NULL, `parentalControlAge` INTEGER, `pin` TEXT, `whitelistedChannelIds` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Rating is keyed by age, so it holds at most one row per age value.
        db.l("CREATE TABLE IF NOT EXISTS `Rating` (`age` INTEGER NOT NULL, `image` TEXT, PRIMARY KEY(`age`))");
        db.l("CREATE TABLE IF NOT EXISTS `Vod` (`actors` TEXT, `categoryId` INTEGER, `categoryName` TEXT, `description` TEXT, `directors` TEXT, `duration` INTEGER NOT NULL, `episode` TEXT, `follow` INTEGER, `genres` TEXT, `id` INTEGER NOT NULL, `image` TEXT NOT NULL, `imageHeight` INTEGER, `imageWidescreen` TEXT, `imageWidescreenHeight` INTEGER, `imageWidescreenWidth` INTEGER, `imageWidth` INTEGER, `imdbId` TEXT, `imdbRating` REAL, `isLocked` INTEGER NOT NULL, `name` TEXT NOT NULL, `origin` TEXT, `rating` INTEGER, `released` TEXT, `subtitle` TEXT, `timestamp` INTEGER NOT NULL, `titleImage` TEXT, PRIMARY KEY(`id`))");
        db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps room_master_table to a single row, overwritten
        // on each run rather than duplicated. This hash literal must equal the first string passed
        // to r_2 just after the callback, so the two always change together.
        db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5151e569ce5ed2d3719375d266cff92')");
      }

      @Override
      public final void b(final e4.b_2 db) {
        db.l("DROP TABLE IF EXISTS `AppAnalytics`");
        db.l("DROP TABLE IF EXISTS `Channel`");
        db.l("DROP TABLE IF EXISTS `ChannelCategory`");
        db.l("DROP TABLE IF EXISTS `DownloadInfo`");
        db.l("DROP TABLE IF EXISTS `EpgUpdate`");
        db.l("DROP TABLE IF EXISTS `Event`");
        db.l("DROP TABLE IF EXISTS `Notification`");
        db.l("DROP TABLE IF EXISTS `Portal`");
        db.l("DROP TABLE IF EXISTS `Profile`");
        db.l("DROP TABLE IF EXISTS `Rating`");
        db.l("DROP TABLE IF EXISTS `Vod`");
        // The callback list may be null, in which case nothing else happens. Each element is only
        // touched through getClass(), so no callback method runs here, and a null element throws
        // NullPointerException.
        final ArrayList _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (n_2.b_2 _callback : (ArrayList<n_2.b_2>) _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void c(final e4.b_2 db) {
        // Same handling as in b(): a null list is skipped, each element only has getClass()
        // called, and a null element throws NullPointerException.
        final ArrayList _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (n_2.b_2 _callback : (ArrayList<n_2.b_2>) _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void d(final e4.b_2 db) {
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.k(db);
        final ArrayList _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (n_2.b_2 _callback : (ArrayList<n_2.b_2>) _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public final void e(final e4.b_2 db) {
        a4.b_2.a(db);
      }

      @Override
      public final r_2.b_2 f(final e4.b_2 db) {
        // Each map's capacity equals its table's column count: 9 here, 16 for Channel, 25 for
        // Event and 26 for Vod. It is only a sizing hint, so a wrong number still works.
        final HashMap _columnsAppAnalytics = new HashMap<>(9);
        // In each a_2 entry, the first argument is 1 only for the column that the CREATE TABLE in
        // a() declares PRIMARY KEY. The final boolean is true exactly for columns declared NOT
        // NULL. Any column added, removed, retyped or made nullable in a() needs the same change
        // in these entries, and the reverse.
        _columnsAppAnalytics.put("cardIndex", new a4.c_2.a_2(0, 1, "cardIndex", "INTEGER", null, false));
        _columnsAppAnalytics.put("contentId", new a4.c_2.a_2(0, 1, "contentId", "INTEGER", null, true));
        _columnsAppAnalytics.put("contentType", new a4.c_2.a_2(0, 1, "contentType", "TEXT", null, true));
        _columnsAppAnalytics.put("id", new a4.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsAppAnalytics.put("rowId", new a4.c_2.a_2(0, 1, "rowId", "INTEGER", null, false));
        _columnsAppAnalytics.put("rowType", new a4.c_2.a_2(0, 1, "rowType", "TEXT", null, false));
        _columnsAppAnalytics.put("searchTerm", new a4.c_2.a_2(0, 1, "searchTerm", "TEXT", null, false));
        _columnsAppAnalytics.put("selectionType", new a4.c_2.a_2(0, 1, "selectionType", "TEXT", null, true));
        _columnsAppAnalytics.put("timestamp", new a4.c_2.a_2(0, 1, "timestamp", "INTEGER", null, true));
        // No CREATE TABLE in a() declares foreign keys or indices, and every table passes empty
        // sets here to match.
        final HashSet _foreignKeysAppAnalytics = new HashSet<>(0);
        final HashSet _indicesAppAnalytics = new HashSet<>(0);
        final a4.c_2 _infoAppAnalytics = new a4.c_2("AppAnalytics", _columnsAppAnalytics, _foreignKeysAppAnalytics, _indicesAppAnalytics);
        final a4.c_2 _existingAppAnalytics = a4.c_2.a(db, "AppAnalytics");
        if (!_infoAppAnalytics.equals(_existingAppAnalytics)) {
          return new r_2.b_2("AppAnalytics(eu.obvano.core.model.AppAnalytics).\n"
                  + " Expected:\n" + _infoAppAnalytics + "\n"
                  + " Found:\n" + _existingAppAnalytics, false);
        }
        final HashMap _columnsChannel = new HashMap<>(16);
        _columnsChannel.put("categoryIds", new a4.c_2.a_2(0, 1, "categoryIds", "TEXT", null, true));
        _columnsChannel.put("customerRecordingLength", new a4.c_2.a_2(0, 1, "customerRecordingLength", "INTEGER", null, true));
        _columnsChannel.put("hasBroadcast", new a4.c_2.a_2(0, 1, "hasBroadcast", "INTEGER", null, true));
        _columnsChannel.put("hasMulticast", new a4.c_2.a_2(0, 1, "hasMulticast", "INTEGER", null, true));
        _columnsChannel.put("hasUnicast", new a4.c_2.a_2(0, 1, "hasUnicast", "INTEGER", null, true));
        _columnsChannel.put("id", new a4.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsChannel.put("isLocked", new a4.c_2.a_2(0, 1, "isLocked", "INTEGER", null, true));
        _columnsChannel.put("isPinProtected", new a4.c_2.a_2(0, 1, "isPinProtected", "INTEGER", null, true));
        _columnsChannel.put("isRecordingAllowed", new a4.c_2.a_2(0, 1, "isRecordingAllowed", "INTEGER", null, true));
        _columnsChannel.put("logo", new a4.c_2.a_2(0, 1, "logo", "TEXT", null, true));
        _columnsChannel.put("name", new a4.c_2.a_2(0, 1, "name", "TEXT", null, true));
        _columnsChannel.put("number", new a4.c_2.a_2(0, 1, "number", "INTEGER", null, true));
        _columnsChannel.put("order", new a4.c_2.a_2(0, 1, "order", "INTEGER", null, true));
        _columnsChannel.put("rating", new a4.c_2.a_2(0, 1, "rating", "INTEGER", null, false));
        _columnsChannel.put("recordingLength", new a4.c_2.a_2(0, 1, "recordingLength", "INTEGER", null, true));
        _columnsChannel.put("type", new a4.c_2.a_2(0, 1, "type", "TEXT", null, true));
        final HashSet _foreignKeysChannel = new HashSet<>(0);
        final HashSet _indicesChannel = new HashSet<>(0);
        final a4.c_2 _infoChannel = new a4.c_2("Channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final a4.c_2 _existingChannel = a4.c_2.a(db, "Channel");
        if (!_infoChannel.equals(_existingChannel)) {
          return new r_2.b_2("Channel(eu.obvano.core.model.Channel).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel, false);
        }
        final HashMap _columnsChannelCategory = new HashMap<>(5);
        _columnsChannelCategory.put("description", new a4.c_2.a_2(0, 1, "description", "TEXT", null, false));
        _columnsChannelCategory.put("id", new a4.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsChannelCategory.put("image", new a4.c_2.a_2(0, 1, "image", "TEXT", null, false));
        _columnsChannelCategory.put("name", new a4.c_2.a_2(0, 1, "name", "TEXT", null, true));
        _columnsChannelCategory.put("order", new a4.c_2.a_2(0, 1, "order", "INTEGER", null, true));
        final HashSet _foreignKeysChannelCategory = new HashSet<>(0);
        final HashSet _indicesChannelCategory = new HashSet<>(0);
        final a4.c_2 _infoChannelCategory = new a4.c_2("ChannelCategory", _columnsChannelCategory, _foreignKeysChannelCategory, _indicesChannelCategory);
        final a4.c_2 _existingChannelCategory = a4.c_2.a(db, "ChannelCategory");
        if (!_infoChannelCategory.equals(_existingChannelCategory)) {
          return new r_2.b_2("ChannelCategory(eu.obvano.core.model.ChannelCategory).\n"
                  + " Expected:\n" + _infoChannelCategory + "\n"
                  + " Found:\n" + _existingChannelCategory, false);
        }
        final HashMap _columnsDownloadInfo = new HashMap<>(10);
        _columnsDownloadInfo.put("channelId", new a4.c_2.a_2(0, 1, "channelId", "INTEGER", null, false));
        _columnsDownloadInfo.put("channelLogo", new a4.c_2.a_2(0, 1, "channelLogo", "TEXT", null, false));
        _columnsDownloadInfo.put("channelName", new a4.c_2.a_2(0, 1, "channelName", "TEXT", null, false));
        _columnsDownloadInfo.put("duration", new a4.c_2.a_2(0, 1, "duration", "INTEGER", null, true));
        _columnsDownloadInfo.put("expiration", new a4.c_2.a_2(0, 1, "expiration", "INTEGER", null, true));
        _columnsDownloadInfo.put("id", new a4.c_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsDownloadInfo.put("image", new a4.c_2.a_2(0, 1, "image", "TEXT", null, true));
        _columnsDownloadInfo.put("start", new a4.c_2.a_2(0, 1, "start", "INTEGER", null, false));
        _columnsDownloadInfo.put("stream", new a4.c_2.a_2(0, 1, "stream", "TEXT", null, true));
        _columnsDownloadInfo.put("title", new a4.c_2.a_2(0, 1, "title", "TEXT", null, true));
        final HashSet _foreignKeysDownloadInfo = new HashSet<>(0);
        final HashSet _indicesDownloadInfo = new HashSet<>(0);
        final a4.c_2 _infoDownloadInfo = new a4.c_2("DownloadInfo", _columnsDownloadInfo, _foreignKeysDownloadInfo, _indicesDownloadInfo);
        final a4.c_2 _existingDownloadInfo = a4.c_2.a(db, "DownloadInfo");
        if (!_infoDownloadInfo.equals(_existingDownloadInfo)) {
          return new r_2.b_2("DownloadInfo(eu.obvano.core.model.DownloadInfo).\n"
                  + " Expected:\n" + _infoDownloadInfo + "\n"
                  + " Found:\n" + _existingDownloadInfo, false);
        }
        final HashMap _columnsEpgUpdate = new HashMap<>(5);
        _columnsEpgUpdate.put("channelId", new a4.c_2.a_2(0, 1, "channelId", "INTEGER", null, true));
        _columnsEpgUpdate.put("from", new a4.c_2.a_2(0, 1, "from", "INTEGER", null, false));
        _columnsEpgUpdate.put("id", new a4.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsEpgUpdate.put("timestamp", new a4.c_2.a_2(0, 1, "timestamp", "INTEGER", null, true));
        _columnsEpgUpdate.put("to", new a4.c_2.a_2(0, 1, "to", "INTEGER", null, false));
        final HashSet _foreignKeysEpgUpdate = new HashSet<>(0);
        final HashSet _indicesEpgUpdate = new HashSet<>(0);
        final a4.c_2 _infoEpgUpdate = new a4.c_2("EpgUpdate", _columnsEpgUpdate, _foreignKeysEpgUpdate, _indicesEpgUpdate);
        final a4.c_2 _existingEpgUpdate = a4.c_2.a(db, "EpgUpdate");
        if (!_infoEpgUpdate.equals(_existingEpgUpdate)) {
          return new r_2.b_2("EpgUpdate(eu.obvano.core.model.EpgUpdate).\n"
                  + " Expected:\n" + _infoEpgUpdate + "\n"
                  + " Found:\n" + _existingEpgUpdate, false);
        }
        final HashMap _columnsEvent = new HashMap<>(25);
        _columnsEvent.put("actors", new a4.c_2.a_2(0, 1, "actors", "TEXT", null, false));
        _columnsEvent.put("categoryId", new a4.c_2.a_2(0, 1, "categoryId", "INTEGER", null, false));
        _columnsEvent.put("categoryName", new a4.c_2.a_2(0, 1, "categoryName", "TEXT", null, false));
        _columnsEvent.put("channelId", new a4.c_2.a_2(0, 1, "channelId", "INTEGER", null, true));
        _columnsEvent.put("description", new a4.c_2.a_2(0, 1, "description", "TEXT", null, false));
        _columnsEvent.put("directors", new a4.c_2.a_2(0, 1, "directors", "TEXT", null, false));
        _columnsEvent.put("end", new a4.c_2.a_2(0, 1, "end", "INTEGER", null, true));
        _columnsEvent.put("episode", new a4.c_2.a_2(0, 1, "episode", "TEXT", null, false));
        _columnsEvent.put("follow", new a4.c_2.a_2(0, 1, "follow", "INTEGER", null, false));
        _columnsEvent.put("genres", new a4.c_2.a_2(0, 1, "genres", "TEXT", null, false));
        _columnsEvent.put("image", new a4.c_2.a_2(0, 1, "image", "TEXT", null, true));
        _columnsEvent.put("imageHeight", new a4.c_2.a_2(0, 1, "imageHeight", "INTEGER", null, false));
        _columnsEvent.put("imageWidescreen", new a4.c_2.a_2(0, 1, "imageWidescreen", "TEXT", null, false));
        _columnsEvent.put("imageWidescreenHeight", new a4.c_2.a_2(0, 1, "imageWidescreenHeight", "INTEGER", null, false));
        _columnsEvent.put("imageWidescreenWidth", new a4.c_2.a_2(0, 1, "imageWidescreenWidth", "INTEGER", null, false));
        _columnsEvent.put("imageWidth", new a4.c_2.a_2(0, 1, "imageWidth", "INTEGER", null, false));
        _columnsEvent.put("imdbId", new a4.c_2.a_2(0, 1, "imdbId", "TEXT", null, false));
        _columnsEvent.put("imdbRating", new a4.c_2.a_2(0, 1, "imdbRating", "REAL", null, false));
        _columnsEvent.put("id", new a4.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsEvent.put("origin", new a4.c_2.a_2(0, 1, "origin", "TEXT", null, false));
        _columnsEvent.put("rating", new a4.c_2.a_2(0, 1, "rating", "INTEGER", null, false));
        _columnsEvent.put("released", new a4.c_2.a_2(0, 1, "released", "TEXT", null, false));
        _columnsEvent.put("start", new a4.c_2.a_2(0, 1, "start", "INTEGER", null, true));
        _columnsEvent.put("subtitle", new a4.c_2.a_2(0, 1, "subtitle", "TEXT", null, false));
        _columnsEvent.put("title", new a4.c_2.a_2(0, 1, "title", "TEXT", null, true));
        final HashSet _foreignKeysEvent = new HashSet<>(0);
        final HashSet _indicesEvent = new HashSet<>(0);
        final a4.c_2 _infoEvent = new a4.c_2("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final a4.c_2 _existingEvent = a4.c_2.a(db, "Event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new r_2.b_2("Event(eu.obvano.core.model.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent, false);
        }
        final HashMap _columnsNotification = new HashMap<>(22);
        // id comes first because it is the first column in Notification's CREATE TABLE. The put
        // calls follow each statement's column order, not alphabetical order.
        _columnsNotification.put("id", new a4.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsNotification.put("channelId", new a4.c_2.a_2(0, 1, "channelId", "INTEGER", null, false));
        _columnsNotification.put("date", new a4.c_2.a_2(0, 1, "date", "INTEGER", null, true));
        _columnsNotification.put("duration", new a4.c_2.a_2(0, 1, "duration", "INTEGER", null, false));
        _columnsNotification.put("key", new a4.c_2.a_2(0, 1, "key", "TEXT", null, false));
        _columnsNotification.put("image", new a4.c_2.a_2(0, 1, "image", "TEXT", null, false));
        _columnsNotification.put("imageIcon", new a4.c_2.a_2(0, 1, "imageIcon", "BLOB", null, false));
        _columnsNotification.put("isDismissable", new a4.c_2.a_2(0, 1, "isDismissable", "INTEGER", null, true));
        _columnsNotification.put("isRead", new a4.c_2.a_2(0, 1, "isRead", "INTEGER", null, true));
        _columnsNotification.put("isSystem", new a4.c_2.a_2(0, 1, "isSystem", "INTEGER", null, true));
        _columnsNotification.put("link", new a4.c_2.a_2(0, 1, "link", "TEXT", null, false));
        _columnsNotification.put("message", new a4.c_2.a_2(0, 1, "message", "TEXT", null, false));
        _columnsNotification.put("messageArgs", new a4.c_2.a_2(0, 1, "messageArgs", "TEXT", null, true));
        _columnsNotification.put("messageKey", new a4.c_2.a_2(0, 1, "messageKey", "TEXT", null, false));
        _columnsNotification.put("remoteNotificationId", new a4.c_2.a_2(0, 1, "remoteNotificationId", "INTEGER", null, false));
        _columnsNotification.put("subtitle", new a4.c_2.a_2(0, 1, "subtitle", "TEXT", null, false));
        _columnsNotification.put("subtitleArgs", new a4.c_2.a_2(0, 1, "subtitleArgs", "TEXT", null, true));
        _columnsNotification.put("subtitleKey", new a4.c_2.a_2(0, 1, "subtitleKey", "TEXT", null, false));
        _columnsNotification.put("title", new a4.c_2.a_2(0, 1, "title", "TEXT", null, false));
        _columnsNotification.put("titleArgs", new a4.c_2.a_2(0, 1, "titleArgs", "TEXT", null, true));
        _columnsNotification.put("titleKey", new a4.c_2.a_2(0, 1, "titleKey", "TEXT", null, false));
        _columnsNotification.put("type", new a4.c_2.a_2(0, 1, "type", "TEXT", null, true));
        final HashSet _foreignKeysNotification = new HashSet<>(0);
        final HashSet _indicesNotification = new HashSet<>(0);
        final a4.c_2 _infoNotification = new a4.c_2("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final a4.c_2 _existingNotification = a4.c_2.a(db, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new r_2.b_2("Notification(eu.obvano.core.model.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification, false);
        }
        final HashMap _columnsPortal = new HashMap<>(19);
        _columnsPortal.put("channelsSectionUrl", new a4.c_2.a_2(0, 1, "channelsSectionUrl", "TEXT", null, false));
        _columnsPortal.put("forgotPasswordCloseUrl", new a4.c_2.a_2(0, 1, "forgotPasswordCloseUrl", "TEXT", null, false));
        _columnsPortal.put("forgotPasswordUrl", new a4.c_2.a_2(0, 1, "forgotPasswordUrl", "TEXT", null, false));
        _columnsPortal.put("homepageSectionUrl", new a4.c_2.a_2(0, 1, "homepageSectionUrl", "TEXT", null, false));
        _columnsPortal.put("id", new a4.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsPortal.put("isCustomerUpdateEnabled", new a4.c_2.a_2(0, 1, "isCustomerUpdateEnabled", "INTEGER", null, true));
        _columnsPortal.put("isForgotPasswordEnabled", new a4.c_2.a_2(0, 1, "isForgotPasswordEnabled", "INTEGER", null, true));
        _columnsPortal.put("isRegistrationEnabled", new a4.c_2.a_2(0, 1, "isRegistrationEnabled", "INTEGER", null, true));
        _columnsPortal.put("isSubscriptionsEnabled", new a4.c_2.a_2(0, 1, "isSubscriptionsEnabled", "INTEGER", null, true));
        _columnsPortal.put("oAuthLoginOptions", new a4.c_2.a_2(0, 1, "oAuthLoginOptions", "TEXT", null, true));
        _columnsPortal.put("purchaseCloseUrl", new a4.c_2.a_2(0, 1, "purchaseCloseUrl", "TEXT", null, false));
        _columnsPortal.put("purchaseUrl", new a4.c_2.a_2(0, 1, "purchaseUrl", "TEXT", null, false));
        _columnsPortal.put("recordingsSectionUrl", new a4.c_2.a_2(0, 1, "recordingsSectionUrl", "TEXT", null, false));
        _columnsPortal.put("registrationCloseUrl", new a4.c_2.a_2(0, 1, "registrationCloseUrl", "TEXT", null, false));
        _columnsPortal.put("registrationMethod", new a4.c_2.a_2(0, 1, "registrationMethod", "TEXT", null, true));
        _columnsPortal.put("registrationUrl", new a4.c_2.a_2(0, 1, "registrationUrl", "TEXT", null, false));
        _columnsPortal.put("sections", new a4.c_2.a_2(0, 1, "sections", "TEXT", null, true));
        _columnsPortal.put("socialSites", new a4.c_2.a_2(0, 1, "socialSites", "TEXT", null, true));
        _columnsPortal.put("vodSectionUrl", new a4.c_2.a_2(0, 1, "vodSectionUrl", "TEXT", null, false));
        final HashSet _foreignKeysPortal = new HashSet<>(0);
        final HashSet _indicesPortal = new HashSet<>(0);
        final a4.c_2 _infoPortal = new a4.c_2("Portal", _columnsPortal, _foreignKeysPortal, _indicesPortal);
        final a4.c_2 _existingPortal = a4.c_2.a(db, "Portal");
        if (!_infoPortal.equals(_existingPortal)) {
          return new r_2.b_2("Portal(eu.obvano.core.model.Portal).\n"
                  + " Expected:\n" + _infoPortal + "\n"
                  + " Found:\n" + _existingPortal, false);
        }
        final HashMap _columnsProfile = new HashMap<>(9);
        _columnsProfile.put("id", new a4.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        // isChannelWhitelistingEnabled precedes image here because it does so in Profile's CREATE
        // TABLE.
        _columnsProfile.put("isChannelWhitelistingEnabled", new a4.c_2.a_2(0, 1, "isChannelWhitelistingEnabled", "INTEGER", null, true));
        _columnsProfile.put("image", new a4.c_2.a_2(0, 1, "image", "TEXT", null, true));
        _columnsProfile.put("isPinEnabled", new a4.c_2.a_2(0, 1, "isPinEnabled", "INTEGER", null, true));
        _columnsProfile.put("isPinRequired", new a4.c_2.a_2(0, 1, "isPinRequired", "INTEGER", null, true));
        _columnsProfile.put("name", new a4.c_2.a_2(0, 1, "name", "TEXT", null, true));
        _columnsProfile.put("parentalControlAge", new a4.c_2.a_2(0, 1, "parentalControlAge", "INTEGER", null, false));
        _columnsProfile.put("pin", new a4.c_2.a_2(0, 1, "pin", "TEXT", null, false));
        _columnsProfile.put("whitelistedChannelIds", new a4.c_2.a_2(0, 1, "whitelistedChannelIds", "TEXT", null, true));
        final HashSet _foreignKeysProfile = new HashSet<>(0);
        final HashSet _indicesProfile = new HashSet<>(0);
        final a4.c_2 _infoProfile = new a4.c_2("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final a4.c_2 _existingProfile = a4.c_2.a(db, "Profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new r_2.b_2("Profile(eu.obvano.core.model.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile, false);
        }
        final HashMap _columnsRating = new HashMap<>(2);
        _columnsRating.put("age", new a4.c_2.a_2(1, 1, "age", "INTEGER", null, true));
        _columnsRating.put("image", new a4.c_2.a_2(0, 1, "image", "TEXT", null, false));
        final HashSet _foreignKeysRating = new HashSet<>(0);
        final HashSet _indicesRating = new HashSet<>(0);
        final a4.c_2 _infoRating = new a4.c_2("Rating", _columnsRating, _foreignKeysRating, _indicesRating);
        final a4.c_2 _existingRating = a4.c_2.a(db, "Rating");
        if (!_infoRating.equals(_existingRating)) {
          return new r_2.b_2("Rating(eu.obvano.core.model.Rating).\n"
                  + " Expected:\n" + _infoRating + "\n"
                  + " Found:\n" + _existingRating, false);
        }
        final HashMap _columnsVod = new HashMap<>(26);
        _columnsVod.put("actors", new a4.c_2.a_2(0, 1, "actors", "TEXT", null, false));
        _columnsVod.put("categoryId", new a4.c_2.a_2(0, 1, "categoryId", "INTEGER", null, false));
        _columnsVod.put("categoryName", new a4.c_2.a_2(0, 1, "categoryName", "TEXT", null, false));
        _columnsVod.put("description", new a4.c_2.a_2(0, 1, "description", "TEXT", null, false));
        _columnsVod.put("directors", new a4.c_2.a_2(0, 1, "directors", "TEXT", null, false));
        _columnsVod.put("duration", new a4.c_2.a_2(0, 1, "duration", "INTEGER", null, true));
        _columnsVod.put("episode", new a4.c_2.a_2(0, 1, "episode", "TEXT", null, false));
        _columnsVod.put("follow", new a4.c_2.a_2(0, 1, "follow", "INTEGER", null, false));
        _columnsVod.put("genres", new a4.c_2.a_2(0, 1, "genres", "TEXT", null, false));
        _columnsVod.put("id", new a4.c_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsVod.put("image", new a4.c_2.a_2(0, 1, "image", "TEXT", null, true));
        _columnsVod.put("imageHeight", new a4.c_2.a_2(0, 1, "imageHeight", "INTEGER", null, false));
        _columnsVod.put("imageWidescreen", new a4.c_2.a_2(0, 1, "imageWidescreen", "TEXT", null, false));
        _columnsVod.put("imageWidescreenHeight", new a4.c_2.a_2(0, 1, "imageWidescreenHeight", "INTEGER", null, false));
        _columnsVod.put("imageWidescreenWidth", new a4.c_2.a_2(0, 1, "imageWidescreenWidth", "INTEGER", null, false));
        _columnsVod.put("imageWidth", new a4.c_2.a_2(0, 1, "imageWidth", "INTEGER", null, false));
        _columnsVod.put("imdbId", new a4.c_2.a_2(0, 1, "imdbId", "TEXT", null, false));
        _columnsVod.put("imdbRating", new a4.c_2.a_2(0, 1, "imdbRating", "REAL", null, false));
        _columnsVod.put("isLocked", new a4.c_2.a_2(0, 1, "isLocked", "INTEGER", null, true));
        _columnsVod.put("name", new a4.c_2.a_2(0, 1, "name", "TEXT", null, true));
        _columnsVod.put("origin", new a4.c_2.a_2(0, 1, "origin", "TEXT", null, false));
        _columnsVod.put("rating", new a4.c_2.a_2(0, 1, "rating", "INTEGER", null, false));
        _columnsVod.put("released", new a4.c_2.a_2(0, 1, "released", "TEXT", null, false));
        _columnsVod.put("subtitle", new a4.c_2.a_2(0, 1, "subtitle", "TEXT", null, false));
        _columnsVod.put("timestamp", new a4.c_2.a_2(0, 1, "timestamp", "INTEGER", null, true));
        _columnsVod.put("titleImage", new a4.c_2.a_2(0, 1, "titleImage", "TEXT", null, false));
        final HashSet _foreignKeysVod = new HashSet<>(0);
        final HashSet _indicesVod = new HashSet<>(0);
        final a4.c_2 _infoVod = new a4.c_2("Vod", _columnsVod, _foreignKeysVod, _indicesVod);
        final a4.c_2 _existingVod = a4.c_2.a(db, "Vod");
        if (!_infoVod.equals(_existingVod)) {
          return new r_2.b_2("Vod(eu.obvano.core.model.Vod).\n"
                  + " Expected:\n" + _infoVod + "\n"
                  + " Found:\n" + _existingVod, false);
        }
        // Reached only when all eleven tables matched.
        return new r_2.b_2(null, true);
      }
    }, "c5151e569ce5ed2d3719375d266cff92", "dd12aa0f13df14bef4bf476a83b4f9d6");
    final d4.c_2.b_2 _sqliteConfig = new d4.c_2.b_2(config.a, config.b, _openCallback, false, false);
    final d4.c_2 _helper = config.c.b(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List f(final LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Set<Class<Object>> h() {
    return new HashSet<Class<Object>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(AppAnalyticsDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChannelCategoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChannelDao.class, Collections.emptyList());
    _typeConvertersMap.put(DownloadInfoDao.class, Arrays.asList(new Class[]{StreamConverter.class}));
    _typeConvertersMap.put(EpgUpdateDao.class, Collections.emptyList());
    _typeConvertersMap.put(EventDao.class, Collections.emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    _typeConvertersMap.put(PortalDao.class, Collections.emptyList());
    _typeConvertersMap.put(ProfileDao.class, Collections.emptyList());
    _typeConvertersMap.put(RatingDao.class, Collections.emptyList());
    _typeConvertersMap.put(VodDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final RatingDao ratingDao() {
    if (ratingDao != null) {
      return ratingDao;
    } else {
      synchronized(this) {
        if(ratingDao == null) {
          ratingDao = new RatingDaoImpl(this);
        }
        return ratingDao;
      }
    }
  }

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

  @Override
  public final NotificationDao notificationDao() {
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

  @Override
  public final AppAnalyticsDao appAnalyticsDao() {
    if (analyticsDao != null) {
      return analyticsDao;
    } else {
      synchronized(this) {
        if(analyticsDao == null) {
          analyticsDao = new AppAnalyticsDaoImpl(this);
        }
        return analyticsDao;
      }
    }
  }
}
