// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: user properties as a
// bundle of name and value, and the bundle handed to a caller's receiver.
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.m0_2;

import java.util.List;

public final class MeasurementUtils {
    public static Bundle toBundle(List<UserProperty> properties) {
        Bundle bundle = new Bundle();
        if (properties == null) {
            return bundle;
        }
        for (UserProperty property : properties) {
            if (property.stringValue != null) {
                bundle.putString(property.name, property.stringValue);
            } else if (property.longValue != null) {
                bundle.putLong(property.name, property.longValue);
            } else if (property.doubleValue != null) {
                bundle.putDouble(property.name, property.doubleValue);
            } else if (property.floatValue != null) {
                bundle.putFloat(property.name, property.floatValue);
            }
        }
        return bundle;
    }

    public void sendBundle(m0_2 receiver, Bundle bundle) {
        receiver.a(bundle);
    }
}
