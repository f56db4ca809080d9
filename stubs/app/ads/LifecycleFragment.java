// Stand-in for play-services-base's lifecycle callback with its started flag (not served), under
// the name app.ads' LifecycleHelper extends: play-services-basement's LifecycleCallback, whose
// fragment hands it the activity's start, resume, stop and destroy.
package app.ads;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class LifecycleFragment extends LifecycleCallback {
    public boolean started;

    protected LifecycleFragment(com.google.android.gms.common.api.internal.LifecycleFragment host) {
        super(host);
    }
}
