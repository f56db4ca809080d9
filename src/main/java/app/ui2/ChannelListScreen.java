/*
 * Keeps seven render arguments so that each call to invoke with a Composer repeats the same
 * ChannelListBody.render call. invoke ignores its second argument and returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Renders ChannelListBody with the values captured at construction. The constructor's trailing int
 * is not stored, and RecomposeScopeImplKt.updateChangedFlags(1) is always passed in its place.
 */
public final class ChannelListScreen implements Function2 {
    public final boolean showHeader;
    public final boolean showFooter;
    public final ChannelItem channelRepo;
    public final Modifier modifier;
    public final Function0 onAction;
    public final Function0 onSelect;
    public final Function0 onRefresh;

    /**
     * Arguments are stored in the order render takes them, so the first seven constructor
     * arguments become render's first seven parameters.
     */
    public ChannelListScreen(boolean z, boolean z2, ChannelItem channelItem, Modifier modifierR, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.showHeader = z;
        this.showFooter = z2;
        this.channelRepo = channelItem;
        this.modifier = modifierR;
        this.onAction = function0;
        this.onSelect = function02;
        this.onRefresh = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Every call passes the values captured at construction; the fields are final, so nothing
        // changes between calls.
        ChannelListBody.render(showHeader, showFooter, channelRepo, modifier, onAction, onSelect, onRefresh, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
