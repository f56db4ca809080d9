/*
 * Handles a selected route node: when it equals the node held in pendingSelection, the back stack
 * is popped to that route or to the start destination of the graph it names; otherwise the route
 * is handed to the fallback callback.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateChangeHandler implements Function1 {
   public final NavHostController store;
   public final Function1 fallback;
   public final MutableState pendingSelection;

   public StateChangeHandler(NavHostController store, Function1 fallback, MutableState pendingSelection) {
      this.store = store;
      this.fallback = fallback;
      this.pendingSelection = pendingSelection;
   }

   @Override
   public final Object invoke(Object o) {
      RouteNode selection = (RouteNode)o;
      Intrinsics.checkNotNullParameter(selection, "it");
      // Equality goes through areEqual, so an equal but distinct RouteNode still counts as a
      // reselection.
      boolean isSelectedMatch = Intrinsics.areEqual((RouteNode)this.pendingSelection.getValue(), selection);
      String route = selection.route;
      if (isSelectedMatch) {
         // Selecting the current item again goes to the start destination of its graph
         NavController controller = this.store;
         // An unknown route gives null, which is not a NavGraph, so the route is still popped;
         // popBackStack returns false when nothing on the stack matches.
         NavDestination destination = controller.getGraph().findNode(route);
         // A route that resolves to no nested graph is the section's first screen itself:
         // reselecting goes back to it.
         if (!(destination instanceof NavGraph)) {
            controller.popBackStack(route, false);
            destination = null;
         }
         NavGraph navGraph = (NavGraph) destination;
         if (navGraph != null) {
            NavGraph.Companion rootId = NavGraph.Companion;
            NavDestination startDestination = rootId.findStartDestination(navGraph);
            if (startDestination != null) {
               route = startDestination.getRoute();
               if (route != null) {
                  // Inclusive false keeps the start destination itself on the stack, so
                  // reselecting a section returns to its first screen instead of leaving it.
                  controller.popBackStack(route, false);
               }
            }
         }
      } else {
         this.fallback.invoke(route);
      }
      return Unit.INSTANCE;
   }
}
