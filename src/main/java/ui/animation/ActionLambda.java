/*
 * A single Function1 whose behaviour is chosen by variant, with target cast to a different type in
 * each case. Variant 0 turns a DisposableEffect scope into a ScopedResourceDisposer for a
 * ScopedResource. Variant 1 navigates a NavHostController to the profile form route for the given
 * Profile. Variant 2 clears focus on a FocusManager from a keyboard action. Any other value wraps
 * a MediaItemList id in Destination.Home and passes it to a Function1 callback.
 */
package ui.animation;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.navigation.NavHostController;

import app.ui3.MediaItemList;
import app.navigation.Navigation;
import app.ui.nav.Destination;

import eu.obvano.core.model.Profile;

public final class ActionLambda implements Function1 {
    /**
     * Selects the case in invoke; the constructor does not check target, so a target of the wrong
     * type fails with ClassCastException only when invoke runs.
     */
    public final int variant;
    public final Object target;

    public ActionLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) it, "$this$DisposableEffect");
                return new ScopedResourceDisposer((ScopedResource) this.target);
            case 1: {
                Profile profile = (Profile) it;
                Intrinsics.checkNotNullParameter(profile, "it");
                Navigation.ProfileForm profileForm = Navigation.ProfileForm.INSTANCE;
                // String.valueOf never returns null, so the not-null check below always passes.
                String id = String.valueOf(profile.id);
                Intrinsics.checkNotNull(id);
                profileForm.getClass();
                String route = Navigation.ProfileForm.route(id, profile.name, profile.image, false);
                ((NavHostController) this.target).navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 2:
                // A null scope fails here before focus is touched.
                Intrinsics.checkNotNullParameter((KeyboardActionScope) it, "$this$KeyboardActions");
                ((FocusManager) this.target).clearFocus(false);
                return Unit.INSTANCE;
            // Reached for every variant other than 0, 1 and 2.
            default: {
                MediaItemList item = (MediaItemList) it;
                Intrinsics.checkNotNullParameter(item, "it");
                Destination.Home home = new Destination.Home(item.id);
                ((Function1) this.target).invoke(home);
                return Unit.INSTANCE;
            }
        }
    }
}
