package app.account;

import G.T0_2;
import G.x0_2;
import G.y0_2;

import I.N_2;

import K0.g_2$a_2$a;
import K0.g_2$a_2$d;
import K0.g_2$a_2$e;
import K0.g_2$a_2$f;

import T.W3_2;
import T.f4_2;
import T.g4_2;
import T.k0_2;
import T.l0_2;

import Z.C0_2;
import Z.ComposerImpl;
import Z.Composer;
import Z.w0_2;

import android.content.Context;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import s0.d0_2;

public final class AccountHeader {
    /**
     * Lays out a box holding the profile image, then a row holding the welcome text and the
     * profile name.
     */
    public static final void show(AccountHeaderModel accountHeaderModel, Modifier modifier, Composer composer, int i) {
        lc.Intrinsics.g(accountHeaderModel, "model");
        ComposerImpl composerImplQ = composer.q(-1962948009);
        // Skip only when the model is unchanged and the composer allows skipping
        if ((((composerImplQ.L(accountHeaderModel) ? 4 : 2) | i | 48) & 19) != 18 || !composerImplQ.t()) {
            Modifier.a_2 headerModifier = Modifier.a_2.w;
            // 16 goes into the first, third and fourth padding slots, and 8 into the second.
            float padding = 16;
            Modifier modifier3 = androidx.compose.foundation.layout.g_2.i(headerModifier, padding, 8, padding, padding)
                    .g(androidx.compose.foundation.layout.i_2.a);
            y0_2 boxMeasurePolicy = x0_2.b(G.e_2.a, l0.b_2.a_2.j, composerImplQ, 0);
            // The hash and local map are read before s() and written into the node by the setters
            // below.
            int compositeHash = composerImplQ.P;
            w0_2 localMap = composerImplQ.R();
            Modifier composedModifier = androidx.compose.ui.c_2.c(composerImplQ, modifier3);
            K0.g_2.b_4.getClass();
            K0.D_2$a constructor = K0.g_2.a_2.b_4;
            composerImplQ.s();
            // O chooses between F(constructor) and C(). Either way, the setters below run in this
            // same order.
            if (composerImplQ.O) {
                composerImplQ.F(constructor);
            } else {
                composerImplQ.C();
            }
            g_2$a_2$d setMeasurePolicy = K0.g_2.a_2.g_4;
            N_2.e(composerImplQ, boxMeasurePolicy, setMeasurePolicy);
            g_2$a_2$f setLocalMap = K0.g_2.a_2.f_4;
            N_2.e(composerImplQ, localMap, setLocalMap);
            g_2$a_2$a setCompositeHash = K0.g_2.a_2.j;
            // The composite hash is written only when O is set or g() differs from it.
            if (composerImplQ.O || !lc.Intrinsics.b(composerImplQ.g(), compositeHash)) {
                E2.e_2.g(compositeHash, composerImplQ, compositeHash, setCompositeHash);
            }
            g_2$a_2$e setModifier = K0.g_2.a_2.d_4;
            N_2.e(composerImplQ, composedModifier, setModifier);
            I0.h_2 topStart = I0.h_2.a_2.a;
            Context context = (Context) composerImplQ.e(AndroidCompositionLocals_androidKt.b_4);
            K4.g_2.a_2 imageRequestBuilder = new K4.g_2.a_2(context);
            String profileImageUrl = accountHeaderModel.profileImage;
            imageRequestBuilder.c = profileImageUrl;
            imageRequestBuilder.b();
            Object imageRequest = imageRequestBuilder.a();
            // The image slot is 96 units, drawn over surfaceColor from the current colour scheme.
            Modifier background = W1.b_2.a(androidx.compose.foundation.layout.i_2.l(headerModifier, 96), N.g_2.a);
            k0_2 colorScheme = (k0_2) composerImplQ.e(l0_2.a_5);
            long surfaceColor = H0.a_2.g(colorScheme, composerImplQ);
            A4.z_2.b(imageRequest, null, androidx.compose.foundation.a_2.b(background, surfaceColor, d0_2.a), topStart, null, composerImplQ, 1572912, 4024);
            Modifier textModifier = androidx.compose.foundation.layout.g_2.j(headerModifier, padding, 0.0F, 0.0F, 0.0F, 14);
            l0.d_2.b_2 align = l0.b_2.a_2.k;
            Modifier textModifier2 = textModifier.g(new VerticalAlignElement(align));
            G.t_2 rowMeasurePolicy = G.s_2.a(G.e_2.c, l0.b_2.a_2.m, composerImplQ, 0);
            int compositeHash2 = composerImplQ.P;
            w0_2 localMap2 = composerImplQ.R();
            Modifier modifier2 = androidx.compose.ui.c_2.c(composerImplQ, textModifier2);
            // The row repeats the box's open-and-set sequence, reusing constructor and the same
            // setters.
            composerImplQ.s();
            if (composerImplQ.O) {
                composerImplQ.F(constructor);
            } else {
                composerImplQ.C();
            }
            N_2.e(composerImplQ, rowMeasurePolicy, setMeasurePolicy);
            N_2.e(composerImplQ, localMap2, setLocalMap);
            if (composerImplQ.O || !lc.Intrinsics.b(composerImplQ.g(), compositeHash2)) {
                E2.e_2.g(compositeHash2, composerImplQ, compositeHash2, setCompositeHash);
            }
            N_2.e(composerImplQ, modifier2, setModifier);
            String welcomeText = T0_2.l(2131821420, composerImplQ);
            // Welcome text and profile name use the styles in fields j and i of g4_2.b.
            T0.F_2 welcomeStyle = ((f4_2) composerImplQ.e(g4_2.b)).j;
            W3_2.b(welcomeText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, welcomeStyle, composerImplQ, 0, 0, 65534);
            W3_2.b(accountHeaderModel.profileName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((f4_2) composerImplQ.e(g4_2.b)).i, composerImplQ, 0, 0, 65534);
            // The two V(true) calls match the two s() calls above; keep the counts equal.
            composerImplQ.V(true);
            composerImplQ.V(true);
            modifier = headerModifier;
        } else {
            composerImplQ.y();
        }
        C0_2 scopeUpdateScope = composerImplQ.X();
        if (scopeUpdateScope != null) {
            // Stores the model, modifier and the original i, not the computed mask.
            scopeUpdateScope.d = new AccountActionsContent(accountHeaderModel, modifier, i);
        }
    }
}
