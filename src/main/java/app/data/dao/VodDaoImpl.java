/*
 * Implements the VOD DAO on the shared database. Delete-all and insert run as write Callables
 * through CoroutinesRoom.execute with the transaction flag set, and findById runs a cancellable
 * single-row read.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import crashreport.DateConverter;

import app.model.Vod;

import eu.obvano.core.database.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

public final class VodDaoImpl extends VodDao {
   public final AppDatabase_Impl __db;
   public final VodInsertAdapter __insertAdapterOfVod;
   public final DateConverter converters;
   public final DeleteEpgUpdateOrVodStatement deleteVodStatement;

   public VodDaoImpl(AppDatabase_Impl database) {
      this.__db = database;
      this.converters = new DateConverter(15);
      this.__insertAdapterOfVod = new VodInsertAdapter(this, database);
      // Kind 1 selects DELETE FROM Vod in DeleteEpgUpdateOrVodStatement; kind 0 would give the EPG
      // range delete instead.
      this.deleteVodStatement = new DeleteEpgUpdateOrVodStatement(database, 1);
   }

   @Override
   public Object deleteAll(Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new DeleteAllVodCallable(this), continuation);
   }

   @Override
   public Object findById(long id, Continuation continuation) {
      // LIMIT 1 caps the result at one row, and the 1 passed to acquire reserves the single id
      // parameter; FindVodByIdCallable releases the query when done.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Vod WHERE id = ? LIMIT 1", 1);
      query.bindLong(1, id);
      CancellationSignal signal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, signal, new FindVodByIdCallable(this, query), continuation);
   }

   @Override
   public Object insert(Vod vod, Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new InsertVodCallable(this, vod), continuation);
   }
}
