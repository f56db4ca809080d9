/*
 * A single static helper that joins a prefix and any value into one string.
 */
package text;

/** String building that the report readers' messages use. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The prefix followed by the text, e.g. "Missing required properties:" and " arch". */
    public static String concat(String prefix, Object text) {
        // Java converts the value as String.valueOf does, so a null text appends the word null.
        return prefix + text;
    }
}
