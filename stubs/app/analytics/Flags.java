// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: the engine's flags with
// their defaults, which hold here (no flag service).
package app.analytics;

public final class Flags {
    public static final Flag BACKFILL_ENABLED = new Flag("measurement.backfill.enabled", false);
    public static final Flag BACKFILL_CHECK = new Flag("measurement.backfill.check", false);

    private Flags() {
    }

    public static final class Flag {
        public final String name;
        public final boolean defaultValue;

        Flag(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }

    /** The flag values for an app: each flag's default. */
    public static final class Config {
        public boolean getBoolean(String appId, Flag flag) {
            return flag.defaultValue;
        }
    }
}
