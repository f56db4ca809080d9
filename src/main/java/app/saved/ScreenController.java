package app.saved;

/**
 * A list screen's controller as the saved screens' references call it: reload() loads the screen's
 * content again.
 */
public interface ScreenController {
    void reload();
}
