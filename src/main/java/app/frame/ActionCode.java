/*
 * Wraps one int action code in an immutable object for callbacks.
 */
package app.frame;

/**
 * A boxed action code, as handed to the frame mappers' callbacks.
 */
public final class ActionCode {
    public final int value;

    public ActionCode(int value) {
        this.value = value;
    }
}
