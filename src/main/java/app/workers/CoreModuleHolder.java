/*
 * Builds one Koin module on first class load by running CoreModule with 2 on an empty module, and
 * defines a factory that makes a DownloadClock from a Clock, DownloadTracker and DownloadPolicy
 * resolved from the calling scope.
 */
package app.workers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.core.CoreModule;

import app.offline.DownloadTracker;

import app.player3.DownloadClock;

import app.policy.DownloadPolicy;

import java.time.Clock;

public final class CoreModuleHolder {

    public static final Module module;

    static {
        Module moduleBuilder = new Module(false);
        // CoreModule adds its definitions to moduleBuilder in place, and the field is assigned
        // only after that returns, so module holds the filled builder once class initialization
        // completes.
        new CoreModule(2).invoke(moduleBuilder);
        module = moduleBuilder;
    }

    public static final class ClockModelFactory extends Lambda implements Function2 {

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Both arguments are checked before Clock is fetched. The tracker and policy are
            // fetched by class alone.
            Scope factory = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(factory, "$this$factory");
            Intrinsics.checkNotNullParameter(it, "it");
            // Each get throws if its type cannot be resolved from this scope, so a missing
            // definition fails before any DownloadClock is built.
            return new DownloadClock((Clock) factory.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null), (DownloadTracker) factory.get(Reflection.getOrCreateKotlinClass(DownloadTracker.class), null, null), (DownloadPolicy) factory.get(Reflection.getOrCreateKotlinClass(DownloadPolicy.class), null, null));
        }

        public ClockModelFactory(int arity) {
            super(arity);
        }
    }
}
