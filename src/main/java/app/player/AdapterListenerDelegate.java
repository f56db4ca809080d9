package app.player;

/**
 * Only h does its own work, writing current/total into progressState. Every other callback hands
 * off to the interface's handlers in Ub.C_2.b_2.a_2 or does nothing.
 */
public final class AdapterListenerDelegate implements Ub.C_2.b_2 {
    public final Z.i0_2 progressState;

    public AdapterListenerDelegate(final Z.i0_2 progressState) {
        this.progressState = progressState;
    }

    @Override
    public final void a(final Ub.C_2 adapter) {
        Ub.C_2.b_2.a_2.r(adapter);
    }

    @Override
    public final void b(final Ub.C_2 adapter) {
        Ub.C_2.b_2.a_2.f(adapter);
    }

    @Override
    public final void c(final Ub.C_2 adapter, final int value) {
        Ub.C_2.b_2.a_2.h(adapter);
    }

    @Override
    public final void d(final Ub.C_2 adapter, final long value) {
        Ub.C_2.b_2.a_2.d(adapter);
    }

    @Override
    public final void e(final Ub.C_2 adapter) {
        Ub.C_2.b_2.a_2.k(adapter);
    }

    @Override
    public final void f(final Ub.C_2 adapter) {
        lc.l_2.g(adapter, "adapter");
    }

    @Override
    public final void g(final Ub.C_2 adapter) {
        lc.l_2.g(adapter, "adapter");
    }

    /**
     * The division is done in float, so current 3 of total 12 stores 0.25. A total of 0 gives
     * Infinity or NaN and does not throw.
     */
    @Override
    public final void h(final Ub.C_2 adapter, final int current, final int total) {
        lc.l_2.g(adapter, "adapter");
        this.progressState.d((float) current / total);
    }

    @Override
    public final void i(final Ub.C_2 adapter) {
        Ub.C_2.b_2.a_2.m(adapter);
    }

    @Override
    public final void j(final Ub.C_2 adapter) {
        Ub.C_2.b_2.a_2.l(adapter);
    }

    @Override
    public final void k(final Ub.C_2 adapter) {
        Ub.C_2.b_2.a_2.c(adapter);
    }

    @Override
    public final void l(final Ub.C_2 adapter) {
        Ub.C_2.b_2.a_2.i(adapter);
    }

    @Override
    public final void m(final Ub.C_2 adapter) {
        Ub.C_2.b_2.a_2.g(adapter);
    }

    @Override
    public final void n(final Ub.C_2 adapter) {
        Ub.C_2.b_2.a_2.p(adapter);
    }

    @Override
    public final void o(final Ub.C_2 adapter) {
        Ub.C_2.b_2.a_2.b(adapter);
    }

    @Override
    public final void p(final Ub.C_2 adapter) {
        Ub.C_2.b_2.a_2.e(adapter);
    }

    /**
     * Unlike its neighbours, q has an empty body and does not hand off to a handler.
     */
    @Override
    public final void q(final Ub.C_2 adapter) {
    }

    @Override
    public final void r(final Ub.C_2 adapter) {
        Ub.C_2.b_2.a_2.q(adapter);
    }

    @Override
    public final void s(final Ub.C_2 adapter) {
        Ub.C_2.b_2.a_2.n(adapter);
    }

    @Override
    public final void t(final Ub.C_2 adapter) {
        Ub.C_2.b_2.a_2.s(adapter);
    }

    @Override
    public final void u(final Ub.C_2 adapter) {
        Ub.C_2.b_2.a_2.j(adapter);
    }

    @Override
    public final void v(final Ub.c_2 item) {
        Ub.C_2.b_2.a_2.a(item);
    }

    @Override
    public final void w(final Ub.C_2 adapter) {
        Ub.C_2.b_2.a_2.o(adapter);
    }
}
