package app.imagecard;

import B.C0_2;

import G.A0_2;
import G.x0_2;
import G.y0_2;

import K0.D_2$a;
import K0.g_2$a_2$a;
import K0.g_2$a_2$d;
import K0.g_2$a_2$e;
import K0.g_2$a_2$f;

import T.B2_2;
import T.C2_2;
import T.W3_2;
import T.f4_2;
import T.g4_2;
import T.k0_2;
import T.l0_2;
import T.q1_2;

import Z.r1_2;
import Z.w0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import j$.time.LocalDateTime;
import j$.time.format.DateTimeFormatter;
import j$.time.format.DateTimeFormatterBuilder;
import j$.time.temporal.ChronoField;

import app.model.ContentType;

import s0.d0_2;

public final class ItemComposablesKt {
    public static final void ImageCard(ItemModel model, androidx.compose.ui.e_2 modifier, boolean selected, kc.a_2<Xb.y_2> onClick, Z.i_2 parentComposer, int changed, int defaults) {
        lc.l_2.g(model, "model");
        lc.l_2.g(onClick, "onClick");
        // Each parameter gets its own bit slot in dirty: model 0x6, modifier 0x30, selected 0x180,
        // onClick 0xc00.
        Z.k_2 composer = parentComposer.q(301966634);
        int dirty = (composer.m(model) ? 4 : 2) | changed;
        // Bit 2 of defaults means modifier was omitted, bit 4 means selected was omitted.
        int modifierDefault = defaults & 2;
        androidx.compose.ui.e_2 cardModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            cardModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            cardModifier = modifier;
            dirty |= composer.L(modifier) ? 32 : 16;
        } else {
            cardModifier = modifier;
        }
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.m(onClick) ? 2048 : 1024;
        }
        // 0x493 is 1171 and 1170 is 2 + 16 + 128 + 1024, so the body is skipped only when every
        // slot holds its low value and composer.t() agrees.
        if ((dirty & 0x493) == 1170 && composer.t()) {
            composer.y();
        } else {
            // Defaults are applied only when the body runs, so a skipped pass keeps the values it
            // was given.
            if (modifierDefault != 0) {
                cardModifier = androidx.compose.ui.e_2.a_2.w;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            // the card only reacts to clicks while it is not selected
            boolean clickable = !selected;
            final boolean isSelected = selected;
            // dirty >> 9 & 0xe moves onClick's slot into the first slot: 2048 >> 9 is 4 and 1024
            // >> 9 is 2.
            Za.q_2.a(onClick,
                    androidx.compose.foundation.layout.i_2.e(cardModifier.g(androidx.compose.foundation.layout.i_2.a), 72), clickable,
                    h0.b_2.c(379304723, new kc.q_2() {
                @Override
                public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
                    G.l_2 cardScope = (G.l_2) scopeArg;
                    Z.i_2 content = (Z.i_2) composerArg;
                    int contentChanged = ((Number) changedArg).intValue();
                    lc.l_2.g(cardScope, "$this$Card");
                    // 0x11 masks two bits; the lambda body is skipped only when that gives exactly
                    // 16 and content.t() agrees.
                    if ((contentChanged & 0x11) == 16 && content.t()) {
                        content.y();
                    } else {
                        l0.d_2.b_2 centerVertically = l0.b_2.a_2.k;
                        androidx.compose.ui.e_2.a_2 empty = androidx.compose.ui.e_2.a_2.w;
                        y0_2 rowPolicy = x0_2.b(G.e_2.a, centerVertically, content, 48);
                        int keyHash = content.G();
                        w0_2 locals = content.B();
                        androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.c(content, empty);
                        K0.g_2.b_4.getClass();
                        D_2$a constructor = K0.g_2.a_2.b_4;
                        // Anything other than a Z.d_2 from v() ends here with an exception.
                        if (!(content.v() instanceof Z.d_2)) {
                            C.i_2.k();
                            throw null;
                        }
                        // The s() call, the F or C choice, the four setters and the closing K() at
                        // the end must stay in this order and stay paired.
                        content.s();
                        if (content.n()) {
                            content.F(constructor);
                        } else {
                            content.C();
                        }
                        I.N_2.e(content, rowPolicy, K0.g_2.a_2.g_4);
                        I.N_2.e(content, locals, K0.g_2.a_2.f_4);
                        g_2$a_2$a setKeyHash = K0.g_2.a_2.j;
                        // The key hash is written only for a new node or when the stored value
                        // differs.
                        if (content.n() || !lc.l_2.b(content.g(), keyHash)) {
                            E2.r_2.c(keyHash, content, keyHash, setKeyHash);
                        }
                        I.N_2.e(content, rowModifier, K0.g_2.a_2.d_4);
                        A0_2 rowScope = A0_2.a;
                        N.f_2 shape = ((B2_2) content.e(C2_2.a_5)).b;
                        r1_2 localColors = l0_2.a_5;
                        // The highlight uses the colour from H0.a_2.k with the 0.2F factor;
                        // CardTitle builds the same highlight, so both halves match.
                        long highlightColor = s0.C_2.b(H0.a_2.k((k0_2) content.e(localColors), content), 0.2F);
                        bb.a_2 focus = C.l_2.e(content);
                        // The image and the title share one selected flag, so they highlight
                        // together.
                        boolean highlighted = isSelected;
                        androidx.compose.ui.e_2 imageModifier = bb.h_2.b(empty, highlighted, highlightColor, shape, focus, 48);
                        ItemModel item = model;
                        ItemComposablesKt.CardImage(item, imageModifier, content, 0);
                        C0_2.a(content, androidx.compose.foundation.layout.i_2.p(empty, 12));
                        ItemComposablesKt.CardTitle(highlighted, item, rowScope.a(empty, 1.0F, true), content, 0);
                        C0_2.a(content, androidx.compose.foundation.layout.i_2.p(empty, 4));
                        // This group wraps the optional icon so it is opened and closed by D()
                        // whether or not the icon is drawn.
                        content.M(543906115);
                        // The trailing icon appears only for unselected items that are not of type
                        // Image.
                        if (!highlighted && item.type != ContentType.Image) {
                            q1_2.b(U.c_2.a(), null, null, H0.a_2.i((k0_2) content.e(localColors), content), content, 48, 4);
                        }
                        content.D();
                        content.K();
                    }
                    return Xb.y_2.a;
                }
            }, composer), composer, dirty >> 9 & 0xe | 0xc00, 0);
        }
        Z.C0_2 scope = composer.X();
        if (scope != null) {
            // The restart copy keeps cardModifier and selected after defaults were applied, plus
            // the original changed and defaults.
            scope.d = new ImageCardLambda(model, cardModifier, selected, onClick, changed, defaults);
        }
    }

    public static final void CardImage(ItemModel model, androidx.compose.ui.e_2 modifier, Z.i_2 parentComposer, int changed) {
        Z.k_2 composer = parentComposer.q(1919175961);
        // 0x13 is 19 and 18 is 16 + 2, so skipping needs low bits in both the model and modifier
        // slots.
        if ((((composer.m(model) ? 4 : 2) | changed | (composer.L(modifier) ? 32 : 16)) & 0x13) == 18 && composer.t()) {
            composer.y();
        } else {
            final boolean z = model.type == ContentType.Image;
            String url = null;
            ImageModel imageModel = model.image;
            androidx.compose.ui.e_2 sizeModifier;
            if (z) {
                Integer width;
                Integer height;
                Float aspectRatio;
                // Both sides must be present and above zero; this also keeps the division below
                // from dividing by zero.
                if (imageModel != null && (width = imageModel.width) != null && width.intValue() > 0
                        && (height = imageModel.height) != null && height.intValue() > 0) {
                    // Example: 1600 x 900 gives about 1.78, so the image is about 128 wide at
                    // height 72.
                    aspectRatio = (float) width.intValue() / height.intValue();
                } else {
                    aspectRatio = null;
                }
                if (aspectRatio != null) {
                    float f2 = 72;
                    sizeModifier = androidx.compose.foundation.layout.i_2.m(modifier, aspectRatio * f2, f2);
                } else {
                    sizeModifier = androidx.compose.foundation.layout.i_2.e(modifier, 72);
                }
            } else {
                // Non-image items always get a fixed 128 x 72 box, whatever size the image
                // reports.
                sizeModifier = androidx.compose.foundation.layout.i_2.m(modifier, 128, 72);
            }
            final I0.h_2 contentScale = z ? I0.h_2.a_2.c : I0.h_2.a_2.a;
            Context context = (Context) composer.e(AndroidCompositionLocals_androidKt.b_4);
            K4.g_2.a_2 request = new K4.g_2.a_2(context);
            // With no ImageModel, url stays null on the request.
            if (imageModel != null) {
                url = imageModel.url;
                if (!z) {
                    // Only non-image items pass their url through I3.G_2.k; Image items use it as
                    // is.
                    url = I3.G_2.k(url);
                }
            }
            request.c = url;
            request.b();
            A4.z_2.b(request.a(), null, androidx.compose.ui.platform.e_2.a(androidx.compose.foundation.a_2.b(W1.b_2.a(sizeModifier, N.g_2.b(8)), ((k0_2) composer.e(l0_2.a_5)).g(), d0_2.a), "image"), contentScale, null, composer, 48, 4024);
        }
        Z.C0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new ImageBodyLambda(model, modifier, changed);
        }
    }

    public static final void CardTitle(boolean selected, ItemModel model, androidx.compose.ui.e_2 modifier, Z.i_2 parentComposer, int changed) {
        Z.k_2 composer = parentComposer.q(915618283);
        // 0x93 is 147 and 146 is 128 + 16 + 2, covering the selected, model and modifier slots.
        if ((((composer.c(selected) ? 4 : 2) | changed | (composer.m(model) ? 32 : 16) | (composer.L(modifier) ? 256 : 128)) & 0x93) == 146 && composer.t()) {
            composer.y();
        } else {
            androidx.compose.ui.e_2.a_2 empty = androidx.compose.ui.e_2.a_2.w;
            G.t_2 columnPolicy = G.s_2.a(G.e_2.c, l0.b_2.a_2.m, composer, 0);
            int keyHash = composer.P;
            w0_2 locals = composer.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composer, modifier);
            K0.g_2.b_4.getClass();
            D_2$a constructor = K0.g_2.a_2.b_4;
            composer.s();
            if (composer.O) {
                composer.F(constructor);
            } else {
                composer.C();
            }
            g_2$a_2$d setMeasurePolicy = K0.g_2.a_2.g_4;
            I.N_2.e(composer, columnPolicy, setMeasurePolicy);
            g_2$a_2$f setLocals = K0.g_2.a_2.f_4;
            I.N_2.e(composer, locals, setLocals);
            g_2$a_2$a setKeyHash = K0.g_2.a_2.j;
            if (composer.O || !lc.l_2.b(composer.g(), keyHash)) {
                E2.e_2.g(keyHash, composer, keyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = K0.g_2.a_2.d_4;
            I.N_2.e(composer, columnModifier, setModifier);
            N.f_2 shape = ((B2_2) composer.e(C2_2.a_5)).b;
            r1_2 localColors = l0_2.a_5;
            androidx.compose.ui.e_2 highlightModifier = bb.h_2.b(empty, selected, s0.C_2.b(H0.a_2.k((k0_2) composer.e(localColors), composer), 0.2F), shape,
                    C.l_2.e(composer), 48);
            long titleColor = s0.C_2.d;
            androidx.compose.ui.e_2 titleModifier = androidx.compose.ui.platform.e_2.a(highlightModifier, "title");
            r1_2 localTypography = g4_2.b;
            T0.F_2 baseStyle = ((f4_2) composer.e(localTypography)).l;
            Y0.B_2 fontWeight = Y0.B_2.C;
            T0.F_2 titleStyle = T0.F_2.a(baseStyle, 0L, 0L, fontWeight, null, 0L, 0L, null, null, 16777211);
            W3_2.b(model.title, titleModifier, titleColor, 0L, null, 0L, null, 0L, 0, false, 2, 0, null, titleStyle, composer, 384, 3072, 57336);
            // The group opened here is closed by V(false) after the optional time row.
            composer.M(-1576901681);
            LocalDateTime localDateTime = model.dateTime;
            // The time row is built only when dateTime is set.
            if (localDateTime != null) {
                G.e_2.i_2 spacing = G.e_2.g(4);
                androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.i_2.g(empty, 20, 0.0F, 2);
                y0_2 rowPolicy = x0_2.b(spacing, l0.b_2.a_2.k, composer, 54);
                int rowKeyHash = composer.P;
                w0_2 rowLocals = composer.R();
                androidx.compose.ui.e_2 materializedRowModifier = androidx.compose.ui.c_2.c(composer, rowModifier);
                composer.s();
                if (composer.O) {
                    composer.F(constructor);
                } else {
                    composer.C();
                }
                I.N_2.e(composer, rowPolicy, setMeasurePolicy);
                I.N_2.e(composer, rowLocals, setLocals);
                if (composer.O || !lc.l_2.b(composer.g(), rowKeyHash)) {
                    E2.e_2.g(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                I.N_2.e(composer, materializedRowModifier, setModifier);
                composer.M(1070748220);
                // the time formatter is remembered across recompositions
                Object remembered = composer.g();
                // The formatter is built only on the first pass, when the slot still holds
                // Z.i_2.a_2.a, and is reused after that.
                if (remembered == Z.i_2.a_2.a) {
                    // The hour is not padded and minutes always use two digits, so 09:05 shows as
                    // "9:05" and 14:30 as "14:30".
                    remembered = new DateTimeFormatterBuilder().appendValue(ChronoField.HOUR_OF_DAY).appendLiteral(':')
                            .appendValue(ChronoField.MINUTE_OF_HOUR, 2).toFormatter();
                    composer.E(remembered);
                }
                DateTimeFormatter formatter = (DateTimeFormatter) remembered;
                // Closes the group opened by M(1070748220) before the row content is emitted.
                composer.V(false);
                long timeColor = H0.a_2.j((k0_2) composer.e(localColors), composer);
                androidx.compose.ui.e_2 startModifier = androidx.compose.ui.platform.e_2.a(highlightModifier, "start");
                T0.F_2 timeStyle = T0.F_2.a(((f4_2) composer.e(localTypography)).l, 0L, 0L, fontWeight, null, 0L, 0L, null, null, 16777211);
                String format = formatter.format(localDateTime);
                lc.l_2.f(format, "format(...)");
                W3_2.b(format, startModifier, timeColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, timeStyle, composer, 0, 3120, 55288);
                // Ends the time row node opened inside this branch.
                composer.V(true);
            }
            composer.V(false);
            // Ends the column node opened by s() at the top of the body.
            composer.V(true);
        }
        Z.C0_2 scope = composer.X();
        if (scope != null) {
            scope.d = new TitleLambda(selected, model, modifier, changed);
        }
    }
}
