/*
 * Produces a device description from Build fields: manufacturer "maker", device "dev1" and SDK 34
 * give "maker dev1, SDK34".
 */
package app.session;

import android.os.Build;

import kotlin.jvm.functions.Function0;

public final class DeviceDescriber implements Function0 {

    @Override
    public Object invoke() {
        return String.format("%s %s, SDK%d",
                                        new Object[]{Build.MANUFACTURER, Build.DEVICE, Build.VERSION.SDK_INT});
    }

}
