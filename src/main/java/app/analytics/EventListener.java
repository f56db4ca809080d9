/*
 * Callback for one event: its name, its parameter bundle and an appmeta string.
 */
package app.analytics;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String appmeta, String event, Bundle params);
}
