package app.state;

public final class StateHolder {
    /**
     * Holds the interaction bit mask written by ActionCollector. It starts at 0.
     */
    public final Z.r0_2 interactionFlags = A.w_2.k(0);
}
