/*
 * String-list column converter built on org.json: for a non-null list, fromJson gives back what
 * toJson wrote, and null passes through both directions as null.
 */
package app.data.converter;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Room converter for lists of strings (a notification's message arguments, a portal's social
 * sites): written as a JSON array of strings, such as ["a","b"].
 */
public final class ListConverter {

    /** A null list gives null, so the column stores NULL. */
    public String toJson(List<String> values) {
        if (values == null) {
            return null;
        }
        // JSONArray escapes the strings, so an element such as "a,b" stays one element when read
        // back.
        return new JSONArray(values).toString();
    }

    /** A null text gives null; text that is not a JSON array throws IllegalStateException. */
    public List<String> fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            // Sized to the array, so adding the elements never grows the list.
            List<String> values = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                values.add(array.getString(i));
            }
            return values;
        } catch (JSONException e) {
            // The checked JSONException is wrapped in an unchecked one, so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }
}
