/*
 * Exposes to scaffold content the insets it must pad itself by.
 */
package cards;

import androidx.compose.foundation.layout.PaddingValues;

/** What a screen scaffold's content is given (app.saved.ScreenScaffoldContent): the padding its bars take. */
public interface ScreenScaffoldScope {
    PaddingValues getContentPadding();
}
