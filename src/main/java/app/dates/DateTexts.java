/*
 * Turns dates into the download cards' texts. A plain day is formatted by a format the caller
 * supplies. An expiry's day and time follow the device's own date and time settings.
 */
package app.dates;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;

import eu.obvano.mobile.R;

/** The date texts of the download cards: a start's day and a download's expiry. */
public final class DateTexts {
    private DateTexts() {
    }

    /** The day of date in the given format. */
    public static String formatDate(Context context, DateFormat dateFormat, Date date) {
        return dateFormat.format(date);
    }

    /** "Expires" with the day and time of expiry in the device's formats. */
    public static String formatExpiry(Context context, Date expiration) {
        // Day and time are joined by one space, then set into the download_expires string.
        String when = android.text.format.DateFormat.getDateFormat(context).format(expiration) + " "
                + android.text.format.DateFormat.getTimeFormat(context).format(expiration);
        return context.getString(R.string.download_expires, when);
    }
}
