/*
 * Converts between Date and epoch milliseconds for the database in both directions; each pair of
 * method names shares one implementation.
 */
package crashreport;

import java.util.Date;

/**
 * Room type converter between Date and the epoch milliseconds stored in INTEGER columns. A null on
 * either side converts to null. DAOs keep one instance each; the conversions themselves are
 * static.
 */
public final class DateConverter {

    /** The DAOs pass the converter kind 15 (date); it does not change the conversion. */
    public DateConverter(int kind) {
    }

    public static Long dateToTimestamp(Date date) {
        // new Date(1000) gives 1000, and fromTimestamp(1000L) gives that Date back.
        return date == null ? null : date.getTime();
    }

    public static Long toTimestamp(Date date) {
        return dateToTimestamp(date);
    }

    public static Date fromTimestamp(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    public static Date toDate(Long timestamp) {
        return fromTimestamp(timestamp);
    }
}
