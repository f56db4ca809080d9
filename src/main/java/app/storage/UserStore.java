/*
 * Read-only: nothing here sets or changes the device id.
 */
package app.storage;

/**
 * What identifies this device to the middleware: its device id, with which the device logs in
 * when it is registered to a customer.
 */
public interface UserStore {
    String getDeviceId();
}
