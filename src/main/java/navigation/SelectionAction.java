/*
 * Zero-argument action with two uses chosen by kind. Kind 0 builds the selection route for a
 * Library node and navigates there. Any other kind reports a profile selection to a callback,
 * passing the confirmed flag and the selected ids.
 */
package navigation;

import androidx.navigation.NavController;
import app.navigation.Navigation;
import app.navigation.Routes;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import profile.ProfileSelection;

/**
 * The fields change meaning with kind. In 0, $onConfirmation holds a Navigation.Library and
 * $this_confirm the receiver. Otherwise they hold a Function2 and a ProfileSelection.
 */
public final class SelectionAction implements Function0<Unit> {
    public final Object $onConfirmation;
    public final int kind;
    public final Object $this_confirm;

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                String route = Routes.SelectionRoute.Companion.build((Navigation.Library) this.$onConfirmation);
                ((NavController) this.$this_confirm).navigate(route, null, null);
                return Unit.INSTANCE;
            }
            default: {
                ProfileSelection selection = (ProfileSelection) this.$this_confirm;
                List<Long> selected = selection.selectedIds;
                Boolean confirmed = selection.confirmed;
                ((Function2) this.$onConfirmation).invoke(confirmed, selected);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The second argument fills $this_confirm and the third fills $onConfirmation, so callers must
     * supply them in the order their kind expects.
     */
    public SelectionAction(int i, Object $this_confirm, Object onConfirmation) {
        this.kind = i;
        this.$this_confirm = $this_confirm;
        this.$onConfirmation = onConfirmation;
    }
}
