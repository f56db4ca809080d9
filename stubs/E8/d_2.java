// Stand-in for Firebase Crashlytics' key-value helper (firebase-crashlytics, not served; named as
// the recovered code calls it): a value trimmed and cut to the longest length kept.
package E8;

public final class d_2 {
    private d_2() {
    }

    public static String b(int maxLength, String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
