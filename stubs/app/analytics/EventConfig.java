// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: the calling app's metadata
// that the measurement service's calls carry, by its app id.
package app.analytics;

public final class EventConfig {
    public final String appId;

    public EventConfig(String appId) {
        this.appId = appId;
    }

    /**
     * The metadata as its parcel carries it (app.analytics.AppConfigCreator): the engine is not
     * rebuilt, so of its 32 fields only the app id (field 2) is kept.
     */
    public EventConfig(String stringField2, String stringField3, String stringField4, String stringField5,
            long longField6, long longField7, String stringField8, boolean boolField9, boolean boolField10,
            long longField11, String stringField12, long longField13, long longField14, int intField15,
            boolean boolField16, boolean boolField18, String stringField19, Boolean nullableBoolField21,
            long longField22, java.util.List<String> listField23, String stringField24, String stringField25,
            String stringField26, String stringField27, boolean boolField28, long longField29, int intField30,
            String stringField31, int intField32, long longField34, String stringField35, String stringField36) {
        this(stringField2);
    }
}
