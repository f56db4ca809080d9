package app.navigation;

/**
 * Three-argument callback that opens the route built from pin, image and name, always passing
 * false as buildRoute's last argument.
 */
public final class ImageNameHandler implements kc.q_2 {
   public final O3.P_2 store;

   public ImageNameHandler(O3.P_2 store) {
      this.store = store;
   }

   @Override
   public final Object h(Object o, Object o1, Object o2) {
      String pin = (String)o;
      String image = (String)o1;
      String name = (String)o2;
      lc.l_2.g(pin, "pin");
      lc.l_2.g(image, "image");
      lc.l_2.g(name, "name");
      Navigation.Routes routes = Navigation.Routes.Companion;
      routes.getClass();
      String route = Navigation.Routes.buildRoute(pin, image, name, false);
      O3.k_2.t(this.store, route, null, 6);
      return Xb.y_2.a;
   }
}
