package app.textselection;

/** The input a Factory builds its result from. */
public class Input {
}
