/*
 * Builds the JSON array text by hand with a StringBuilder, without a JSON library.
 */
package app.common;

import java.util.List;

/**
 * Room converter for lists of ids (a profile's whitelisted channel ids): writes them as a JSON
 * array of numbers, such as [1,2,3]. parsers.IdListParser reads that text back.
 */
public final class WhitelistConverter {

    /** A null list gives null, so the column stores NULL. */
    public static String toJson(List<Long> ids) {
        if (ids == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder("[");
        // A comma goes before every element but the first, so [4, 7] gives "[4,7]" and an empty
        // list gives "[]"; a null element is written as null.
        for (int i = 0; i < ids.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(ids.get(i));
        }
        return sb.append(']').toString();
    }
}
