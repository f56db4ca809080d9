package ui.animation;

public final class ListenerRemover implements Z.L_2 {
    public final e.j_2 activity;
    public final IntentConsumer listener;

    public ListenerRemover(e.j_2 activity, IntentConsumer listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void a() {
        e.j_2 activity = this.activity;
        IntentConsumer intentConsumer = this.listener;
        // Removes the exact consumer SwitchLambda added. Without an equals override, no other
        // instance matches.
        activity.G.remove(intentConsumer);
    }
}
