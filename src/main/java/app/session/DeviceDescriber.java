package app.session;

import android.os.Build;

import function.ValueFactory;

/**
 * Builds the device description once per call, for example "M d, SDK34" for manufacturer M, device
 * d and SDK level 34.
 */
public final class DeviceDescriber implements ValueFactory {

    @Override
    public Object create() {
        return String.format("%s %s, SDK%d",
                                        new Object[]{Build.MANUFACTURER, Build.DEVICE, Build.VERSION.SDK_INT});
    }

}
