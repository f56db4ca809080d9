/*
 * Defines five bottom navigation entries as singletons. Each pairs a RouteNode with a drawable id
 * for its icon and a string id for its label. BottomNavigationContent compares an item's route
 * with the selected RouteNode and reads route.route for the test tag. NavItemContent resolves
 * iconRes and NavItemWidthLayout resolves labelRes. Every subclass defines equality by type alone,
 * so any two instances of one subclass are equal and share one fixed hash code. This matters where
 * BottomNavigationContent passes an item to composer.changed.
 */
package app.navigation;

public abstract class BottomNavItem {
    /**
     * The route this entry opens; its route string also forms the entry's test tag.
     */
    public final RouteNode route;
    /**
     * Drawable resource id that NavItemContent hands to painterResource.
     */
    public final int iconRes;
    /**
     * String resource id that NavItemWidthLayout hands to stringResource for the label.
     */
    public final int labelRes;

    public BottomNavItem(RouteNode route, int iconRes, int labelRes) {
        this.route = route;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    public static final class ChannelsItem extends BottomNavItem {
        /**
         * The shared instance; the two numbers are the icon and label resource ids, in that order.
         */
        public static final ChannelsItem INSTANCE = new ChannelsItem(RouteNode.ChannelsRoute.INSTANCE, 2131231033, 2131821929);

        public ChannelsItem(RouteNode route, int iconRes, int labelRes) {
            super(route, iconRes, labelRes);
        }

        /**
         * Equality is by class only. A ChannelsItem built through the public constructor with
         * other values still equals INSTANCE.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChannelsItem)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed constant, which fits type-only equality because equal instances must share a
         * hash code.
         */
        @Override
        public int hashCode() {
            return -2090180848;
        }

        @Override
        public String toString() {
            return "Channels";
        }
    }

    public static final class HomeItem extends BottomNavItem {
        public static final HomeItem INSTANCE = new HomeItem(RouteNode.HomeRoute.INSTANCE, 2131231091, 2131821930);

        public HomeItem(RouteNode route, int iconRes, int labelRes) {
            super(route, iconRes, labelRes);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomeItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 387371039;
        }

        @Override
        public String toString() {
            return "Home";
        }
    }

    public static final class LibraryItem extends BottomNavItem {
        public static final LibraryItem INSTANCE = new LibraryItem(RouteNode.LibraryRoute.INSTANCE, 2131231098, 2131821413);

        public LibraryItem(RouteNode route, int iconRes, int labelRes) {
            super(route, iconRes, labelRes);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LibraryItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1332903557;
        }

        @Override
        public String toString() {
            return "Library";
        }
    }

    public static final class SavedItem extends BottomNavItem {
        public static final SavedItem INSTANCE = new SavedItem(RouteNode.SavedRoute.INSTANCE, 2131231262, 2131821554);

        public SavedItem(RouteNode route, int iconRes, int labelRes) {
            super(route, iconRes, labelRes);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SavedItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -866649273;
        }

        @Override
        public String toString() {
            return "Saved";
        }
    }

    public static final class TvGuideItem extends BottomNavItem {
        /**
         * Unlike the other items, this one is paired with RouteNode.NavigationRoute rather than a
         * route named after the item.
         */
        public static final TvGuideItem INSTANCE = new TvGuideItem(RouteNode.NavigationRoute.INSTANCE, 2131231271, 2131821939);

        public TvGuideItem(RouteNode route, int iconRes, int labelRes) {
            super(route, iconRes, labelRes);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TvGuideItem)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1819499098;
        }

        @Override
        public String toString() {
            return "TvGuide";
        }
    }
}
