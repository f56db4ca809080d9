/*
 * Serves two unrelated DAO jobs chosen by kind. Kind 0 deletes one DownloadInfo row by string id
 * through DownloadInfoDaoImpl's shared statement inside a write transaction. Any other kind runs
 * the RoomSQLiteQuery it was given against ProfileDaoImpl's database and maps each row into a
 * Profile. The owner and argument are stored untyped and cast in call, so the kind must agree with
 * them: kind 0 needs a DownloadInfoDaoImpl and a String, other kinds need a ProfileDaoImpl and a
 * RoomSQLiteQuery, or call throws ClassCastException.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import eu.obvano.core.database.AppDatabase_Impl;
import eu.obvano.core.model.Profile;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

import parsers.IdListParser;

public final class DeleteOrLoadProfilesCallable implements Callable<Object> {
   /**
    * Holds the call's argument: a String id for kind 0, a RoomSQLiteQuery otherwise.
    */
   public final Object $statement;
   public final Object this$0;
   public final int kind;

   public DeleteOrLoadProfilesCallable(int kind, Object owner, Object argument) {
      this.kind = kind;
      this.this$0 = owner;
      this.$statement = argument;
   }

   @Override
   public Object call() {
      // Kind 0 deletes one download by id; any other kind loads all profiles.
      int kind = this.kind;
      Object argument = this.$statement;
      Object owner = this.this$0;
      if (kind != 0) {
         ProfileDaoImpl dao = (ProfileDaoImpl) owner;
         AppDatabase_Impl database = dao.database;
         RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
         // Runs the query with no cancellation signal and without copying the cursor; the cursor
         // and the query are both freed in the finally below.
         Cursor cursor = DBUtil.query(database, query, false, null);

         ArrayList<Profile> profiles;
         try {
            // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
            // throws if the result lacks any of the nine columns, so the query must select them
            // all.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfIsChannelWhitelistingEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isChannelWhitelistingEnabled");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int _cursorIndexOfIsPinEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isPinEnabled");
            int _cursorIndexOfIsPinRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isPinRequired");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfParentalControlAge = CursorUtil.getColumnIndexOrThrow(cursor, "parentalControlAge");
            int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
            int _cursorIndexOfWhitelistedChannelIds = CursorUtil.getColumnIndexOrThrow(cursor, "whitelistedChannelIds");
            // Sized to the row count, so an empty result yields an empty list rather than null.
            profiles = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
               long _tmpId = cursor.getLong(_cursorIndexOfId);
               boolean _tmpIsChannelWhitelistingEnabled;
               // Booleans are stored as integers: any non-zero value, such as 1, reads as true,
               // and 0 reads as false.
               if (cursor.getInt(_cursorIndexOfIsChannelWhitelistingEnabled) != 0) {
                  _tmpIsChannelWhitelistingEnabled = true;
               } else {
                  _tmpIsChannelWhitelistingEnabled = false;
               }

               // image and name are read without a null check, unlike the nullable columns below.
               String _tmpImage = cursor.getString(_cursorIndexOfImage);
               boolean _tmpIsPinEnabled;
               if (cursor.getInt(_cursorIndexOfIsPinEnabled) != 0) {
                  _tmpIsPinEnabled = true;
               } else {
                  _tmpIsPinEnabled = false;
               }

               boolean _tmpIsPinRequired;
               if (cursor.getInt(_cursorIndexOfIsPinRequired) != 0) {
                  _tmpIsPinRequired = true;
               } else {
                  _tmpIsPinRequired = false;
               }

               String _tmpName = cursor.getString(_cursorIndexOfName);
               // The isNull test comes first because getInt returns a primitive that cannot
               // express NULL; a NULL age becomes a null Integer.
               Integer _tmpParentalControlAge;
               if (cursor.isNull(_cursorIndexOfParentalControlAge)) {
                  _tmpParentalControlAge = null;
               } else {
                  _tmpParentalControlAge = cursor.getInt(_cursorIndexOfParentalControlAge);
               }

               String _tmpPin;
               if (cursor.isNull(_cursorIndexOfPin)) {
                  _tmpPin = null;
               } else {
                  _tmpPin = cursor.getString(_cursorIndexOfPin);
               }

               String _tmpWhitelistedChannelIds;
               if (cursor.isNull(_cursorIndexOfWhitelistedChannelIds)) {
                  _tmpWhitelistedChannelIds = null;
               } else {
                  _tmpWhitelistedChannelIds = cursor.getString(_cursorIndexOfWhitelistedChannelIds);
               }

               // The parser turns the stored text into the id list. A null list aborts the whole
               // load with IllegalStateException, and the finally still closes the cursor.
               ArrayList _tmpWhitelistedChannelIdList = IdListParser.parse(_tmpWhitelistedChannelIds);
               if (_tmpWhitelistedChannelIdList == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
               }

               Profile profile = new Profile(_tmpId, _tmpIsChannelWhitelistingEnabled, _tmpImage, _tmpIsPinEnabled, _tmpIsPinRequired, _tmpName, _tmpParentalControlAge, _tmpPin, _tmpWhitelistedChannelIdList);
               profiles.add(profile);
            }
         } finally {
            // Closing the cursor and releasing the query returns the query to Room's pool, so it
            // must not be reused after call.
            cursor.close();
            query.release();
         }

         return profiles;
      } else {
         DownloadInfoDaoImpl dao = (DownloadInfoDaoImpl) owner;
         SharedSQLiteStatement statement = dao.__preparedStmtOfDeleteById;
         RoomDatabase __db = dao.__db;
         SupportSQLiteStatement _stmt = statement.acquire();
         // The id fills the single placeholder of DELETE FROM DownloadInfo WHERE id = ?.
         _stmt.bindString(1, (String) argument);

         try {
            __db.beginTransaction();

            Unit result;
            try {
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }

            return result;
         } finally {
            // Returns the statement to the shared pool whether the transaction committed or not.
            statement.release(_stmt);
         }
      }
   }
}
