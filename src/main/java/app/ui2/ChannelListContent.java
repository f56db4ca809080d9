/*
 * Renders one row of a lazy channel list from the item scope, row index, Composer and change
 * flags, looking up the channel at that index and drawing it with ChannelListBody. A row counts as
 * selected when its id equals selectedId, and the devices state sets both a flag and the row's
 * test tag. Click callbacks are held in Composer remember slots, so unchanged inputs reuse the
 * same instances. A 16-unit spacer follows each row except the one at the last index of
 * allChannels.
 */
package app.ui2;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.metrics.AnimatedModifierFactory;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import compose.bridge.ComposeBridge;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.analytics.AnalyticsTracker;

import app.state.DevicesState;

public final class ChannelListContent extends Lambda implements Function4 {
    public final List channels;
    public final Long selectedId;
    public final AnalyticsTracker channelRepo;
    public final Function3 onSelect;
    public final ChannelsViewModel viewModel;
    public final List allChannels;
    public final MutableState state;

    public ChannelListContent(List list, Long l, AnalyticsTracker analyticsTracker, Function3 function3, ChannelsViewModel channelsViewModel, List list2, MutableState m0Var) {
        super(4);
        this.channels = list;
        this.selectedId = l;
        this.channelRepo = analyticsTracker;
        this.onSelect = function3;
        this.viewModel = channelsViewModel;
        this.allChannels = list2;
        this.state = m0Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope eVar = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Compose change flags: 4/2 for the item scope, 32/16 for the index
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(eVar) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128, so the row is skipped only when 2, 16 and 128 are set,
        // bit 1 is clear (2+16+128 = 146) and the Composer allows skipping. For example, with
        // scope unchanged (2), index changed (32) and 128 set, the flags are 162, and 162 & 147 =
        // 130, so the row is redrawn.
        if ((intValue2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChannelItem channelItem = (ChannelItem) channels.get(intValue);
            composer.startReplaceGroup(460152248);
            long channelId = channelItem.id;
            boolean z = false;
            Long l = selectedId;
            // A null selectedId marks no row as selected.
            boolean z2 = l != null && l.longValue() == channelId;
            State devicesState = state;
            // z is true only while the devices state's value is null; the same value picks the
            // test tag: "channels:channel_card" when present, an empty tag otherwise.
            if (((DevicesState) devicesState.getValue()).getValue() == null) {
                z = true;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier buildAnimatedModifier = AnimatedModifierFactory.buildAnimatedModifier(eVar, TestTagKt.testTag(companion, ((DevicesState) devicesState.getValue()).getValue() != null ? "channels:channel_card" : ""));
            composer.startReplaceGroup(-1924808390);
            AnalyticsTracker tracker = channelRepo;
            boolean m = composer.changedInstance(tracker) | composer.changed(channelItem);
            Function3 function3 = onSelect;
            boolean L2 = m | composer.changed(function3);
            Object g2 = composer.rememberedValue();
            Object aVar = Composer.Companion.getEmpty();
            // The subscribe callback is rebuilt when the tracker instance, the channel or onSelect
            // changed, or when the slot still holds the empty sentinel; otherwise the remembered
            // SubscribeAction is reused.
            if (L2 || g2 == aVar) {
                g2 = new SubscribeAction(tracker, channelItem, function3);
                composer.updateRememberedValue(g2);
            }
            Function0 subscribeAction = (Function0) g2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1924795929);
            ChannelsViewModel channelsViewModel = viewModel;
            boolean m2 = composer.changedInstance(channelsViewModel) | composer.changed(channelItem);
            Object g3 = composer.rememberedValue();
            // The favourite and unfavourite callbacks depend only on the view model instance and
            // the channel.
            if (m2 || g3 == aVar) {
                g3 = new FavouriteAction(channelsViewModel, channelItem);
                composer.updateRememberedValue(g3);
            }
            Function0 favouriteAction = (Function0) g3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1924791828);
            boolean m3 = composer.changedInstance(channelsViewModel) | composer.changed(channelItem);
            Object g4 = composer.rememberedValue();
            if (m3 || g4 == aVar) {
                g4 = new UnfavouriteAction(channelsViewModel, channelItem);
                composer.updateRememberedValue(g4);
            }
            Function0 unfavouriteAction = (Function0) g4;
            composer.endReplaceGroup();
            ChannelListBody.render(z2, z, channelItem, buildAnimatedModifier, subscribeAction, favouriteAction, unfavouriteAction, composer, 0);
            composer.startReplaceGroup(-1924788153);
            // The spacer test uses allChannels, not channels. With 5 entries in allChannels,
            // indices 0 to 3 get a 16-unit spacer and index 4 gets none.
            if (intValue < allChannels.size() - 1) {
                SpacerKt.Spacer(ComposeBridge.height(companion, 16), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
