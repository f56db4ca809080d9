/*
 * Forwards an item's id and type to one OpenItemAction built from the navigation controller, the
 * current-route state and the scaffold view model.
 */
package actions;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import app.navigation.OpenItemAction;
import app.scaffold.ScaffoldViewModel;
import kotlin.jvm.functions.Function2;

/**
 * An item's menu from the player over the scaffold (its id and type): the item's page, where its
 * actions are, opens as OpenItemAction opens it (the player's sheet dismissed first).
 */
public final class ItemMenuAction implements Function2 {
    public final OpenItemAction open;

    public ItemMenuAction(NavController navController, MutableState currentRoute, ScaffoldViewModel holder) {
        // Built once here, so every invocation reuses the same controller, route state and view
        // model.
        this.open = new OpenItemAction(navController, currentRoute, holder);
    }

    @Override
    public final Object invoke(Object id, Object itemType) {
        // Returns whatever OpenItemAction returns, unchanged.
        return this.open.invoke(id, itemType);
    }
}
