/*
 * Turns stored JSON text back into a list of boxed longs, in array order.
 */
package parsers;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads a list of ids stored as a JSON array of numbers (see app.common.WhitelistConverter).
 */
public final class IdListParser {

    private IdListParser() {
    }

    /** Null text gives null; text that is no JSON array of numbers throws IllegalArgumentException. */
    public static ArrayList<Long> parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            // The list is presized to the array length; an empty array gives an empty list, not
            // null.
            ArrayList<Long> ids = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                // getLong throws JSONException for an element it cannot read as a number, and the
                // catch below turns that into IllegalArgumentException.
                ids.add(array.getLong(i));
            }
            return ids;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a list of ids: " + json, e);
        }
    }
}
