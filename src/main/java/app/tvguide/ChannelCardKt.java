package app.tvguide;

import T.B2_2;
import T.C2_2;
import Z.C0_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import app.components.CardKt;
import app.model.Channel;

public final class ChannelCardKt {
    public static final void ChannelCard(Channel channel, kc.a_2 onClick, Modifier modifier, Z.i_2 composer, int changed) {
        lc.l_2.g(channel, "channel");
        lc.l_2.g(onClick, "onClick");
        Z.k_2 restartComposer = composer.q(1527499884);
        int dirtyChannel;
        if ((changed & 6) == 0) {
            dirtyChannel = (restartComposer.m(channel) ? 4 : 2) | changed;
        } else {
            dirtyChannel = changed;
        }
        // onClick's bits (mask 48) are filled the same way as channel's. 384 fills modifier's bits
        // so it is never checked.
        int dirty = ((changed & 48) == 0 ? dirtyChannel | (restartComposer.m(onClick) ? 32 : 16) : dirtyChannel) | 384;
        // 147 masks all three argument groups plus bit 1. 146 = 128 + 16 + 2 means channel and
        // onClick are both unchanged.
        if ((dirty & 147) == 146 && restartComposer.t()) {
            restartComposer.y();
        } else {
            modifier = Modifier.Companion.w;
            N.f_2 tiles = ((B2_2) restartComposer.e(C2_2.a_5)).b;
            long colorSecondary = ((T.k0_2) restartComposer.e(T.l0_2.a_5)).a();
            N.b_2 corner = N.c_2.a;
            CardKt.Card(onClick, BackgroundKt.b(modifier, colorSecondary, N.a_2.c(tiles, corner, null, null, corner, 6)), false,
                    h0.b_2.c(1829936163, new ChannelCardContent(tiles, channel), restartComposer), restartComposer, dirty >> 3 & 14 | 3072, 4);
        }
        C0_2 scope = restartComposer.X();
        if (scope != null) {
            // The restart scope gets the same arguments and the original changed value, so its
            // flags are worked out again.
            scope.d = new ProgramEntryContent(channel, onClick, modifier, changed);
        }
    }
}
