/*
 * Runs one of five no-argument actions picked by variant, using two inputs held in $valueOrNull
 * and $value whose types depend on the variant. Variant 0 calls a callback with a
 * RecommendationModel, and 1 navigates to the root route built for a Navigation. Variant 2 clears
 * focus and records that in a ClearFocusState, and 3 calls two actions in order. Any other variant
 * calls an action, then updates a PlayerModel's source info.
 */
package app.search.ui;

import androidx.compose.ui.focus.FocusManager;
import androidx.navigation.NavController;
import app.focus.ClearFocusState;
import app.navigation.Navigation;
import app.navigation.Routes;
import app.util4.PlayerModel;
import app.util4.SourceInfo;
import app.ui3.RecommendationModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchActionRunner implements Function0 {
    public final int variant;
    public final Object $valueOrNull;
    public final Object $value;

    public SearchActionRunner(int i, Object obj, Object obj2) {
        this.variant = i;
        this.$valueOrNull = obj;
        this.$value = obj2;
    }

    @Override
    public final Object invoke() {
        // A variant paired with inputs of other types fails with a ClassCastException at the cast.
        switch (this.variant) {
            case 0:
                ((Function1) this.$valueOrNull).invoke((RecommendationModel) this.$value);
                return Unit.INSTANCE;
            case 1: {
                String route = Routes.RootRoute.createRoute((Navigation) this.$value);
                ((NavController) this.$valueOrNull).navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 2: {
                ((FocusManager) this.$valueOrNull).clearFocus(false);
                ClearFocusState clearFocusState = (ClearFocusState) this.$value;
                Boolean cleared = Boolean.TRUE;
                clearFocusState.cleared.setValue(cleared);
                return Unit.INSTANCE;
            }
            case 3:
                ((Function0) this.$valueOrNull).invoke();
                ((Function0) this.$value).invoke();
                return Unit.INSTANCE;
            default: {
                ((Function0) this.$valueOrNull).invoke();
                PlayerModel playerModel = (PlayerModel) this.$value;
                // The mask 3 keeps the first two settings; the third takes the value given.
                SourceInfo info = playerModel.sourceInfo;
                // The copy keeps qualityLimited and quality, sets the third field to false, and is
                // handed to update.
                playerModel.update(info.copy(info.qualityLimited, info.quality, false));
                return Unit.INSTANCE;
            }
        }
    }
}
