/*
 * Binds one Profile to the nine arguments of an insert-or-replace into Profile. Booleans become 1
 * or 0, optional values become NULL when absent, and the whitelisted channel ids become a JSON
 * string from WhitelistConverter.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.common.WhitelistConverter;

import eu.obvano.core.database.AppDatabase_Impl;
import eu.obvano.core.model.Profile;

public final class ProfileInsertAdapter extends EntityInsertionAdapter<Object> {
    public final ProfileDaoImpl this$0;

    public ProfileInsertAdapter(ProfileDaoImpl this$0, AppDatabase_Impl database) {
        super(database);
        this.this$0 = this$0;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // A profile whose id already exists replaces the stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `Profile` (`id`,`isChannelWhitelistingEnabled`,`image`,`isPinEnabled`,`isPinRequired`,`name`,`parentalControlAge`,`pin`,`whitelistedChannelIds`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        Profile entity = (Profile) obj;
        stmt.bindLong(1, entity.id);
        stmt.bindLong(2, (long)(entity.isChannelWhitelistingEnabled ? 1 : 0));
        // image and name are bound without a null check, and bindString rejects null, so both must
        // be non-null.
        stmt.bindString(3, entity.image);
        stmt.bindLong(4, (long)(entity.isPinEnabled ? 1 : 0));
        stmt.bindLong(5, (long)(entity.isPinRequired ? 1 : 0));
        stmt.bindString(6, entity.name);
        // A null age binds NULL rather than 0, which keeps an unset age distinct from age 0.
        if (entity.parentalControlAge == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, (long)entity.parentalControlAge.intValue());
        }
        if (entity.pin == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.pin);
        }
        this.this$0.whitelistConverter.getClass();
        // WhitelistConverter.toJson is static, and a null result binds NULL.
        String json = WhitelistConverter.toJson(entity.whitelistedChannelIds);
        if (json == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, json);
        }
    }
}
