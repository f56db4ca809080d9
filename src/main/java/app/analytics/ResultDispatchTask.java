/*
 * After verifying that measurement is initialized, asks the request's value supplier for a value.
 * It routes the request and callback to handleNullValue when that value is null, or to handleValue
 * otherwise.
 */
package app.analytics;

public final class ResultDispatchTask implements Runnable {

    public final ConditionalUserProperty request;
    public final EventConfig callback;
    public final AppServiceHolder service;

    public ResultDispatchTask(AppServiceHolder service, ConditionalUserProperty userProperty, EventConfig config) {
        this.request = userProperty;
        this.callback = config;
        this.service = service;
    }

    @Override
    public final void run() {
	AppServiceHolder services = this.service;
        services.measurement.verifyInitialized();
        ConditionalUserProperty request = this.request;
        // The supplied value is used only for the null test; neither handler receives it.
        Object obj = request.valueSupplier.get();
        EventConfig callback = this.callback;
        if (obj == null) {
            services.measurement.handleNullValue(request, callback);
        } else {
            services.measurement.handleValue(request, callback);
        }
    }
}
