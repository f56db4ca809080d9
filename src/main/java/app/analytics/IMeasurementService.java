/*
 * Binder interface of the measurement service. Most calls identify the calling app by an
 * EventConfig, and results such as user properties come back as lists; UserPropertiesFetcher calls
 * queryUserProperties and turns the list into a Bundle.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IMeasurementService extends IInterface {
    AppInstanceIdResult getSessionInfo(EventConfig appInfo);
    String getAppInstanceId(EventConfig appInfo);
    List fetchConsentSettings(Bundle bundle, EventConfig appInfo);
    List<UserProperty> getUserProperties(String str, String str2, String str3, boolean includeAll);
    List<UserProperty> queryUserProperties(String origin, String name, boolean includeAll, EventConfig appInfo);
    /**
     * Two ways to ask for conditional user properties: one is scoped by an EventConfig, the other
     * by a plain app id string.
     */
    List<ConditionalUserProperty> getConditionalUserPropertiesFor(String str, String str2, EventConfig appInfo);
    List<ConditionalUserProperty> getConditionalUserProperties(String origin, String name, String appId);
    byte[] logEventBytes(LogEvent event, String str);
    void resetDatabase(EventConfig appInfo);
    void setConsentSettings(Bundle bundle, EventConfig appInfo);
    void removeUserProperties(EventConfig appInfo);
    void setUserProperty(UserProperty property, EventConfig appInfo);
    void logEvent(LogEvent event, EventConfig appInfo);
    void resetAppInstanceId(EventConfig appInfo);
    void beginAppSession(EventConfig appInfo);
    void endAppSession(EventConfig appInfo);
    void uploadBatches(EventConfig appInfo);
    void logTimedEvent(long timestamp, String origin, String name, String value);
    void setConditionalUserProperty(ConditionalUserProperty property, EventConfig appInfo);
    void cleanupUserPropertyLocalCache(EventConfig appInfo);
}
