/*
 * Finds the top-level section of a navigation destination by climbing its chain of parents.
 */
package app.navigation;

import androidx.navigation.NavDestination;

/** Where a destination stands in the app's graph. */
public final class DestinationUtils {
    private DestinationUtils() {
    }

    /** The section a destination belongs to: itself or its ancestor that hangs directly under the root graph. */
    public static NavDestination topLevelOf(NavDestination destination) {
        NavDestination current = destination;
        // The loop stops at the node whose parent has no parent, so a direct child of the root
        // graph, or the root itself, comes back unchanged. Example: root > home graph > detail
        // returns the home graph.
        while (current.getParent() != null && current.getParent().getParent() != null) {
            current = current.getParent();
        }
        return current;
    }
}
