/*
 * Turns JSON strings into LocalDate by pulling a year-month-day run out of the text with a regex.
 * Dates are written back in ISO yyyy-MM-dd form, and null maps to null in both directions.
 */
package eu.obvano.core.model.moshi;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public final class LocalDateAdapter {
    /**
     * Matches four to ten year digits, then a two-digit month and a two-digit day, joined by
     * hyphens. The possessive quantifiers never backtrack.
     */
    public static final Regex datePattern = new Regex("[\\d]{4,10}+-[\\d]{2}+-[\\d]{2}+");

    public LocalDateAdapter() {
        super();
    }

    // Parses the first date found in the text, ignoring anything around it.
    @FromJson
    public final LocalDate fromJson(String reader) {
        LocalDate date = null;
        if (reader != null) {
            MatchResult match = datePattern.find(reader, 0);
            String text;
            if (match != null) {
                text = match.getValue();
            } else {
                text = null;
            }
            if (text != null) {
                // A run that matches the pattern but is no real date, such as one with month 13,
                // makes LocalDate.parse throw DateTimeParseException.
                date = LocalDate.parse(text);
            }
        }
        return date;
    }

    @ToJson
    public final String toJson(LocalDate date) {
        return date != null ? date.format(DateTimeFormatter.ISO_LOCAL_DATE) : null;
    }
}
