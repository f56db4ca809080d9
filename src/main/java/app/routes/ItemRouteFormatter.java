/*
 * Maps an item opened inside a section to its detail page's route.
 */
package app.routes;

import app.detail.DetailDestination;
import app.model.ContentType;
import app.navigation.RouteNode;

/**
 * The route of an item's page opened inside a section: the item detail, which the main graph
 * declares once for every section (DetailDestination).
 */
public final class ItemRouteFormatter {
    public static final ItemRouteFormatter INSTANCE = new ItemRouteFormatter();

    private ItemRouteFormatter() {
    }

    /**
     * The route is built only from the id and the type, so every section gives the same route for
     * the same item; for example, item 7 of one type gives one route from any section.
     */
    public static String format(RouteNode section, long itemId, ContentType itemType) {
        return DetailDestination.route(itemId, itemType);
    }
}
