/*
 * Each run calls incrementAndGet on the static field j of another class.
 */
package app.analytics;

public final class CounterIncrementTask implements Runnable {

    @Override
    public final void run() {
        com.google.android.gms.internal.measurement.p2_2.j.incrementAndGet();
    }
}
