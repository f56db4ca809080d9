// Stand-in for play-services-base's lifecycle callback (not served), under the name app.ads'
// LifecycleHelper extends: what it hears of its host's lifecycle, and whether it is started.
package app.ads;

public abstract class LifecycleFragment {
    public final LifecycleHost host;
    public boolean started;

    protected LifecycleFragment(LifecycleHost host) {
        this.host = host;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
