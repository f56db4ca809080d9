/*
 * Renders a filter section as one lazy-list item: a top spacer, a FilterPanel fed with the current
 * devices state and the filter from stateB, then a 16-unit bottom spacer. The panel's two
 * callbacks, a DraftViewModel and a SwitchingAction built on the view model, are kept in remember
 * slots keyed only on the view model instance.
 */
package app.ui2;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.state.DevicesState;

import app.model.ChannelFilter;

import app.player.SwitchingAction;

import androidx.compose.ui.Modifier;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelListItem implements Function3 {
    public final boolean compact;
    public final ChannelsViewModel viewModel;
    public final MutableState stateA;
    public final MutableState stateB;

    public ChannelListItem(boolean z, ChannelsViewModel channelsViewModel, MutableState m0Var, MutableState m0Var2) {
        this.compact = z;
        this.viewModel = channelsViewModel;
        this.stateA = m0Var;
        this.stateB = m0Var2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope eVar = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(eVar, "$this$item");
        // The item is skipped only when bit 16 is set, bit 1 is clear (flags & 17 == 16) and the
        // Composer allows skipping; any other flags redraw it.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The top gap is 8 units when compact and 16 otherwise; the bottom gap is always 16.
            SpacerKt.Spacer(ComposeBridge.height(companion, compact ? (float) 8 : 16), composer, 0);
            // stateA is read during composition here, so a change to it redraws the item with the
            // new devices state.
            DevicesState devicesState = (DevicesState) this.stateA.getValue();
            composer.startReplaceGroup(-1924832003);
            ChannelsViewModel channelsViewModel = this.viewModel;
            boolean changed = composer.changedInstance(channelsViewModel);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new DraftViewModel is built only when `changed` is true or the slot holds the
            // Composer.Companion.getEmpty() sentinel. Otherwise the stored instance is reused, so
            // FilterPanel keeps the same callback across passes.
            if (changed || remembered == empty) {
                remembered = new DraftViewModel(channelsViewModel, 0);
                composer.updateRememberedValue(remembered);
            }
            Function1 onFilterChange = (Function1) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1924829711);
            boolean changed2 = composer.changedInstance(channelsViewModel);
            Object remembered2 = composer.rememberedValue();
            // Rebuilt only when the view model instance changed or the slot is empty, the same
            // rule as the callback above.
            if (changed2 || remembered2 == empty) {
                remembered2 = new SwitchingAction(channelsViewModel, 3);
                composer.updateRememberedValue(remembered2);
            }
            Function0 onSwitch = (Function0) remembered2;
            composer.endReplaceGroup();
            // The filter is read from stateB at call time, and null fills FilterPanel's fifth
            // parameter.
            FilterPanel.render(devicesState, onFilterChange, onSwitch, (ChannelFilter) stateB.getValue(), null, composer, 0);
            SpacerKt.Spacer(ComposeBridge.height(companion, 16), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
