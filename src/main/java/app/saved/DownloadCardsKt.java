package app.saved;

import K0.D_2$a;
import K0.g_2$a_2$a;
import K0.g_2$a_2$d;
import K0.g_2$a_2$e;
import K0.g_2$a_2$f;

import T.W3_2;

import app.dates.DateTexts;
import app.formats.DateFormats;
import app.formats.LocalDateFormats;
import app.model.ContentType;
import app.theme.ThemeColors;
import app.ui3.ArcDrawingKt;
import app.ui3.ClickableBoxKt;
import tvguide.TvGuideUtils;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadCardsKt {
    /**
     * Draws one download card with a 72dp delete button behind the card info. The packed changed
     * flags use 3 bits per parameter, starting at bit 1.
     */
    public static final void DownloadCard(boolean editMode, DownloadCardModel model, Function0<Unit> cancelEditMode,
            Function0<Unit> onDeleteClick, Function0<Unit> onPlayClick, Modifier modifier,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(cancelEditMode, "cancelEditMode");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        Intrinsics.checkNotNullParameter(onPlayClick, "onPlayClick");
        ComposerImpl composerImpl = composer.startRestartGroup(793300807);
        // editMode's slot (mask 6) is probed only when the caller left it empty, while model's
        // result is always ORed in.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(editMode) ? 4 : 2) | changed : changed)
                | (composerImpl.changedInstance(model) ? 32 : 16);
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDeleteClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onPlayClick) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults marks modifier as omitted. Its slot is then filled with 0x30000,
        // which sets the bit the skip test below requires.
        int modifierDefault = defaults & 0x20;
        int flags;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            flags = dirty | 0x30000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            flags = dirty | (composerImpl.changed(modifier) ? 131072 : 65536);
        }
        // 0x12493 keeps bit 0 and the middle bit of slots 0 to 5. 74898 (0x12492) needs bit 0
        // clear and all those middle bits set, plus composerImpl.getSkipping().
        if ((0x12493 & flags) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.a_2 companion = Modifier.Companion;
            if (modifierDefault != 0) {
                // The default is substituted only on this branch. On skip, actualModifier keeps
                // the passed value, and that is what the restart receives.
                actualModifier = companion;
            }
            f1.b_2 density = (f1.b_2) composerImpl.consume(L0.C0_2.f_4);
            ContentType image = ContentType.Image;
            int isImage = model.itemType == image ? 1 : 0;
            // In edit mode, non-image cards slide left to reveal the delete button.
            Z.q1_2 offset = A.h_2.a(editMode && isImage == 0 ? (float) -72 : 0, null, composerImpl, 0, 14);
            I0.J_2 boxPolicy = G.j_2.e(l0.b_2.a_2.a, false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            Z.w0_2 locals = composerImpl.R();
            Modifier materialized = androidx.compose.ui.c_2.c(composerImpl, actualModifier);
            K0.g_2.b_4.getClass();
            D_2$a nodeFactory = K0.g_2.a_2.b_4;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            I.N_2.e(composerImpl, boxPolicy, K0.g_2.a_2.g_4);
            I.N_2.e(composerImpl, locals, K0.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = K0.g_2.a_2.j;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                E2.e_2.g(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            I.N_2.e(composerImpl, materialized, K0.g_2.a_2.d_4);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            G.r0_2 contentPadding = T.d0_2.a;
            T.r0_2 buttonColors = T.d0_2.a(((T.k0_2) composerImpl.consume(T.l0_2.a_5)).b(), 0L, 0L, 0L, composerImpl,
                    0, 14);
            // Same 72 as the slide distance, so a fully slid card uncovers exactly one button
            // width.
            float buttonSize = 72;
            // The value passed is 0 while the offset is exactly 0 and 1 otherwise, so the button's
            // state changes as soon as sliding starts.
            Modifier deleteModifier = boxScope.b(lc.C_2.b(
                    androidx.compose.foundation.layout.i_2.l(companion, buttonSize),
                    f1.e_2.a(((f1.e_2) offset.getValue()).w, 0) ? 0.0F : 1.0F), l0.b_2.a_2.f);
            float buttonSizePx = density.z0(buttonSize);
            // In pixels at density 2: at rest, 0 + 144 = 144. Fully slid to -72dp, -144 + 144 = 0.
            float translation = density.z0(((f1.e_2) offset.getValue()).w) + buttonSizePx;
            // flags >> 9 & 0xe moves onDeleteClick's slot (bits 10-12) into slot 0, e.g. 2048 >> 9
            // = 4.
            T.j0_2.a(onDeleteClick, deleteModifier, false, null, new DeleteButtonLayer(translation), buttonColors, null,
                    DownloadCardsSingletons.deleteButtonContent, composerImpl, flags >> 9 & 0xe | 0x30000000, 348);
            float offsetDp = ((f1.e_2) offset.getValue()).w;
            composerImpl.startReplaceGroup(-1929668303);
            // The click handler is rebuilt only when editMode's or onPlayClick's slot reads 4, or
            // nothing is cached yet. cancelEditMode is not part of this test.
            int invalid = ((0xe000 & flags) == 16384 ? 1 : 0) | ((flags & 0xe) == 4 ? 1 : 0);
            Object cached = composerImpl.rememberedValue();
            if (invalid != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new CardClickLambda(cancelEditMode, onPlayClick, editMode);
                composerImpl.updateRememberedValue(cached);
            }
            Function0 onCardClick = (Function0) cached;
            composerImpl.endReplaceGroup();
            // flags >> 3 & 0xe shifts model's slot (bits 4-6) to slot 0, model's position in
            // DownloadCardInfo.
            DownloadCardInfo(model, offsetDp, onCardClick, null, composerImpl, flags >> 3 & 0xe);
            composerImpl.endNode();
        }
        // With a non-null scope, stores a DownloadCardRestart holding the original changed and
        // defaults, so a restart repeats the same call.
        Z.C0_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new DownloadCardRestart(editMode, model, cancelEditMode, onDeleteClick, onPlayClick,
                    actualModifier, changed, defaults);
        }
    }

    /**
     * Card body: a full-width 72dp row with a 128x72 thumbnail, a weighted text column and a 56dp
     * status box.
     */
    public static final void DownloadCardInfo(DownloadCardModel model, float offset, Function0 onClick,
            Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(1680865902);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(offset) ? 32 : 16;
        }
        // modifier's slot is forced to 0xc00, so the skip test (0x493 against 1170) depends only
        // on model, offset and onClick.
        int flags = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 256 : 128) : dirty) | 0xc00;
        Modifier actualModifier;
        if ((flags & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            Modifier.a_2 companion = Modifier.Companion;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b_4);
            Z.r1_2 localFormats = LocalDateFormats.current;
            SimpleDateFormat dateFormat = ((DateFormats) composerImpl.consume(localFormats)).dateFormat;
            DateFormat timeFormat = ((DateFormats) composerImpl.consume(localFormats)).timeFormat;
            int expired;
            // Expiry is inclusive: at the exact expiration instant the item already counts as
            // expired. downloadExpiration must be non-null, since Date.compareTo throws
            // NullPointerException on null.
            if (new Date().compareTo(model.downloadExpiration) >= 0) {
                expired = 1;
            } else {
                expired = 0;
            }
            DownloadState state = model.downloadState;
            // An expired Downloaded item is not playable, and neither is any other state, so only
            // this case gets the play overlay.
            int playable = state instanceof DownloadState.Downloaded && expired == 0 ? 1 : 0;
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            float cardHeight = 72;
            Modifier sizedModifier = androidx.compose.foundation.layout.i_2.e(fillWidth, cardHeight);
            float startPadding;
            // One 16dp value serves both as the start padding and as the gap between thumbnail and
            // text column.
            float spacing = startPadding = 16;
            Modifier rowModifier = androidx.compose.foundation.layout.f_2.b(
                    androidx.compose.foundation.layout.g_2.j(sizedModifier, startPadding, 0.0F, 0.0F, 0.0F, 14),
                    offset, 0);
            l0.d_2.b_2 centerVertically = l0.b_2.a_2.k;
            G.y0_2 rowPolicy = G.x0_2.b(G.e_2.a, centerVertically, composerImpl, 48);
            int rowHash = composerImpl.getCompoundKeyHash();
            Z.w0_2 rowLocals = composerImpl.R();
            Modifier rowMaterialized = androidx.compose.ui.c_2.c(composerImpl, rowModifier);
            K0.g_2.b_4.getClass();
            D_2$a nodeFactory = K0.g_2.a_2.b_4;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            g_2$a_2$d setMeasurePolicy = K0.g_2.a_2.g_4;
            I.N_2.e(composerImpl, rowPolicy, setMeasurePolicy);
            g_2$a_2$f setCompositionLocals = K0.g_2.a_2.f_4;
            I.N_2.e(composerImpl, rowLocals, setCompositionLocals);
            g_2$a_2$a setCompositeKeyHash = K0.g_2.a_2.j;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                E2.e_2.g(rowHash, composerImpl, rowHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = K0.g_2.a_2.d_4;
            I.N_2.e(composerImpl, rowMaterialized, setModifier);
            G.A0_2 rowScope = G.A0_2.a;
            Modifier thumbnailClip = W1.b_2.a(
                    androidx.compose.foundation.layout.i_2.m(companion, 128, cardHeight), N.g_2.b(8));
            long cardBackground = TvGuideUtils.colors(composerImpl).cardBackground();
            s0.i0_2 rectangle = s0.d0_2.a;
            Modifier thumbnailModifier = androidx.compose.foundation.a_2.b(thumbnailClip,
                    cardBackground, rectangle);
            I0.J_2 thumbnailPolicy = G.j_2.e(l0.b_2.a_2.a, false);
            int thumbnailHash = composerImpl.getCompoundKeyHash();
            Z.w0_2 thumbnailLocals = composerImpl.R();
            Modifier thumbnailMaterialized = androidx.compose.ui.c_2.c(composerImpl, thumbnailModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            I.N_2.e(composerImpl, thumbnailPolicy, setMeasurePolicy);
            I.N_2.e(composerImpl, thumbnailLocals, setCompositionLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), thumbnailHash)) {
                E2.e_2.g(thumbnailHash, composerImpl, thumbnailHash, setCompositeKeyHash);
            }
            I.N_2.e(composerImpl, thumbnailMaterialized, setModifier);
            I0.h_2 crop = I0.h_2.a_2.a;
            Modifier fillSize = androidx.compose.foundation.layout.i_2.c(companion, 1.0F);
            K4.g_2.a_2 imageRequest = new K4.g_2.a_2(context);
            imageRequest.c = model.image;
            imageRequest.b();
            A4.z_2.b(imageRequest.a(), null, fillSize, crop, null, composerImpl, 1573296, 4024);
            composerImpl.startReplaceGroup(-1683901323);
            // Play overlay only for finished downloads that have not expired.
            if (playable != 0) {
                ClickableBoxKt.ClickableBox(onClick,
                        androidx.compose.ui.platform.e_2.a(androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.i_2.c(companion, 1.0F),
                        s0.C_2.b(TvGuideUtils.colors(composerImpl).overlay(), 0.32F), rectangle), "downloads:card"),
                        false, DownloadCardsSingletons.playButtonContent, composerImpl, flags >> 6 & 0xe | 0xc00, 4);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            B.C0_2.a(composerImpl, androidx.compose.foundation.layout.i_2.p(companion, spacing));
            Modifier columnModifier = rowScope.a(companion, 1.0F, true);
            G.t_2 columnPolicy = G.s_2.a(G.e_2.c, l0.b_2.a_2.m, composerImpl, 0);
            int columnHash = composerImpl.getCompoundKeyHash();
            Z.w0_2 columnLocals = composerImpl.R();
            Modifier columnMaterialized = androidx.compose.ui.c_2.c(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            I.N_2.e(composerImpl, columnPolicy, setMeasurePolicy);
            I.N_2.e(composerImpl, columnLocals, setCompositionLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                E2.e_2.g(columnHash, composerImpl, columnHash, setCompositeKeyHash);
            }
            I.N_2.e(composerImpl, columnMaterialized, setModifier);
            long white = s0.C_2.d;
            T0.F_2 bodyStyle = TvGuideUtils.typography(composerImpl).body;
            Y0.B_2 fontWeight = Y0.B_2.C;
            T0.F_2 titleStyle = T0.F_2.a(bodyStyle, 0L, 0L, fontWeight, null, 0L, 0L, null, null, 16777211);
            W3_2.b(model.title, null, white, 0L, null, 0L, null, 0L, 0, false, 2, 0, null, titleStyle, composerImpl,
                    384, 3072, 57338);
            composerImpl.startReplaceGroup(-1683849641);
            String channelLogo = model.channelLogo;
            Date start = model.start;
            // Every branch ends with context1 equal to context, so the size and expiry formatting
            // below uses the composition's Context.
            Context context1;
            // The 20dp info row is composed only when a start time or a channel logo exists. With
            // neither, nothing is added under the title.
            if (channelLogo == null && start == null) {
                context1 = context;
            } else {
                G.e_2.i_2 spacedBy = G.e_2.g(4);
                float infoHeight = 20;
                Modifier infoModifier = androidx.compose.foundation.layout.i_2.g(companion, infoHeight,
                        0.0F, 2);
                G.y0_2 infoPolicy = G.x0_2.b(spacedBy, centerVertically, composerImpl, 54);
                int infoHash = composerImpl.getCompoundKeyHash();
                Z.w0_2 infoLocals = composerImpl.R();
                Modifier infoMaterialized = androidx.compose.ui.c_2.c(composerImpl, infoModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                I.N_2.e(composerImpl, infoPolicy, setMeasurePolicy);
                I.N_2.e(composerImpl, infoLocals, setCompositionLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), infoHash)) {
                    E2.e_2.g(infoHash, composerImpl, infoHash, setCompositeKeyHash);
                }
                I.N_2.e(composerImpl, infoMaterialized, setModifier);
                composerImpl.startReplaceGroup(2032301611);
                if (start != null) {
                    String day = DateTexts.formatDate(context, dateFormat, start);
                    long startColor = ThemeColors.textTertiary(TvGuideUtils.colors(composerImpl), composerImpl);
                    T0.F_2 startStyle = T0.F_2.a(TvGuideUtils.typography(composerImpl).body, 0L, 0L, fontWeight, null,
                            0L, 0L, null, null, 16777211);
                    // The formatted day, one space, then the time from timeFormat.
                    W3_2.b(E2.N_2.d(day, " ", timeFormat.format(start)), null, startColor, 0L, null, 0L, null, 0L, 2,
                            false, 1, 0, null, startStyle, composerImpl, 0, 3120, 55290);
                }
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(2032325119);
                if (channelLogo != null) {
                    Modifier logoModifier = W1.b_2.a(
                            androidx.compose.foundation.layout.i_2.m(companion, 32, infoHeight), N.g_2.b(6));
                    K4.g_2.a_2 logoRequest = new K4.g_2.a_2(context1 = context);
                    logoRequest.c = I3.G_2.l(channelLogo);
                    logoRequest.b();
                    A4.z_2.b(logoRequest.a(), null, logoModifier, null, null, composerImpl, 48, 4088);
                } else {
                    context1 = context;
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            // Checked in the order Downloading, Failed, Queued. Every other state, Downloaded
            // included, falls through to the size-and-expiry text.
            if (state instanceof DownloadState.Downloading) {
                composerImpl.startReplaceGroup(-658068012);
                long statusColor = ThemeColors.textSecondary(TvGuideUtils.colors(composerImpl), composerImpl);
                T0.F_2 statusStyle = T0.F_2.a(TvGuideUtils.typography(composerImpl).body, 0L, 0L, fontWeight, null,
                        0L, 0L, null, null, 16777211);
                W3_2.b(G.T0_2.l(2131821337, composerImpl), null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, statusStyle, composerImpl, 0, 0, 65530);
                composerImpl.endReplaceGroup();
            } else if (state instanceof DownloadState.Failed) {
                composerImpl.startReplaceGroup(-657659215);
                Intrinsics.checkNotNullParameter(TvGuideUtils.colors(composerImpl), "<this>");
                composerImpl.startReplaceGroup(1478153625);
                long failedColor = P0.b_2.a(2131099748, composerImpl);
                composerImpl.endReplaceGroup();
                T0.F_2 statusStyle = T0.F_2.a(TvGuideUtils.typography(composerImpl).body, 0L, 0L, fontWeight, null,
                        0L, 0L, null, null, 16777211);
                W3_2.b(G.T0_2.l(2131821334, composerImpl), null, failedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, statusStyle, composerImpl, 0, 0, 65530);
                composerImpl.endReplaceGroup();
            } else if (state instanceof DownloadState.Queued) {
                composerImpl.startReplaceGroup(-657247504);
                long statusColor = ThemeColors.textSecondary(TvGuideUtils.colors(composerImpl), composerImpl);
                T0.F_2 statusStyle = T0.F_2.a(TvGuideUtils.typography(composerImpl).body, 0L, 0L, fontWeight, null,
                        0L, 0L, null, null, 16777211);
                W3_2.b(G.T0_2.l(2131821336, composerImpl), null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, statusStyle, composerImpl, 0, 0, 65530);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-656817658);
                composerImpl.startReplaceGroup(-1683741557);
                // Size is added first and only for Downloaded. An expiry part is always added, so
                // the list holds one or two entries.
                ArrayList parts = new ArrayList<>();
                if (state instanceof DownloadState.Downloaded) {
                    // size is a byte count, and Formatter chooses the unit for the short text.
                    String size = Formatter.formatShortFileSize(context1, ((DownloadState.Downloaded) state).size);
                    Intrinsics.checkNotNullExpressionValue(size, "formatShortFileSize(...)");
                    parts.add(size);
                }
                Unit unit = Unit.INSTANCE;
                composerImpl.startReplaceGroup(-1683740467);
                if (expired != 0) {
                    parts.add(G.T0_2.l(2131821333, composerImpl));
                } else {
                    parts.add(DateTexts.formatExpiry(context1, model.downloadExpiration));
                }
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                // " | " is the separator placed between the entries of parts.
                String statusText = Yb.u_2.H(parts, " | ", null, null, null, 62);
                long statusColor;
                // Expired items use their own color resource, and the rest use the secondary text
                // color.
                if (expired != 0) {
                    composerImpl.startReplaceGroup(-655754482);
                    Intrinsics.checkNotNullParameter(TvGuideUtils.colors(composerImpl), "<this>");
                    composerImpl.startReplaceGroup(2104189563);
                    statusColor = P0.b_2.a(2131099963, composerImpl);
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-655663187);
                    statusColor = ThemeColors.textSecondary(TvGuideUtils.colors(composerImpl), composerImpl);
                    composerImpl.endReplaceGroup();
                }
                W3_2.b(statusText, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        T0.F_2.a(TvGuideUtils.typography(composerImpl).body, 0L, 0L, fontWeight, null, 0L, 0L, null,
                        null, 16777211), composerImpl, 0, 0, 65530);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            B.C0_2.a(composerImpl, androidx.compose.foundation.layout.i_2.p(companion, 4));
            l0.d_2 center = l0.b_2.a_2.e;
            // The 56dp box is composed for every state, so the weighted column always gets the
            // same remaining width.
            Modifier statusModifier = androidx.compose.foundation.layout.i_2.l(companion, 56);
            I0.J_2 statusPolicy = G.j_2.e(center, false);
            int statusHash = composerImpl.getCompoundKeyHash();
            Z.w0_2 statusLocals = composerImpl.R();
            Modifier statusMaterialized = androidx.compose.ui.c_2.c(composerImpl, statusModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            I.N_2.e(composerImpl, statusPolicy, setMeasurePolicy);
            I.N_2.e(composerImpl, statusLocals, setCompositionLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), statusHash)) {
                E2.e_2.g(statusHash, composerImpl, statusHash, setCompositeKeyHash);
            }
            I.N_2.e(composerImpl, statusMaterialized, setModifier);
            if (state instanceof DownloadState.Downloading) {
                composerImpl.startReplaceGroup(-1683696306);
                I0.J_2 progressPolicy = G.j_2.e(center, false);
                int progressHash = composerImpl.getCompoundKeyHash();
                Z.w0_2 progressLocals = composerImpl.R();
                Modifier progressMaterialized = androidx.compose.ui.c_2.c(composerImpl, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                I.N_2.e(composerImpl, progressPolicy, setMeasurePolicy);
                I.N_2.e(composerImpl, progressLocals, setCompositionLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), progressHash)) {
                    E2.e_2.g(progressHash, composerImpl, progressHash, setCompositeKeyHash);
                }
                I.N_2.e(composerImpl, progressMaterialized, setModifier);
                DownloadState.Downloading downloading = (DownloadState.Downloading) state;
                A.s0_2 spring = A.o_2.c(200.0F, null, 5);
                Z.q1_2 progress = A.h_2.b(downloading.progress, spring, composerImpl, 48, 28);
                long trackColor = ThemeColors.progressTrack(TvGuideUtils.colors(composerImpl), composerImpl);
                float indicatorSize = 24;
                // The full track (1.0) is drawn first, so the progress arc drawn next at the same
                // 24dp size lies on top of it.
                ArcDrawingKt.ArcProgress(1.0F, 0.0F, 54, 8, trackColor, composerImpl,
                        androidx.compose.foundation.layout.i_2.l(companion, indicatorSize));
                Modifier indicatorModifier = androidx.compose.foundation.layout.i_2.l(companion,
                        indicatorSize);
                ArcDrawingKt.ArcProgress(((Number) progress.getValue()).floatValue(), 0.0F, 48, 12, 0L, composerImpl,
                        indicatorModifier);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (state instanceof DownloadState.Queued) {
                composerImpl.startReplaceGroup(-1683669850);
                // Queued gets only the indeterminate arc. Failed and the remaining states leave
                // the box empty.
                ArcDrawingKt.IndeterminateArcProgress(androidx.compose.foundation.layout.i_2.l(companion, 24), 0L, 0.0F,
                        composerImpl, 6, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-654032990);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endNode();
            actualModifier = companion;
        }
        Z.C0_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart gets the modifier value set above and the original changed flags.
            scope.d = new DownloadCardInfoRestart(model, offset, onClick, actualModifier, changed);
        }
    }
}
