/*
 * Turns a Portal into one INSERT OR REPLACE row for Room's EntityInsertionAdapter, which supplies
 * the SQL from createQuery and calls bind for each entity inserted. Nullable URL strings go
 * through bindString, so null becomes SQL NULL. The flags become 0 or 1. The enum is mapped
 * through a switch over PortalDaoImpl$SwitchMap.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import eu.obvano.core.database.AppDatabase_Impl;
import eu.obvano.core.model.Portal;

/**
 * Binds one Portal into the insert statement; bind indices 1 to 19 follow the column list in
 * createQuery. Lists are stored as JSON text through the DAO's converters, registrationMethod by
 * constant name.
 */
public final class PortalInsertAdapter extends EntityInsertionAdapter<Portal> {
    /**
     * The owning DAO. bind uses it only for its helper, converter and listConverter.
     */
    public final PortalDaoImpl this$0;
    /** Which adapter the DAO asked for; PortalDaoImpl passes 1, the only kind. */
    public final int kind;

    public PortalInsertAdapter(PortalDaoImpl dao, AppDatabase_Impl database, int kind) {
        super(database);
        this.this$0 = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // OR REPLACE overwrites the stored row of a portal id.
        return "INSERT OR REPLACE INTO `Portal` (`channelsSectionUrl`,`forgotPasswordCloseUrl`,`forgotPasswordUrl`,`homepageSectionUrl`,`id`,`isCustomerUpdateEnabled`,`isForgotPasswordEnabled`,`isRegistrationEnabled`,`isSubscriptionsEnabled`,`oAuthLoginOptions`,`purchaseCloseUrl`,`purchaseUrl`,`recordingsSectionUrl`,`registrationCloseUrl`,`registrationMethod`,`registrationUrl`,`sections`,`socialSites`,`vodSectionUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, Portal entity) {
        bindString(stmt, 1, entity.channelsSectionUrl);
        bindString(stmt, 2, entity.forgotPasswordCloseUrl);
        bindString(stmt, 3, entity.forgotPasswordUrl);
        bindString(stmt, 4, entity.homepageSectionUrl);
        // id is a primitive long and is bound directly. With OR REPLACE it decides which stored
        // row is overwritten.
        stmt.bindLong(5, entity.id);
        // The flags are stored as integers: true binds 1 and false binds 0. PortalQueryCallable
        // reads them back with != 0.
        stmt.bindLong(6, entity.isCustomerUpdateEnabled ? 1 : 0);
        stmt.bindLong(7, entity.isForgotPasswordEnabled ? 1 : 0);
        stmt.bindLong(8, entity.isRegistrationEnabled ? 1 : 0);
        stmt.bindLong(9, entity.isSubscriptionsEnabled ? 1 : 0);
        // The list columns are bound straight from the converter output, with no null branch.
        stmt.bindString(10, this.this$0.helper.toJson(entity.oAuthLoginOptions));
        bindString(stmt, 11, entity.purchaseCloseUrl);
        bindString(stmt, 12, entity.purchaseUrl);
        bindString(stmt, 13, entity.recordingsSectionUrl);
        bindString(stmt, 14, entity.registrationCloseUrl);
        String method;
        // The enum's ordinal picks a slot in contactTypeMap, and the slot value picks the stored
        // name. For example, a slot holding 2 stores Gsm.
        switch (PortalDaoImpl$SwitchMap.contactTypeMap[entity.registrationMethod.ordinal()]) {
            case 1:
                method = "Email";
                break;
            case 2:
                method = "Gsm";
                break;
            case 3:
                method = "None";
                break;
            // A value that maps to no case throws here, so the insert fails before the statement
            // executes.
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity.registrationMethod);
        }
        // The stored text must match a ContactType constant name, because PortalQueryCallable
        // reads it back with ContactType.valueOf.
        stmt.bindString(15, method);
        bindString(stmt, 16, entity.registrationUrl);
        // sections uses converter.sectionsToJson, while socialSites uses listConverter. The read
        // side must decode each column with the matching converter.
        stmt.bindString(17, this.this$0.converter.sectionsToJson(entity.sections));
        stmt.bindString(18, this.this$0.listConverter.toJson(entity.socialSites));
        bindString(stmt, 19, entity.vodSectionUrl);
    }

    /**
     * Binds SQL NULL for a null string, so absent URLs stay absent in the row.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}
