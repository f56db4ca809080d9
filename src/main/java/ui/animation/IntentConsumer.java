package ui.animation;

import Z.m0_2;

import android.content.Intent;

public final class IntentConsumer implements L1.a_2 {
    public final m0_2 callback;

    public IntentConsumer(m0_2 callback) {
        this.callback = callback;
    }

    /**
     * The callback is fetched from the holder on each intent, so the latest one runs.
     */
    @Override
    public final void accept(Object obj) {
        Intent intent = (Intent) obj;
        lc.l_2.g(intent, "intent");
        ((kc.l_2) this.callback.getValue()).a(intent);
    }
}
