/*
 * Keys that tell apart the Retrofit instances of the four backend APIs when they are injected.
 */
package app.network;

/**
 * Names of the Retrofit instances (Koin qualifiers, through named) that the middleware's customer
 * (Mw), provider directory, subscriber management (Sms) and Widevine APIs are created from.
 */
public enum QualifierNames {
    Mw,
    Provider,
    Sms,
    Widevine
}
