/*
 * Every field is final and set only by the constructor. The four value fields are boxed so that
 * the unused ones can be null. Nothing here checks that exactly one of them is set, so a reader
 * tests each one for null.
 */
package app.analytics;

/**
 * A user property as it travels in a parcel: its name, when it was set, where it came from, and
 * its value as a long, float, string or double (the others null).
 */
public final class UserProperty {
    public final int versionCode;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public UserProperty(int versionCode, String name, long timestamp, Long longValue, Float floatValue,
            String stringValue, String origin, Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }
}
