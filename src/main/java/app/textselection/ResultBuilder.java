/*
 * Static only; build passes both arguments to the Result constructor unchanged.
 */
package app.textselection;

/** Builds a Factory's result of the given kind. */
public final class ResultBuilder {
    private ResultBuilder() {
    }

    public static Result build(Input input, Factory.Kind kind) {
        return new Result(input, kind);
    }
}
