package app.workers;

import D2.U_2;

import app.core.CoreModule;

import app.download.DownloadTracker;

import app.player3.DownloadClock;

import app.policy.DownloadPolicy;

import j$.time.Clock;

import lc.A_2;

public final class CoreModuleHolder {

    public static final yd.a_2 module;

    static {
        // The module is built once, when this class is first loaded. Every reader of module gets
        // that same instance.
        yd.a_2 moduleBuilder = new yd.a_2(0);
        new CoreModule(2).a(moduleBuilder);
        module = moduleBuilder;
    }

    public static final class ClockModelFactory extends lc.m_2 implements kc.p_2 {

        @Override
        public final Object k(Object obj, Object obj2) {
            // Only Clock goes through U_2.g, which also receives both arguments. The tracker and
            // policy are fetched by class alone.
            Cd.b_2 factory = (Cd.b_2) obj;
            zd.a_2 it = (zd.a_2) obj2;
            return new DownloadClock((Clock) factory.a(null, null, U_2.g(factory, "$this$factory", it, "it", Clock.class)), (DownloadTracker) factory.a(null, null, A_2.a(DownloadTracker.class)), (DownloadPolicy) factory.a(null, null, A_2.a(DownloadPolicy.class)));
        }

        public ClockModelFactory(int arity) {
            super(arity);
        }
    }
}
