package app.player;

import ui.animation.FieldError;
import app.form.FormField;
import app.navigation.BottomNavItem;
import app.video.VideoScale;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import eu.obvano.core.model.FormOption;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 sets video scaling, kind 1 configures navigation options, and any other kind rebuilds a
 * select field with a new selection. data and state change type with kind.
 */
public final class ScreenLambda implements Function1 {
    public final int kind;
    public final Object data;
    public final Object state;

    public ScreenLambda(int kind, Object data, Object state) {
        this.kind = kind;
        this.data = data;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        int resizeMode = 0;
        FieldError.Required requiredError = null;
        NavDestination root = null;
        Object state = this.state;
        Object data = this.data;
        switch (this.kind) {
            case 0:
                AspectRatioFrameLayout frameLayout = (AspectRatioFrameLayout) p1;
                Intrinsics.checkNotNullParameter(frameLayout, "frameLayout");
                frameLayout.setAspectRatio(((MutableFloatState) state).getFloatValue());
                // Ordinals map to AspectRatioFrameLayout modes: 0 to RESIZE_MODE_FIT (0), 1 to
                // RESIZE_MODE_FILL (3), 2 to RESIZE_MODE_ZOOM (4). Reordering VideoScale changes
                // this mapping, and any other ordinal throws.
                resizeMode = switch (((VideoScale) data).ordinal()) {
                    case 0 -> 0;
                    case 1 -> 3;
                    case 2 -> 4;
                    default -> throw new NoWhenBranchMatchedException();
                };
                frameLayout.setResizeMode(resizeMode);
                return Unit.INSTANCE;
            case 1:
                NavOptionsBuilder $this$navigate = (NavOptionsBuilder) p1;
                Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
                NavHostController navController = (NavHostController) data;
                NavDestination topLevelRoute = navController.getGraph().findNode(((BottomNavItem) CollectionsKt.first((List) ((MutableState) state).getValue())).route.route);
                // root stays null unless the destination found is a NavGraph. In that case its
                // start destination is used instead of the start of navController's graph.
                NavGraph startMatch = topLevelRoute instanceof NavGraph ? (NavGraph) topLevelRoute : null;
                if (startMatch != null) {
                    root = NavGraph.Companion.findStartDestination(startMatch);
                }
                NavDestination root2 = NavGraph.Companion.findStartDestination(navController.getGraph());
                // Pops up to that destination, saving the state of what it pops (not inclusive);
                // the tab opens once and restores its saved state.
                $this$navigate.popUpTo(root != null ? root.getId() : root2.getId(), popUpTo -> {
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                $this$navigate.setLaunchSingleTop(true);
                $this$navigate.setRestoreState(true);
                return Unit.INSTANCE;
            default:
                FormField.OptionField field = (FormField.OptionField) p1;
                Intrinsics.checkNotNullParameter(field, "f");
                FormOption selectedOption = (FormOption) data;
                // Required is reported only when the field in state is not optional and no option
                // is chosen. A null option also clears the selection.
                if (((FormField.OptionField) state).optional || selectedOption != null) {
                    requiredError = null;
                } else {
                    requiredError = FieldError.Required.INSTANCE;
                }
                String key = field.key;
                Intrinsics.checkNotNullParameter(key, "key");
                String label = field.label;
                Intrinsics.checkNotNullParameter(label, "label");
                List<FormOption> options = field.options;
                Intrinsics.checkNotNullParameter(options, "options");
                // key, label and options are null-checked and copied from f; optional is copied
                // unchecked.
                return new FormField.OptionField(requiredError, field.optional, label, options, selectedOption, key);
        }
    }
}
