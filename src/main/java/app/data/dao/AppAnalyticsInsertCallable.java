/*
 * Inserts one AppAnalytics row inside an explicit transaction on its DAO's database and returns
 * Unit, so it fits the suspend DAO method.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import app.model.AppAnalytics;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class AppAnalyticsInsertCallable implements Callable {
    public final AppAnalytics $analytics;
    public final AppAnalyticsDaoImpl this$0;

    public AppAnalyticsInsertCallable(AppAnalyticsDaoImpl appAnalyticsDaoImpl, AppAnalytics analytics) {
        this.this$0 = appAnalyticsDaoImpl;
        this.$analytics = analytics;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppAnalyticsDaoImpl appAnalyticsDaoImpl = this.this$0;
        RoomDatabase roomDatabase = appAnalyticsDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            appAnalyticsDaoImpl.insertAdapter.insert(this.$analytics);
            // The transaction is marked successful only after insert returns. If insert throws,
            // endTransaction in the finally block rolls the insert back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
