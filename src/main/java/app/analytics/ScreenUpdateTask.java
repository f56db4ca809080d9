/*
 * Updates the current screen on AppMeasurement after starting its scheduler. With no screen name,
 * it resets the record only when the class is unset or unchanged. Otherwise it builds a new record
 * from the name, origin and timestamp and stores it together with the class.
 */
package app.analytics;

public final class ScreenUpdateTask implements Runnable {

    public final String screenName;
    public final String screenClass;
    public final String origin;
    public final long timestamp;
    public final AppServiceHolder service;

    public ScreenUpdateTask(AppServiceHolder service, String screenName, String screenClass, String packageName, long timestamp) {
        this.screenName = screenName;
        this.screenClass = screenClass;
	this.origin = packageName;
        this.timestamp = timestamp;
        this.service = service;
    }

    @Override
    public final void run() {
	String str1 = this.screenClass;
	AppServiceHolder services = this.service;
	String str2 = this.screenName;
	ConditionalProperty record;

	if (str2 == null) {
	     AppMeasurement appMeasurement = services.measurement;
             appMeasurement.getScheduler().start();
             String str = appMeasurement.currentScreenClass;
             // For example, a current class "A" and an incoming "B" leave both fields unchanged,
             // while an incoming "A" keeps the class and clears the record.
             if (str == null || str.equals(str1)) {
                 appMeasurement.currentScreenClass = str1;
                 appMeasurement.currentScreenRecord = null;
	     }
	     return;
	}

	record = new ConditionalProperty(this.timestamp, this.origin, str2);
	AppMeasurement screenInfo = services.measurement;
	screenInfo.getScheduler().start();
	String currentClass = screenInfo.currentScreenClass;
	boolean equal = (currentClass != null) ? !currentClass.equals(str1) : true;
	screenInfo.currentScreenClass = str1;
	screenInfo.currentScreenRecord = record;
    }
}
