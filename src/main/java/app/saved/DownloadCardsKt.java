/*
 * Draws one entry of a downloads list in Jetpack Compose. DownloadCard places two children in a
 * Box: a delete button pinned to the end, and the info row built by DownloadCardInfo. In edit mode
 * a non-image card's row slides left by 72 dp while the button's translation shrinks and it
 * becomes visible, and a click on the card either ends edit mode or starts playback.
 * DownloadCardInfo lays out a thumbnail with an optional play overlay, then a column with the
 * title, start time, channel logo and a status line chosen from DownloadState, then a progress
 * box. Both methods compare their arguments against per-parameter bits in changed, skip when
 * nothing changed, and register a restart lambda that calls them again.
 */
package app.saved;

import app.dates.DateTexts;
import app.metrics.AnimatedModifierFactory;
import app.model.ContentType;
import app.ui3.ArcDrawingKt;
import app.ui3.ClickableCardKt;
import dates.DateFormatters;
import dates.DateFormattersKt;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import coil.request.ImageRequest;
import compose.bridge.ComposeBridge;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadCardsKt {
    /**
     * Each parameter owns a 3-bit slot in changed, slot n at bits 3n+1 to 3n+3, with editMode at
     * slot 0; bit 0 forces recomposition. Of defaults, only bit 5, for modifier, is read.
     */
    public static final void DownloadCard(boolean editMode, DownloadCardModel model, Function0<Unit> cancelEditMode,
            Function0<Unit> onDeleteClick, Function0<Unit> onPlayClick, Modifier modifier,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(cancelEditMode, "cancelEditMode");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        Intrinsics.checkNotNullParameter(onPlayClick, "onPlayClick");
        Composer composerImpl = composer.startRestartGroup(793300807);
        // editMode is compared only when the caller left its slot undecided (changed & 6 == 0): 4
        // marks it changed, 2 unchanged. model is always rechecked by identity and sets 32 or 16.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(editMode) ? 4 : 2) | changed : changed)
                | (composerImpl.changedInstance(model) ? 32 : 16);
        // onDeleteClick (slot 3, bits 10 to 12) and onPlayClick (slot 4, bits 13 to 15) follow the
        // same rule, each with its own changed and unchanged values.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDeleteClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onPlayClick) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        int flags;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked 0x30000 and never compared, because the default is
            // always Modifier.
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
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                // The default is resolved only inside the composing branch; the restart lambda
                // below reuses whichever modifier this variable holds at the end.
                actualModifier = companion;
            }
            // Density converts the dp values below into pixels for the delete button's
            // translation.
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            ContentType image = ContentType.Image;
            // isImage is 1 only for ContentType.Image; those cards never slide, so the offset
            // stays 0 and the delete button keeps alpha 0.
            int isImage = model.itemType == image ? 1 : 0;
            // In edit mode, non-image cards slide left to reveal the delete button.
            State<Dp> offset = ComposeBridge.animateDpAsState(editMode && isImage == 0 ? (float) -72 : 0, composerImpl, 0);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, actualModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Inlined Box: the node is created on first composition and reused afterwards, then
            // its measure policy, composition locals, key hash and modifier are set in that order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            PagesScreenKt.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            PagesScreenKt.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                AnimatedModifierFactory.emitKeyedGroup(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            PagesScreenKt.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            // The delete button uses the theme's error color with white content.
            ButtonColors buttonColors = ComposeBridge.buttonColors(((Colors) composerImpl.consume(ColorsKt.getLocalColors())).getError(),
                    ComposeBridge.colorWhite(), composerImpl, 0);
            float buttonSize = 72;
            // Alpha is 0 only while the offset is exactly 0 dp, so the button shows as soon as the
            // slide starts and stays shown at -72.
            Modifier deleteModifier = boxScope.align(AlphaKt.alpha(
                    ComposeBridge.size(companion, buttonSize),
                    ComposeBridge.dpEquals(offset.getValue().getValue(), 0) ? 0.0F : 1.0F), Alignment.Companion.getCenterEnd());
            float buttonSizePx = ComposeBridge.toPx(density, buttonSize);
            // The translation is the offset in pixels plus the button width. At density 2, offset
            // 0 gives 0 + 144 = 144 px and offset -72 gives -144 + 144 = 0, so the button moves in
            // step with the row.
            float translation = ComposeBridge.toPx(density, offset.getValue().getValue()) + buttonSizePx;
            ButtonKt.Button(onDeleteClick, deleteModifier, false, null, null, new DeleteButtonLayer(translation), null, buttonColors,
                    null, ButtonIconContent.INSTANCE, composerImpl, flags >> 9 & 0xe | 0x30000000, 348);
            // This is the current animated value, read again to shift the info row.
            float offsetDp = offset.getValue().getValue();
            composerImpl.startReplaceGroup(-1929668303);
            // The remembered click lambda is rebuilt on first composition, or when onPlayClick's
            // slot reads 16384 or editMode's slot reads 4, that is when either was marked changed.
            int invalid = ((0xe000 & flags) == 16384 ? 1 : 0) | ((flags & 0xe) == 4 ? 1 : 0);
            Object cached = composerImpl.rememberedValue();
            if (invalid != 0 || cached == Composer.Companion.getEmpty()) {
                // In edit mode a click ends edit mode; otherwise it plays the download.
                cached = (Function0<Unit>) () -> (editMode ? cancelEditMode : onPlayClick).invoke();
                composerImpl.updateRememberedValue(cached);
            }
            Function0 onCardClick = (Function0) cached;
            composerImpl.endReplaceGroup();
            // flags >> 3 & 0xe moves model's slot (bits 4 to 6) to slot 0, where DownloadCardInfo
            // expects model; every other slot is 0, so DownloadCardInfo compares offset and
            // onClick itself.
            DownloadCardInfo(model, offsetDp, onCardClick, null, composerImpl, flags >> 3 & 0xe);
            // Closes the Box; the delete button and the info row are its children in that order,
            // so the row is drawn over the button.
            composerImpl.endNode();
        }
        // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise the
        // lambda calls DownloadCard again with changed | 1, which sets bit 0 to force the call,
        // and passes the same defaults.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            scope.updateScope((c, i) -> {
                DownloadCard(editMode, model, cancelEditMode, onDeleteClick, onPlayClick, restartModifier, c, changed | 1,
                        defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Slots: model 0, offset 1, onClick 2, modifier 3. offset shifts the whole row horizontally in
     * dp, and onClick fires only through the play overlay.
     */
    public static final void DownloadCardInfo(DownloadCardModel model, float offset, Function0 onClick,
            Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1680865902);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(offset) ? 32 : 16;
        }
        // modifier's slot is always set to 0xc00, so it never blocks skipping. 0x493 checks bit 0
        // and the low bit of slots 0 to 3; 1170 = 2 + 16 + 128 + 1024 means all four are unchanged
        // and no recomposition is forced.
        int flags = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 256 : 128) : dirty) | 0xc00;
        Modifier actualModifier;
        if ((flags & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ProvidableCompositionLocal<DateFormatters> localFormats = DateFormattersKt.getLocalDateFormatters();
            // Both formats come from the DateFormatters composition local, so the start text
            // follows whatever that local provides.
            SimpleDateFormat dateFormat = ((DateFormatters) composerImpl.consume(localFormats)).getEventsAdapterDateFormat();
            DateFormat timeFormat = ((DateFormatters) composerImpl.consume(localFormats)).getTimeFormat();
            int expired;
            // Expiry is measured from the exact instant: an expiration equal to now already counts
            // as expired. A null downloadExpiration makes Date.compareTo throw, so the model must
            // carry one.
            if (new Date().compareTo(model.downloadExpiration) >= 0) {
                expired = 1;
            } else {
                expired = 0;
            }
            DownloadState state = model.downloadState;
            // Only a Downloaded state that has not expired is playable; every other state, null
            // included, is not.
            int playable = state instanceof DownloadState.Downloaded && expired == 0 ? 1 : 0;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float cardHeight = 72;
            Modifier sizedModifier = ComposeBridge.height(fillWidth, cardHeight);
            float startPadding;
            float spacing = startPadding = 16;
            // The row is full width and 72 dp tall, padded 16 dp on the start side, then shifted
            // horizontally by offset, for example by -72 dp in edit mode.
            Modifier rowModifier = ComposeBridge.offset(
                    ComposeBridge.padding(sizedModifier, startPadding, 0.0F, 0.0F, 0.0F),
                    offset, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            PagesScreenKt.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            PagesScreenKt.set(composerImpl, rowLocals, setCompositionLocals);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                AnimatedModifierFactory.emitKeyedGroup(rowHash, composerImpl, rowHash, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            PagesScreenKt.set(composerImpl, rowMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The thumbnail is 128 x 72 dp with corners rounded by 8 dp, filled with the card
            // background color behind the image.
            Modifier thumbnailClip = ClipKt.clip(
                    ComposeBridge.size(companion, 128, cardHeight), ComposeBridge.roundedCornerShape(8));
            long cardBackground = ComposeBridge.cardBackgroundColor(composerImpl, 0);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier thumbnailModifier = ComposeBridge.background(thumbnailClip,
                    cardBackground, rectangle);
            MeasurePolicy thumbnailPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int thumbnailHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap thumbnailLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier thumbnailMaterialized = ComposedModifierKt.materializeModifier(composerImpl, thumbnailModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            PagesScreenKt.set(composerImpl, thumbnailPolicy, setMeasurePolicy);
            PagesScreenKt.set(composerImpl, thumbnailLocals, setCompositionLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), thumbnailHash)) {
                AnimatedModifierFactory.emitKeyedGroup(thumbnailHash, composerImpl, thumbnailHash, setCompositeKeyHash);
            }
            PagesScreenKt.set(composerImpl, thumbnailMaterialized, setModifier);
            ContentScale crop = ContentScale.Companion.getCrop();
            Modifier fillSize = SizeKt.fillMaxSize(companion, 1.0F);
            // The image loads asynchronously from model.image with a crossfade and is cropped to
            // fill the thumbnail.
            ImageRequest.Builder imageRequest = new ImageRequest.Builder(context);
            imageRequest.data(model.image);
            imageRequest.crossfade(true);
            ComposeBridge.AsyncImage(imageRequest.build(), null, fillSize, crop, composerImpl, 432);
            // Each conditional block sits in its own replace group with a fixed key, so Compose
            // can tell which branch was emitted when the state changes.
            composerImpl.startReplaceGroup(-1683901323);
            // Play overlay only for finished downloads that have not expired.
            if (playable != 0) {
                // The overlay dims the thumbnail with black at 32% alpha and carries the test tag
                // downloads:card. flags >> 6 & 0xe moves onClick's slot (bits 7 to 9) to
                // ClickableCard's slot 0.
                ClickableCardKt.ClickableCard(onClick,
                        TestTagKt.testTag(ComposeBridge.background(
                        SizeKt.fillMaxSize(companion, 1.0F),
                        ComposeBridge.copyColor(ComposeBridge.colorOf(0xFF000000), 0.32F), rectangle), "downloads:card"),
                        false, CardContent.INSTANCE, composerImpl, flags >> 6 & 0xe | 0xc00, 4);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // spacing and startPadding share the value 16, so the gap after the thumbnail matches
            // the row's leading padding.
            SpacerKt.Spacer(ComposeBridge.width(companion, spacing), composerImpl, 0);
            // A weight of 1 with fill true gives the column all the width left after the
            // thumbnail, the spacers and the 56 dp status box.
            Modifier columnModifier = rowScope.weight(companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            PagesScreenKt.set(composerImpl, columnPolicy, setMeasurePolicy);
            PagesScreenKt.set(composerImpl, columnLocals, setCompositionLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                AnimatedModifierFactory.emitKeyedGroup(columnHash, composerImpl, columnHash, setCompositeKeyHash);
            }
            PagesScreenKt.set(composerImpl, columnMaterialized, setModifier);
            long white = ComposeBridge.colorWhite();
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            TextStyle titleStyle = ComposeBridge.bodyStyle(fontWeight, composerImpl, 0);
            ComposeBridge.text(model.title, white, 2, titleStyle, composerImpl, 0);
            composerImpl.startReplaceGroup(-1683849641);
            String channelLogo = model.channelLogo;
            Date start = model.start;
            Context context1;
            // The info row is emitted only when start or channelLogo, or both, are present.
            // context1 equals context on every path and is used below to format the size and
            // expiry texts.
            if (channelLogo == null && start == null) {
                context1 = context;
            } else {
                Arrangement.HorizontalOrVertical spacedBy = ComposeBridge.spacedBy(4);
                float infoHeight = 20;
                Modifier infoModifier = ComposeBridge.heightIn(companion, infoHeight);
                // Children are spaced 4 dp apart and centered vertically, in a row at least 20 dp
                // tall.
                MeasurePolicy infoPolicy = RowKt.rowMeasurePolicy(spacedBy, centerVertically, composerImpl, 54);
                int infoHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap infoLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composerImpl, infoModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                PagesScreenKt.set(composerImpl, infoPolicy, setMeasurePolicy);
                PagesScreenKt.set(composerImpl, infoLocals, setCompositionLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), infoHash)) {
                    AnimatedModifierFactory.emitKeyedGroup(infoHash, composerImpl, infoHash, setCompositeKeyHash);
                }
                PagesScreenKt.set(composerImpl, infoMaterialized, setModifier);
                composerImpl.startReplaceGroup(2032301611);
                if (start != null) {
                    String day = DateTexts.formatDate(context, dateFormat, start);
                    long startColor = ComposeBridge.labelColor(composerImpl, 0);
                    TextStyle startStyle = ComposeBridge.bodyStyle(fontWeight, composerImpl, 0);
                    // Start is shown as the formatted day, a space, then the time from timeFormat,
                    // all taken from the same Date.
                    ComposeBridge.text(day + " " + timeFormat.format(start), startColor, 1, startStyle, composerImpl, 0);
                }
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(2032325119);
                if (channelLogo != null) {
                    // The logo is 32 x 20 dp with 6 dp corners and is scaled with Fit, so the
                    // whole image stays inside that box.
                    Modifier logoModifier = ClipKt.clip(
                            ComposeBridge.size(companion, 32, infoHeight), ComposeBridge.roundedCornerShape(6));
                    ImageRequest.Builder logoRequest = new ImageRequest.Builder(context1 = context);
                    logoRequest.data(channelLogo);
                    logoRequest.crossfade(true);
                    ComposeBridge.AsyncImage(logoRequest.build(), null, logoModifier, ContentScale.Companion.getFit(), composerImpl, 48);
                } else {
                    context1 = context;
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            // The status line takes one branch. Downloading, Failed and Queued each show a fixed
            // string resource; any other state, including Downloaded or null, builds a size and
            // expiry text.
            if (state instanceof DownloadState.Downloading) {
                composerImpl.startReplaceGroup(-658068012);
                long statusColor = ComposeBridge.labelColor(composerImpl, 0);
                TextStyle statusStyle = ComposeBridge.bodyStyle(fontWeight, composerImpl, 0);
                ComposeBridge.text(StringResources_androidKt.stringResource(2131821337, composerImpl, 0), statusColor, Integer.MAX_VALUE,
                        statusStyle, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (state instanceof DownloadState.Failed) {
                composerImpl.startReplaceGroup(-657659215);
                Intrinsics.checkNotNullParameter(composerImpl.consume(ColorsKt.getLocalColors()), "<this>");
                                composerImpl.startReplaceGroup(1478153625);
                // Failed uses its own color resource instead of the label color.
                long failedColor = ColorResources_androidKt.colorResource(2131099748, composerImpl, 0);
                composerImpl.endReplaceGroup();
                TextStyle statusStyle = ComposeBridge.bodyStyle(fontWeight, composerImpl, 0);
                ComposeBridge.text(StringResources_androidKt.stringResource(2131821334, composerImpl, 0), failedColor, Integer.MAX_VALUE,
                        statusStyle, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (state instanceof DownloadState.Queued) {
                composerImpl.startReplaceGroup(-657247504);
                long statusColor = ComposeBridge.labelColor(composerImpl, 0);
                TextStyle statusStyle = ComposeBridge.bodyStyle(fontWeight, composerImpl, 0);
                ComposeBridge.text(StringResources_androidKt.stringResource(2131821336, composerImpl, 0), statusColor, Integer.MAX_VALUE,
                        statusStyle, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-656817658);
                composerImpl.startReplaceGroup(-1683741557);
                // For Downloaded, the formatted byte count comes first; then either the expired
                // string or the expiry text from DateTexts is added. Other states in this branch
                // show only the expiry part.
                ArrayList parts = new ArrayList<>();
                if (state instanceof DownloadState.Downloaded) {
                    String size = Formatter.formatShortFileSize(context1, ((DownloadState.Downloaded) state).bytesDownloaded);
                    Intrinsics.checkNotNullExpressionValue(size, "formatShortFileSize(...)");
                    parts.add(size);
                }
                Unit unit = Unit.INSTANCE;
                composerImpl.startReplaceGroup(-1683740467);
                if (expired != 0) {
                    parts.add(StringResources_androidKt.stringResource(2131821333, composerImpl, 0));
                } else {
                    parts.add(DateTexts.formatExpiry(context1, model.downloadExpiration));
                }
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                // Parts are joined with " | " and no limit (-1). For example, a size text, then "
                // | ", then the expiry text; a single part gets no separator.
                String statusText = CollectionsKt.joinToString(parts, " | ", "", "", -1, "...", null);
                long statusColor;
                // Expired downloads show their status in a separate color resource; all others use
                // the label color.
                if (expired != 0) {
                    composerImpl.startReplaceGroup(-655754482);
                    Intrinsics.checkNotNullParameter(composerImpl.consume(ColorsKt.getLocalColors()), "<this>");
                                        composerImpl.startReplaceGroup(2104189563);
                    statusColor = ColorResources_androidKt.colorResource(2131099963, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-655663187);
                    statusColor = ComposeBridge.labelColor(composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                ComposeBridge.text(statusText, statusColor, Integer.MAX_VALUE,
                        ComposeBridge.bodyStyle(fontWeight, composerImpl, 0), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // A 4 dp gap follows, then a 56 dp box that centers the progress indicator.
            SpacerKt.Spacer(ComposeBridge.width(companion, 4), composerImpl, 0);
            Alignment center = Alignment.Companion.getCenter();
            Modifier statusModifier = ComposeBridge.size(companion, 56);
            MeasurePolicy statusPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int statusHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap statusLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composerImpl, statusModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            PagesScreenKt.set(composerImpl, statusPolicy, setMeasurePolicy);
            PagesScreenKt.set(composerImpl, statusLocals, setCompositionLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), statusHash)) {
                AnimatedModifierFactory.emitKeyedGroup(statusHash, composerImpl, statusHash, setCompositeKeyHash);
            }
            PagesScreenKt.set(composerImpl, statusMaterialized, setModifier);
            // Downloading draws two 24 dp arcs in a nested Box: first a full track (1.0) in the
            // card background color, then the current progress on top of it.
            if (state instanceof DownloadState.Downloading) {
                composerImpl.startReplaceGroup(-1683696306);
                MeasurePolicy progressPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int progressHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap progressLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier progressMaterialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                PagesScreenKt.set(composerImpl, progressPolicy, setMeasurePolicy);
                PagesScreenKt.set(composerImpl, progressLocals, setCompositionLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), progressHash)) {
                    AnimatedModifierFactory.emitKeyedGroup(progressHash, composerImpl, progressHash, setCompositeKeyHash);
                }
                PagesScreenKt.set(composerImpl, progressMaterialized, setModifier);
                DownloadState.Downloading downloading = (DownloadState.Downloading) state;
                SpringSpec spring = AnimationSpecKt.spring(1.0F, 200.0F, null);
                // Progress animates toward downloading.progress on a spring with damping ratio 1
                // and stiffness 200, and settles once within 0.01.
                State progress = AnimateAsStateKt.animateFloatAsState(downloading.progress, spring, 0.01F, null, null, composerImpl, 48, 28);
                long trackColor = ComposeBridge.cardBackgroundColor(composerImpl, 0);
                float indicatorSize = 24;
                ArcDrawingKt.ArcProgress(1.0F, 0.0F, 54, 8, trackColor, composerImpl,
                        ComposeBridge.size(companion, indicatorSize));
                Modifier indicatorModifier = ComposeBridge.size(companion,
                        indicatorSize);
                ArcDrawingKt.ArcProgress(((Number) progress.getValue()).floatValue(), 0.0F, 48, 12, 0L, composerImpl,
                        indicatorModifier);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (state instanceof DownloadState.Queued) {
                composerImpl.startReplaceGroup(-1683669850);
                ArcDrawingKt.IndeterminateArcProgress(ComposeBridge.size(companion, 24), 0L, 0.0F,
                        composerImpl, 6, 6);
                composerImpl.endReplaceGroup();
            } else {
                // Other states draw nothing, but the empty group keeps the group sequence stable
                // when the state changes.
                composerImpl.startReplaceGroup(-654032990);
                composerImpl.endReplaceGroup();
            }
            // The first endNode closes the status box and the second closes the outer row.
            composerImpl.endNode();
            composerImpl.endNode();
            actualModifier = companion;
        }
        // Same restart pattern as DownloadCard: the lambda calls the method again with changed | 1
        // and with the modifier this variable holds, which is Modifier after a full composition.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            scope.updateScope((c, i) -> {
                DownloadCardInfo(model, offset, onClick, restartModifier, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
