/*
 * Implements the DownloadInfo DAO by packaging each operation as a Callable and running it through
 * CoroutinesRoom.execute on the shared AppDatabase_Impl. Writes pass true so they run in Room's
 * transaction context. Reads pass false plus a CancellationSignal, so a cancelled coroutine can
 * stop the query. The constructor builds the insert adapter and the shared delete statements once,
 * and the insert adapter calls back into getStreamConverter to serialize streams.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.analytics.CallableTask;

import crashreport.DateConverter;

import app.model.DownloadInfoEntity;

import eu.obvano.core.database.AppDatabase_Impl;

import converters.StreamConverter;

import kotlin.coroutines.Continuation;

public final class DownloadInfoDaoImpl extends DownloadInfoDao {
   public final AppDatabase_Impl __db;
   public final DownloadInfoInsertAdapter __insertAdapterOfDownloadInfoEntity;
   public final DateConverter __converters;
   public final DeleteAllDownloadInfoStatement __preparedStmtOfDeleteAll;
   public final DeleteDownloadInfoStatement __preparedStmtOfDeleteById;
   /**
    * Set lazily under the DAO's lock; it stays null until getStreamConverter first runs.
    */
   public StreamConverter streamConverter;

   public DownloadInfoDaoImpl(AppDatabase_Impl database) {
      this.__db = database;
      this.__converters = new DateConverter(15);
      this.__insertAdapterOfDownloadInfoEntity = new DownloadInfoInsertAdapter(this, database);
      this.__preparedStmtOfDeleteAll = new DeleteAllDownloadInfoStatement(database, 1);
      this.__preparedStmtOfDeleteById = new DeleteDownloadInfoStatement(database);
   }

   // Looks up the stream type converter registered with the database once and caches it.
   public static StreamConverter getStreamConverter(DownloadInfoDaoImpl dao) {
      StreamConverter converter;
      // Synchronizing on the DAO makes the check and the assignment atomic, so concurrent callers
      // all receive the one converter stored by the first lookup.
      synchronized (dao) {
         if (dao.streamConverter == null) {
            RoomDatabase database = dao.__db;
            dao.streamConverter = database.getTypeConverter(StreamConverter.class);
         }
         converter = dao.streamConverter;
      }
      return converter;
   }

   @Override
   public Object deleteAll(Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new DownloadInfoDeleteAllCallable(this), continuation);
   }

   @Override
   public Object deleteById(String id, Continuation continuation) {
      // Kind 0 of DeleteOrLoadProfilesCallable is its delete-by-id branch, which binds id as a
      // string.
      return CoroutinesRoom.execute(this.__db, true, new DeleteOrLoadProfilesCallable(0, this, id), continuation);
   }

   @Override
   public Object getAll(Continuation continuation) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DownloadInfo", 0);
      CancellationSignal signal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, signal, new CallableTask(1, this, query), continuation);
   }

   @Override
   public Object findById(String id, Continuation continuation) {
      // The 1 passed to acquire reserves one argument slot, which is filled with id before
      // execution.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DownloadInfo WHERE id = ?", 1);
      query.bindString(1, id);
      CancellationSignal signal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, signal, new FindDownloadInfoByIdCallable(this, query), continuation);
   }

   @Override
   public Object insert(DownloadInfoEntity entity, Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new DownloadInfoInsertCallable(this, entity), continuation);
   }
}
