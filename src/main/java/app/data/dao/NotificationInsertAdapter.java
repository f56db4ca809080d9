/*
 * Maps one PushNotification to the 22 bound arguments of an insert into Notification. Absent
 * nullable numbers and strings bind SQL NULL. The Date is turned into a long through
 * DateConverter, and booleans become 1 or 0. The three argument lists are written as strings from
 * the DAO's ListConverter, and the notification type is written as a numeric string. Some columns
 * get fixed values rather than entity fields.
 */
package app.data.dao;

import android.os.Parcel;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.converter.NotificationTypeConverter;
import app.model.NotificationType;
import app.model.PushNotification;

import crashreport.DateConverter;

import eu.obvano.core.database.AppDatabase_Impl;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationInsertAdapter extends EntityInsertionAdapter<Object> {
    public final NotificationDaoImpl this$0;

    public NotificationInsertAdapter(NotificationDaoImpl this$0, AppDatabase_Impl database) {
        super(database);
        this.this$0 = this$0;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // INSERT OR ABORT fails the statement on a constraint clash and leaves existing rows
        // unchanged. The id placeholder is wrapped in nullif(?, 0), so a bound 0 is stored as
        // NULL.
        return "INSERT OR ABORT INTO `Notification` (`id`,`channelId`,`date`,`duration`,`key`,`image`,`imageIcon`,`isDismissable`,`isRead`,`isSystem`,`link`,`message`,`messageArgs`,`messageKey`,`remoteNotificationId`,`subtitle`,`subtitleArgs`,`subtitleKey`,`title`,`titleArgs`,`titleKey`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        // getClass() makes a null entity throw NullPointerException before anything is bound.
        PushNotification entity = (PushNotification) obj;
        entity.getClass();
        // 0 is bound here, so nullif writes NULL into id whatever id the entity holds.
        stmt.bindLong(1, 0L);
        if (entity.channelId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, entity.channelId.longValue());
        }
        Date date = entity.date;
        this.this$0.dateConverter.getClass();
        Long timestamp = DateConverter.toTimestamp(date);
        if (timestamp == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, timestamp.longValue());
        }
        if (entity.duration == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, entity.duration.longValue());
        }
        // The key column is bound NULL for every insert.
        stmt.bindNull(5);
        if (entity.image == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.image);
        }
        this.this$0.parcelConverter.getClass();
        Parcel parcel = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(parcel, "obtain(...)");
        parcel.recycle();
        // The imageIcon column is bound NULL.
        stmt.bindNull(7);
        // isDismissable true binds 1 and false binds 0, while isRead and isSystem are bound 0 for
        // every row.
        stmt.bindLong(8, (long)(entity.isDismissable ? 1 : 0));
        stmt.bindLong(9, (long)0);
        stmt.bindLong(10, (long)0);
        if (entity.link == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, entity.link);
        }
        if (entity.message == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, entity.message);
        }
        // Each argument list goes through the DAO's listConverter; a null string result binds
        // NULL, and anything else is stored as text.
        String messageArgsJson = this.this$0.listConverter.toJson(entity.messageArgs);
        if (messageArgsJson == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, messageArgsJson);
        }
        if (entity.messageKey == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, entity.messageKey);
        }
        if (entity.remoteNotificationId == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindLong(15, entity.remoteNotificationId.longValue());
        }
        if (entity.subtitle == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, entity.subtitle);
        }
        String subtitleArgsJson = this.this$0.listConverter.toJson(entity.subtitleArgs);
        if (subtitleArgsJson == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, subtitleArgsJson);
        }
        if (entity.subtitleKey == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, entity.subtitleKey);
        }
        if (entity.title == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, entity.title);
        }
        String titleArgsJson = this.this$0.listConverter.toJson(entity.titleArgs);
        if (titleArgsJson == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, titleArgsJson);
        }
        if (entity.titleKey == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, entity.titleKey);
        }
        this.this$0.typeConverter.getClass();
        NotificationType type = entity.type;
        String str;
        // The SwitchMap array turns the enum's ordinal into a case number from 1 to 10, which is
        // stored as that number's text, so a type mapped to case 3 is stored as "3". A null type
        // takes the -1 path, and any other mapped value falls to default; both bind NULL.
        switch(type == null ? -1 : NotificationTypeConverter.SwitchMap.notificationTypeMap[type.ordinal()]) {
            case 1:
                str = "1";
                break;
            case 2:
                str = "2";
                break;
            case 3:
                str = "3";
                break;
            case 4:
                str = "4";
                break;
            case 5:
                str = "5";
                break;
            case 6:
                str = "6";
                break;
            case 7:
                str = "7";
                break;
            case 8:
                str = "8";
                break;
            case 9:
                str = "9";
                break;
            case 10:
                str = "10";
                break;
            default:
                str = null;
                break;
        }
        if (str == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindString(22, str);
        }
    }
}
