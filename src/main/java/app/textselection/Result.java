/*
 * Both fields are final and set only by the constructor, which checks neither one for null.
 */
package app.textselection;

/** A Factory's result: its input and the kind it was built with. */
public final class Result {
    public final Input input;
    public final Factory.Kind kind;

    public Result(Input input, Factory.Kind kind) {
        this.input = input;
        this.kind = kind;
    }
}
