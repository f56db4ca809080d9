package app.navigation;

/**
 * Handles a navigation item being chosen. Choosing the item that is already selected resets it to
 * its graph's start; choosing any other item passes its route to fallback.
 */
public final class StateChangeHandler implements kc.l_2 {
   public final O3.P_2 store;
   public final kc.l_2 fallback;
   public final Z.m0_2 pendingSelection;

   public StateChangeHandler(O3.P_2 store, kc.l_2 fallback, Z.m0_2 pendingSelection) {
      this.store = store;
      this.fallback = fallback;
      this.pendingSelection = pendingSelection;
   }

   @Override
   public final Object a(Object o) {
      Navigation selection = (Navigation)o;
      lc.l_2.g(selection, "it");
      boolean isSelectedMatch = lc.l_2.b((Navigation)this.pendingSelection.getValue(), selection);
      String route = selection.route;
      if (isSelectedMatch) {
         // Selecting the current item again goes to the start destination of its graph
         O3.k_2 controller = this.store;
         O3.J_2 destination = controller.l().v(route);
         // If the route does not resolve to a nested graph, or the graph has no start route,
         // reselecting does nothing.
         if (!(destination instanceof O3.M_2)) {
            destination = null;
         }
         O3.M_2 navGraph = (O3.M_2) destination;
         if (navGraph != null) {
            int rootId = O3.M_2.J;
            O3.J_2 startDestination = O3.M_2.a_2.a(navGraph);
            if (startDestination != null) {
               route = startDestination.C;
               if (route != null) {
                  O3.k_2.w(controller, route, false);
               }
            }
         }
      } else {
         this.fallback.a(route);
      }
      return Xb.y_2.a;
   }
}
