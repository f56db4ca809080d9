// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: a user property set on a
// condition, whose value its supplier gives.
package app.analytics;

public final class ConditionalUserProperty {
    public final ValueSupplier<?> valueSupplier;

    public ConditionalUserProperty(ValueSupplier<?> valueSupplier) {
        this.valueSupplier = valueSupplier;
    }
}
