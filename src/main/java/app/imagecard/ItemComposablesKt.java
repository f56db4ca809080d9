package app.imagecard;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import j$.time.LocalDateTime;
import j$.time.format.DateTimeFormatter;
import j$.time.format.DateTimeFormatterBuilder;
import j$.time.temporal.ChronoField;

import app.model.ContentType;

public final class ItemComposablesKt {
    public static final void ImageCard(ItemModel model, Modifier modifier, boolean selected, Function0<Unit> onClick, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Each parameter gets its own bit slot in dirty: model 0x6, modifier 0x30, selected 0x180,
        // onClick 0xc00.
        Composer composer = parentComposer.startRestartGroup(301966634);
        int dirty = (composer.changedInstance(model) ? 4 : 2) | changed;
        // Bit 2 of defaults means modifier was omitted, bit 4 means selected was omitted.
        int modifierDefault = defaults & 2;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            cardModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            cardModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            cardModifier = modifier;
        }
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 is 1171 and 1170 is 2 + 16 + 128 + 1024, so the body is skipped only when every
        // slot holds its low value and composer.getSkipping() agrees.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs, so a skipped pass keeps the values it
            // was given.
            if (modifierDefault != 0) {
                cardModifier = Modifier.Companion;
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
                    h0.b_2.c(379304723, new Function3() {
                @Override
                public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
                    G.l_2 cardScope = (G.l_2) scopeArg;
                    Composer content = (Composer) composerArg;
                    int contentChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // 0x11 masks two bits; the lambda body is skipped only when that gives exactly
                    // 16 and content.getSkipping() agrees.
                    if ((contentChanged & 0x11) == 16 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        l0.d_2.b_2 centerVertically = Alignment.Companion.k;
                        Modifier.Companion empty = Modifier.Companion;
                        G.y0_2 rowPolicy = G.x0_2.b(G.e_2.a, centerVertically, content, 48);
                        int keyHash = content.getCompoundKeyHash();
                        CompositionLocalMap locals = content.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(content, empty);
                        D_2$a constructor = ComposeUiNode.Companion.getConstructor();
                        // Anything other than a Applier from v() ends here with an exception.
                        if (!(content.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // The s() call, the F or C choice, the four setters and the closing K() at
                        // the end must stay in this order and stay paired.
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(constructor);
                        } else {
                            content.useNode();
                        }
                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), rowPolicy)) {
                            content.updateRememberedValue(rowPolicy);
                            content.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        }
                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), locals)) {
                            content.updateRememberedValue(locals);
                            content.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        }
                        g_2$a_2$a setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only for a new node or when the stored value
                        // differs.
                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), keyHash)) {
                            content.updateRememberedValue(Integer.valueOf(keyHash));
                            content.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), rowModifier)) {
                            content.updateRememberedValue(rowModifier);
                            content.apply(rowModifier, ComposeUiNode.Companion.getSetModifier());
                        }
                        G.A0_2 rowScope = G.A0_2.a;
                        N.f_2 shape = ((T.B2_2) content.consume(T.C2_2.a_5)).b;
                        Z.r1_2 localColors = T.l0_2.a_5;
                        // The highlight uses the colour from H0.a_2.k with the 0.2F factor;
                        // CardTitle builds the same highlight, so both halves match.
                        long highlightColor = s0.C_2.b(H0.a_2.k((T.k0_2) content.consume(localColors), content), 0.2F);
                        bb.a_2 focus = C.l_2.e(content);
                        // The image and the title share one selected flag, so they highlight
                        // together.
                        boolean highlighted = isSelected;
                        Modifier imageModifier = bb.h_2.b(empty, highlighted, highlightColor, shape, focus, 48);
                        ItemModel item = model;
                        ItemComposablesKt.CardImage(item, imageModifier, content, 0);
                        B.C0_2.a(content, androidx.compose.foundation.layout.i_2.p(empty, 12));
                        ItemComposablesKt.CardTitle(highlighted, item, rowScope.a(empty, 1.0F, true), content, 0);
                        B.C0_2.a(content, androidx.compose.foundation.layout.i_2.p(empty, 4));
                        // This group wraps the optional icon so it is opened and closed by D()
                        // whether or not the icon is drawn.
                        content.startReplaceGroup(543906115);
                        // The trailing icon appears only for unselected items that are not of type
                        // Image.
                        if (!highlighted && item.type != ContentType.Image) {
                            T.q1_2.b(U.c_2.a(), null, null, H0.a_2.i((T.k0_2) content.consume(localColors), content), content, 48, 4);
                        }
                        content.endReplaceGroup();
                        content.endNode();
                    }
                    return Unit.INSTANCE;
                }
            }, composer), composer, dirty >> 9 & 0xe | 0xc00, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart copy keeps cardModifier and selected after defaults were applied, plus
            // the original changed and defaults.
            scope.updateScope(new ImageCardLambda(model, cardModifier, selected, onClick, changed, defaults));
        }
    }

    public static final void CardImage(ItemModel model, Modifier modifier, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1919175961);
        // 0x13 is 19 and 18 is 16 + 2, so skipping needs low bits in both the model and modifier
        // slots.
        if ((((composer.changedInstance(model) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final boolean z = model.type == ContentType.Image;
            String url = null;
            ImageModel imageModel = model.image;
            Modifier sizeModifier;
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
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b_4);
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
            A4.z_2.b(request.a(), null, androidx.compose.ui.platform.e_2.a(androidx.compose.foundation.a_2.b(W1.b_2.a(sizeModifier, N.g_2.b(8)), ((T.k0_2) composer.consume(T.l0_2.a_5)).g(), s0.d0_2.a), "image"), contentScale, null, composer, 48, 4024);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageBodyLambda(model, modifier, changed));
        }
    }

    public static final void CardTitle(boolean selected, ItemModel model, Modifier modifier, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(915618283);
        // 0x93 is 147 and 146 is 128 + 16 + 2, covering the selected, model and modifier slots.
        if ((((composer.changed(selected) ? 4 : 2) | changed | (composer.changedInstance(model) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion empty = Modifier.Companion;
            G.t_2 columnPolicy = G.s_2.a(G.e_2.c, Alignment.Companion.m, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            D_2$a constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            g_2$a_2$d setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) {
                composer.updateRememberedValue(columnPolicy);
                composer.apply(columnPolicy, setMeasurePolicy);
            }
            g_2$a_2$f setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), locals)) {
                composer.updateRememberedValue(locals);
                composer.apply(locals, setLocals);
            }
            g_2$a_2$a setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash));
                composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            g_2$a_2$e setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) {
                composer.updateRememberedValue(columnModifier);
                composer.apply(columnModifier, setModifier);
            }
            N.f_2 shape = ((T.B2_2) composer.consume(T.C2_2.a_5)).b;
            Z.r1_2 localColors = T.l0_2.a_5;
            Modifier highlightModifier = bb.h_2.b(empty, selected, s0.C_2.b(H0.a_2.k((T.k0_2) composer.consume(localColors), composer), 0.2F), shape,
                    C.l_2.e(composer), 48);
            long titleColor = s0.C_2.d;
            Modifier titleModifier = androidx.compose.ui.platform.e_2.a(highlightModifier, "title");
            Z.r1_2 localTypography = T.g4_2.b;
            T0.F_2 baseStyle = ((T.f4_2) composer.consume(localTypography)).l;
            Y0.B_2 fontWeight = Y0.B_2.C;
            T0.F_2 titleStyle = T0.F_2.a(baseStyle, 0L, 0L, fontWeight, null, 0L, 0L, null, null, 16777211);
            T.W3_2.b(model.title, titleModifier, titleColor, 0L, null, 0L, null, 0L, 0, false, 2, 0, null, titleStyle, composer, 384, 3072, 57336);
            // The group opened here is closed by V(false) after the optional time row.
            composer.startReplaceGroup(-1576901681);
            LocalDateTime localDateTime = model.dateTime;
            // The time row is built only when dateTime is set.
            if (localDateTime != null) {
                G.e_2.i_2 spacing = G.e_2.g(4);
                Modifier rowModifier = androidx.compose.foundation.layout.i_2.g(empty, 20, 0.0F, 2);
                G.y0_2 rowPolicy = G.x0_2.b(spacing, Alignment.Companion.k, composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) {
                    composer.updateRememberedValue(rowPolicy);
                    composer.apply(rowPolicy, setMeasurePolicy);
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) {
                    composer.updateRememberedValue(rowLocals);
                    composer.apply(rowLocals, setLocals);
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    composer.updateRememberedValue(Integer.valueOf(rowKeyHash));
                    composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedRowModifier)) {
                    composer.updateRememberedValue(materializedRowModifier);
                    composer.apply(materializedRowModifier, setModifier);
                }
                composer.startReplaceGroup(1070748220);
                // the time formatter is remembered across recompositions
                Object remembered = composer.rememberedValue();
                // The formatter is built only on the first pass, when the slot still holds
                // Composer.Companion.getEmpty(), and is reused after that.
                if (remembered == Composer.Companion.getEmpty()) {
                    // The hour is not padded and minutes always use two digits, so 09:05 shows as
                    // "9:05" and 14:30 as "14:30".
                    remembered = new DateTimeFormatterBuilder().appendValue(ChronoField.HOUR_OF_DAY).appendLiteral(':')
                            .appendValue(ChronoField.MINUTE_OF_HOUR, 2).toFormatter();
                    composer.updateRememberedValue(remembered);
                }
                DateTimeFormatter formatter = (DateTimeFormatter) remembered;
                // Closes the group opened by M(1070748220) before the row content is emitted.
                composer.endReplaceGroup();
                long timeColor = H0.a_2.j((T.k0_2) composer.consume(localColors), composer);
                Modifier startModifier = androidx.compose.ui.platform.e_2.a(highlightModifier, "start");
                T0.F_2 timeStyle = T0.F_2.a(((T.f4_2) composer.consume(localTypography)).l, 0L, 0L, fontWeight, null, 0L, 0L, null, null, 16777211);
                String format = formatter.format(localDateTime);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                T.W3_2.b(format, startModifier, timeColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, timeStyle, composer, 0, 3120, 55288);
                // Ends the time row node opened inside this branch.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Ends the column node opened by s() at the top of the body.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleLambda(selected, model, modifier, changed));
        }
    }
}
