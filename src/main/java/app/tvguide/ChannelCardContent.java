package app.tvguide;

import K0.D_2$a;
import K0.g_2$a_2$a;
import Z.w0_2;
import android.content.Context;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.ui3.SheetButtonComposables;
import app.model.Channel;

/**
 * Body of a channel card: a 48-unit logo, plus a button row over it when the channel's showBadge
 * is set.
 */
public final class ChannelCardContent implements kc.q_2 {
    public final N.f_2 border;
    public final Channel channel;

    public ChannelCardContent(N.f_2 border, Channel channel) {
        this.border = border;
        this.channel = channel;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        G.l_2 Card = (G.l_2) obj;
        Z.i_2 composer = (Z.i_2) obj2;
        int intValue = ((Number) obj3).intValue();
        lc.l_2.g(Card, "$this$Card");
        // If the scope's bits (mask 6) are empty, Card is checked and 4 (changed) or 2 (unchanged)
        // is set. The body is skipped only when the value masked by 19 equals 18 (16 + 2) and
        // composer.t() holds.
        if ((((intValue & 6) == 0 ? intValue | (composer.L(Card) ? 4 : 2) : intValue) & 19) == 18 && composer.t()) {
            composer.y();
        } else {
            Modifier.Companion modifier = Modifier.Companion.w;
            Modifier modifier1 = BackgroundKt.b(W1.b_2.a(Card.c(), this.border), H0.a_2.f((T.k0_2) composer.e(T.l0_2.a_5), composer), s0.d0_2.a);
            I0.J_2 measurePolicy = G.j_2.e(l0.b_2.a_2.a, false);
            int keyHash = composer.G();
            w0_2 localMap = composer.B();
            Modifier modifier2 = ComposedModifierKt.c(composer, modifier1);
            K0.g_2.b_4.getClass();
            D_2$a factory = K0.g_2.a_2.b_4;
            // The box layout needs an applier of type Z.d_2; with any other it calls C.i_2.k() and
            // goes no further.
            if (!(composer.v() instanceof Z.d_2)) {
                C.i_2.k();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.F(factory);
            } else {
                composer.C();
            }
            I.N_2.e(composer, measurePolicy, K0.g_2.a_2.g_4);
            I.N_2.e(composer, localMap, K0.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = K0.g_2.a_2.j;
            // The key hash is written on first insert or when the stored value differs; otherwise
            // this step is skipped.
            if (composer.n() || !lc.l_2.b(composer.g(), Integer.valueOf(keyHash))) {
                E2.r_2.c(keyHash, composer, keyHash, setKeyHash);
            }
            I.N_2.e(composer, modifier2, K0.g_2.a_2.d_4);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            K4.g_2.a_2 imageRequest = new K4.g_2.a_2((Context) composer.e(AndroidCompositionLocals_androidKt.b_4));
            String logoUrl = this.channel.logoUrl;
            lc.l_2.g(logoUrl, "<this>");
            // The size suffix is added to the logo URL, so "a/b" becomes "a/b/160". logoUrl must
            // not be null here.
            imageRequest.c = logoUrl + "/160";
            imageRequest.b();
            A4.z_2.a(imageRequest.a(), boxScope.b(SizeKt.l(modifier, 48), l0.b_2.a_2.e), com.google.android.gms.internal.measurement.e0_2.j(2131231352, composer), composer, 48);
            composer.M(-891244069);
            if (this.channel.showBadge) {
                SheetButtonComposables.ButtonRow(boxScope.b(modifier, l0.b_2.a_2.c), composer, 0);
            }
            composer.D();
            composer.K();
        }
        return Xb.y_2.a;
    }
}
