package app.setup;

import E2.D_2;

import Kd.a_2;

import androidx.lifecycle.e_2;
import androidx.lifecycle.s_2;

import lc.l_2;

/**
 * E logs "onAppStart" and x logs "onAppStop"; h passes the owner to D_2.b, and the other callbacks
 * do nothing.
 */
public final class AppLifecycleObserver implements e_2 {
    @Override // androidx.lifecycle.e_2
    public final void E(s_2 owner) {
        l_2.g(owner, "owner");
        a_2.a.a("onAppStart");
    }

    @Override // androidx.lifecycle.e_2
    public final void e(s_2 owner) {
        l_2.g(owner, "owner");
    }

    @Override // androidx.lifecycle.e_2
    public final void h(s_2 owner) {
        D_2.b(owner);
    }

    @Override // androidx.lifecycle.e_2
    public final void p(s_2 owner) {
    }

    @Override // androidx.lifecycle.e_2
    public final void x(s_2 owner) {
        a_2.a.a("onAppStop");
    }

    @Override // androidx.lifecycle.e_2
    public final void y(s_2 owner) {
    }
}
