package ui.animation;

import app.ui3.MediaItemList;
import app.navigation.Navigation;
import app.ui.nav.Destination;

import eu.obvano.core.model.Profile;

/**
 * variant decides how target and the argument are cast. A mismatch throws ClassCastException only
 * when the lambda is called.
 */
public final class ActionLambda implements kc.l_2 {
    public final int variant;
    public final Object target;

    public ActionLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object a(Object it) {
        switch (variant) {
            case 0:
                lc.l_2.g((Z.M_2) it, "$this$DisposableEffect");
                // Variant 0 starts nothing and only returns a disposer for target.
                return new ScopedResourceDisposer((ScopedResource) this.target);
            case 1: {
                Profile profile = (Profile) it;
                lc.l_2.g(profile, "it");
                Navigation.ProfileForm profileForm = Navigation.ProfileForm.INSTANCE;
                String id = profile.id;
                lc.l_2.d(id);
                profileForm.getClass();
                // The route takes id, name and avatar as they are, with the last flag always
                // false.
                String route = Navigation.ProfileForm.route(id, profile.name, profile.avatar, false);
                O3.k_2.t((O3.P_2) this.target, route, null, 6);
                return Xb.y_2.a;
            }
            case 2:
                lc.l_2.g((O.u0_2) it, "$this$KeyboardActions");
                ((q0.j_2) this.target).p(false);
                return Xb.y_2.a;
            default: {
                MediaItemList item = (MediaItemList) it;
                lc.l_2.g(item, "it");
                // Variant 3 wraps the item's id in Destination.Home and passes it to target.
                Destination.Home home = new Destination.Home(item.id);
                ((kc.l_2) this.target).a(home);
                return Xb.y_2.a;
            }
        }
    }
}
