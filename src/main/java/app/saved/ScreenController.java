/*
 * Lets a list screen be driven by any controller. DownloadsList implements it with a page it sets
 * itself and a reload that does nothing.
 */
package app.saved;

import androidx.compose.runtime.MutableState;
import app.analytics.ValueSupplier;

/**
 * A list screen's controller as the saved screens' references call it: reload() loads the screen's
 * content again; page holds what the list shows (ListScreen).
 */
public interface ScreenController {
    void reload();

    /** The page the list shows, or a supplier of null while there is none. */
    MutableState<ValueSupplier<PageData>> getPage();
}
