/*
 * Lazy-list item content for a boolean option: a 16-high spacer, then a SwitchRow showing the
 * option's label and the current value of the captured state. Toggling the switch calls a
 * remembered ToggleBooleanAction in mode 0, which writes the new value into that same state, so
 * the next composition reflects it.
 */
package app.saved;

import app.metrics.AnimatedModifierFactory;
import app.ui.ModelOption;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import compose.bridge.ComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchItem implements Function3 {
    public final ModelOption $item;
    public final MutableState<Boolean> $checked$delegate;

    public SwitchItem(ModelOption $item, MutableState<Boolean> $checked$delegate) {
        this.$item = $item;
        this.$checked$delegate = $checked$delegate;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LazyItemScope $this$item = (LazyItemScope) p0;
        Composer composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        int $dirty = $changed;
        // When the caller passed no flags for the item scope, the composer compares the scope
        // itself. The skip test below then takes the scope into account as well.
        if (($changed & 6) == 0) {
            $dirty |= composer.changed($this$item) ? 4 : 2;
        }
        // Skipped only when the masked flags equal 18 and the composer is skipping.
        if (($dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            float padding = 16;
            SpacerKt.Spacer(ComposeBridge.height(companion, padding), composer, 0);
            MutableState<Boolean> checkedState = this.$checked$delegate;
            boolean checked = checkedState.getValue().booleanValue();
            // The row gets 16 of horizontal padding plus whatever AnimatedModifierFactory builds
            // for this item scope.
            Modifier modifier = AnimatedModifierFactory.buildAnimatedModifier($this$item,
                    ComposeBridge.padding(companion, padding, 0.0F, padding, 0.0F));
            String label = this.$item.label;
            // A missing label is shown as an empty string instead of failing.
            if (label == null) {
                label = "";
            }
            composer.startReplaceGroup(1468570271);
            Object cached = composer.rememberedValue();
            // The callback is created once for this slot and then reused, so SwitchRow receives
            // the same instance on every composition.
            if (cached == Composer.Companion.getEmpty()) {
                cached = new ToggleBooleanAction(checkedState, 0);
                composer.updateRememberedValue(cached);
            }
            Function1 onCheckedChange = (Function1) cached;
            composer.endReplaceGroup();
            SwitchRowKt.SwitchRow(checked, label, onCheckedChange, modifier, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
