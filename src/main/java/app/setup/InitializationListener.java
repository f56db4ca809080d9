package app.setup;

import eu.obvano.mobile.MotvApp;

import s6.a_2;
import s6.b_2;

public final class InitializationListener implements b_2 {
    @Override // s6.b_2
    public final void a(a_2 status) {
        int i = MotvApp.x;
        Kd.a_2.a.a("onInitializationComplete(status: %s)", status.b());
    }
}
