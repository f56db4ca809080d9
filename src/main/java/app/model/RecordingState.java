/*
 * UnavailableForRecording is the only constant.
 */
package app.model;

/** Whether an event can be recorded. */
public enum RecordingState {
    UnavailableForRecording
}
