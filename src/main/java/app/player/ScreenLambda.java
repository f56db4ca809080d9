package app.player;

import app.forms.FormState;
import app.navigation.BottomNavItem;
import app.validation.ValidationError;
import app.video.VideoScale;

import androidx.media3.ui.AspectRatioFrameLayout;

import eu.obvano.core.model.FormOption;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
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
        ValidationError.Required requiredError = null;
        O3.J_2 root = null;
        Object state = this.state;
        Object data = this.data;
        switch (this.kind) {
            case 0:
                AspectRatioFrameLayout frameLayout = (AspectRatioFrameLayout) p1;
                Intrinsics.checkNotNullParameter(frameLayout, "frameLayout");
                frameLayout.setAspectRatio(((Z.i0_2) state).e());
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
                O3.T_2 $this$navigate = (O3.T_2) p1;
                Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
                O3.k_2 navController = (O3.P_2) data;
                O3.J_2 topLevelRoute = navController.l().v(((BottomNavItem) Yb.u_2.A((List) ((Z.m0_2) state).getValue())).destination.route);
                // root stays null unless the destination found is an O3.M_2. In that case the root
                // of navController.l() is used instead.
                O3.M_2 startMatch = topLevelRoute instanceof O3.M_2 ? (O3.M_2) topLevelRoute : null;
                if (startMatch != null) {
                    int companion = O3.M_2.J;
                    root = O3.M_2.a_2.a(startMatch);
                }
                int companion = O3.M_2.J;
                O3.J_2 root2 = O3.M_2.a_2.a(navController.l());
                $this$navigate.d = root != null ? root.B : root2.B;
                $this$navigate.f = false;
                O3.a0_2 builder = new O3.a0_2();
                builder.b = true;
                // g always receives true, set on builder.b just above. f is overwritten with
                // builder.a.
                boolean restoreState = builder.b;
                $this$navigate.f = builder.a;
                $this$navigate.g = restoreState;
                $this$navigate.b = true;
                $this$navigate.c = true;
                return Unit.INSTANCE;
            default:
                FormState.SelectField field = (FormState.SelectField) p1;
                Intrinsics.checkNotNullParameter(field, "f");
                FormOption selectedOption = (FormOption) data;
                String selectedValue = selectedOption != null ? selectedOption.value : null;
                // Required is reported only when the field in state is not optional and no option
                // is chosen. A null option also clears the selected value.
                if (((FormState.SelectField) state).optional || selectedOption != null) {
                    requiredError = null;
                } else {
                    requiredError = ValidationError.Required.INSTANCE;
                }
                String key = field.key;
                Intrinsics.checkNotNullParameter(key, "key");
                String label = field.label;
                Intrinsics.checkNotNullParameter(label, "label");
                List<FormOption> options = field.options;
                Intrinsics.checkNotNullParameter(options, "options");
                // key, label and options are null-checked and copied from f. description and
                // optional are copied unchecked.
                return new FormState.SelectField(requiredError, field.description, field.optional, key, label, options, selectedValue);
        }
    }
}
