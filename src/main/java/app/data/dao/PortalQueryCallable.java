/*
 * Reads one Portal from a query that the DAO has already built and bound. All nineteen column
 * indices are looked up by name first, so a missing column throws before any row is read. The
 * first row is then decoded: URL columns keep SQL NULL as null, integer flags become booleans, and
 * the three JSON columns go through the same DAO converters the insert adapter used.
 * registrationMethod is parsed by enum name.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.ContactType;
import app.model.Section;

import eu.obvano.core.model.OAuthLoginOption;
import eu.obvano.core.model.Portal;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps the first Portal row of the bound query, or null when no row matches. The cursor is closed
 * and the query released afterwards.
 */
public final class PortalQueryCallable implements Callable<Portal> {
    /** Which callable the DAO asked for; PortalDaoImpl passes 1, the only kind. */
    public final int kind;
    /**
     * The owning DAO. It gives this callable the database and the three JSON converters.
     */
    public final PortalDaoImpl this$0;
    /**
     * call releases this query in its finally. After that it belongs to Room's pool again and must
     * not be run a second time.
     */
    public final RoomSQLiteQuery $query;

    public PortalQueryCallable(int kind, PortalDaoImpl dao, RoomSQLiteQuery query) {
        this.kind = kind;
        this.this$0 = dao;
        this.$query = query;
    }

    @Override
    public Portal call() {
        PortalDaoImpl dao = this.this$0;
        // false means the cursor is not copied into memory first, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(dao.database, this.$query, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so a
            // table lacking any of these columns fails here.
            int iChannelsSectionUrl = CursorUtil.getColumnIndexOrThrow(cursor, "channelsSectionUrl");
            int iForgotPasswordCloseUrl = CursorUtil.getColumnIndexOrThrow(cursor, "forgotPasswordCloseUrl");
            int iForgotPasswordUrl = CursorUtil.getColumnIndexOrThrow(cursor, "forgotPasswordUrl");
            int iHomepageSectionUrl = CursorUtil.getColumnIndexOrThrow(cursor, "homepageSectionUrl");
            int iId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int iIsCustomerUpdateEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isCustomerUpdateEnabled");
            int iIsForgotPasswordEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isForgotPasswordEnabled");
            int iIsRegistrationEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isRegistrationEnabled");
            int iIsSubscriptionsEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isSubscriptionsEnabled");
            int iOAuthLoginOptions = CursorUtil.getColumnIndexOrThrow(cursor, "oAuthLoginOptions");
            int iPurchaseCloseUrl = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseCloseUrl");
            int iPurchaseUrl = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseUrl");
            int iRecordingsSectionUrl = CursorUtil.getColumnIndexOrThrow(cursor, "recordingsSectionUrl");
            int iRegistrationCloseUrl = CursorUtil.getColumnIndexOrThrow(cursor, "registrationCloseUrl");
            int iRegistrationMethod = CursorUtil.getColumnIndexOrThrow(cursor, "registrationMethod");
            int iRegistrationUrl = CursorUtil.getColumnIndexOrThrow(cursor, "registrationUrl");
            int iSections = CursorUtil.getColumnIndexOrThrow(cursor, "sections");
            int iSocialSites = CursorUtil.getColumnIndexOrThrow(cursor, "socialSites");
            int iVodSectionUrl = CursorUtil.getColumnIndexOrThrow(cursor, "vodSectionUrl");
            // An empty result returns null. The finally block still closes the cursor and releases
            // the query.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The JSON columns are read with getString and no null check, so the converters
            // receive whatever the cell holds.
            List<OAuthLoginOption> options = dao.helper.fromJson(cursor.getString(iOAuthLoginOptions));
            List<Section> sections = dao.converter.sectionsFromJson(cursor.getString(iSections));
            List<String> socialSites = dao.listConverter.fromJson(cursor.getString(iSocialSites));
            // The arguments follow Portal's constructor order, which matches the column list. A
            // flag cell of 1 yields true and 0 yields false. ContactType.valueOf throws for text
            // that names no constant.
            return new Portal(string(cursor, iChannelsSectionUrl), string(cursor, iForgotPasswordCloseUrl),
                    string(cursor, iForgotPasswordUrl), string(cursor, iHomepageSectionUrl),
                    cursor.getLong(iId), cursor.getInt(iIsCustomerUpdateEnabled) != 0,
                    cursor.getInt(iIsForgotPasswordEnabled) != 0, cursor.getInt(iIsRegistrationEnabled) != 0,
                    cursor.getInt(iIsSubscriptionsEnabled) != 0, options, string(cursor, iPurchaseCloseUrl),
                    string(cursor, iPurchaseUrl), string(cursor, iRecordingsSectionUrl),
                    string(cursor, iRegistrationCloseUrl), ContactType.valueOf(cursor.getString(iRegistrationMethod)),
                    string(cursor, iRegistrationUrl), sections, socialSites, string(cursor, iVodSectionUrl));
        } finally {
            // Runs on every path, including the early null return and any throw while mapping.
            cursor.close();
            this.$query.release();
        }
    }

    /**
     * Checks isNull first, so an absent URL stays null instead of being read as a string.
     */
    private static String string(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
