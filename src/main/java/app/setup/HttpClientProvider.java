package app.setup;

import A.q_2;

import Hc.u_2;

import android.content.Context;

import eu.obvano.mobile.MotvApp;

import lc.A_2;

import z4.l_2;

public final class HttpClientProvider implements z4.e_2 {

    public final MotvApp app;

    public HttpClientProvider(MotvApp motvApp) {
        this.app = motvApp;
    }

    @Override // z4.e_2
    public final l_2 a() {
        int i = MotvApp.x;
        Context applicationContext = this.app.getApplicationContext();
        lc.l_2.f(applicationContext, "getApplicationContext(...)");
        z4.d_2.a_2 builder = new z4.d_2.a_2(applicationContext);
        Hc.d_2.a_2 callFactory = (Hc.d_2.a_2) q_2.w(this.app).a(null, null, A_2.a(u_2.class));
        builder.c = new Xb.d_2<>(callFactory);
        return builder.a();
    }
}
