/*
 * Receives each change of a state value as its old and new value.
 */
package app.frame;

/**
 * Told of each change of a state value, with the old and the new value.
 */
public interface ChangeListener {
    void onChange(StateValue oldValue, StateValue newValue);
}
