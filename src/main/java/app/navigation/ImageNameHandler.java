/*
 * Adapts a three-string callback to navigation: given a pin, image and name, it builds a route
 * with the last flag false and navigates the held controller there, throwing a null-parameter
 * exception if any of the three is null.
 */
package app.navigation;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ImageNameHandler implements Function3 {
   public final NavHostController store;

   public ImageNameHandler(NavHostController store) {
      this.store = store;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      String pin = (String)o;
      String image = (String)o1;
      String name = (String)o2;
      Intrinsics.checkNotNullParameter(pin, "pin");
      Intrinsics.checkNotNullParameter(image, "image");
      Intrinsics.checkNotNullParameter(name, "name");
      Navigation.Routes routes = Navigation.Routes.Companion;
      routes.getClass();
      String route = Navigation.Routes.buildRoute(pin, image, name, false);
      this.store.navigate(route, null, null);
      return Unit.INSTANCE;
   }
}
