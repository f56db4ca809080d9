/*
 * Builds a list card for one ItemModel. ImageCard lays out a 72-high clickable row of CardImage, a
 * 12-wide gap, CardTitle taking the remaining width, a 4-wide gap and an optional chevron. Each
 * composable opens a restart group and folds its parameters into a dirty bitmask to decide whether
 * it may skip. On exit it registers ImageCardLambda, ImageBodyLambda or TitleLambda, which replays
 * the call with the same arguments when that scope recomposes. selected disables clicks and drives
 * the placeholder shimmer on both the image and the title.
 */
package app.imagecard;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui3.ClickableCardKt;
import coil.request.ImageRequest;
import com.google.accompanist.placeholder.PlaceholderHighlight;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

import app.model.ContentType;

public final class ItemComposablesKt {
    /**
     * model and onClick must not be null. Bit 2 of defaults means modifier was omitted and becomes
     * Modifier.Companion; bit 4 means selected was omitted and becomes false. changed holds the
     * caller's knowledge of each parameter, in two-bit slots at 0x6, 0x30, 0x180 and 0xc00.
     */
    public static final void ImageCard(ItemModel model, Modifier modifier, boolean selected, Function0<Unit> onClick, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(301966634);
        // The model slot gets 4 if the instance changed and 2 otherwise. The caller's bits are
        // ORed in on top.
        int dirty = (composer.changedInstance(model) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier fills its whole slot with 0x30, without asking the composer.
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
            // Same rule for selected: 256 means changed, 128 means unchanged.
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // onClick is compared by instance: 2048 means changed, 1024 means unchanged.
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 is 1171 and 1170 is 2 + 16 + 128 + 1024, so the body is skipped only when every
        // slot holds its low value and composer.getSkipping() agrees.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are substituted only after the skip test. The restart lambda then captures
            // these values together with the original defaults mask.
            if (modifierDefault != 0) {
                cardModifier = Modifier.Companion;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            // the card only reacts to clicks while it is not selected
            boolean clickable = !selected;
            // Copied into a final local so the anonymous content lambda can capture it.
            final boolean isSelected = selected;
            // dirty >> 9 & 0xe shifts the onClick slot from 0xc00 down to 0x6, the first-parameter
            // slot of ClickableCard; for example, 0x800 becomes 0x4. 0xc00 is ORed in for the
            // content lambda's slot.
            ClickableCardKt.ClickableCard(onClick,
                    ComposeBridge.height(ComposeBridge.fillMaxWidth(cardModifier), 72), clickable,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(379304723, true, new Function3() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    Object cardScope = scopeArg;
                    Composer content = (Composer) composerArg;
                    int contentChanged = ((Number) changedArg).intValue();
                    // The card scope is checked for null but is otherwise unused.
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // 0x11 masks two bits; the lambda body is skipped only when that gives exactly
                    // 16 and content.getSkipping() agrees.
                    if ((contentChanged & 0x11) == 16 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Modifier.Companion empty = Modifier.Companion;
                        // Children start at the left edge and are centred vertically; the row's
                        // own modifier is a plain Modifier.Companion.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, content, 48);
                        int keyHash = content.getCompoundKeyHash();
                        CompositionLocalMap locals = content.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(content, empty);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Anything other than a Applier from v() ends here with an exception.
                        if (!(content.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // A layout node is created on first composition and reused on later
                        // passes; endNode below must close it.
                        content.startReusableNode();
                        if (content.getInserting()) {
                            content.createNode(constructor);
                        } else {
                            content.useNode();
                        }
                        // Each node property is reapplied only when inserting or when its
                        // remembered value differs. Unchanged measure policy, locals, key hash and
                        // modifier therefore cost no node update.
                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), rowPolicy)) {
                            content.updateRememberedValue(rowPolicy);
                            content.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        }
                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), locals)) {
                            content.updateRememberedValue(locals);
                            content.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        }
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), keyHash)) {
                            content.updateRememberedValue(Integer.valueOf(keyHash));
                            content.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), rowModifier)) {
                            content.updateRememberedValue(rowModifier);
                            content.apply(rowModifier, ComposeUiNode.Companion.getSetModifier());
                        }
                        RowScope rowScope = RowScopeInstance.INSTANCE;
                        Shape shape = ((Shapes) content.consume(ShapesKt.getLocalShapes())).getMedium();
                        // The highlight uses the text colour with the 0.2F factor;
                        // CardTitle builds the same highlight, so both halves match.
                        long highlightColor = ComposeBridge.copyColor(ComposeBridge.onSurfaceColor(content, 0), 0.2F);
                        // The shimmer used while the placeholder is shown.
                        PlaceholderHighlight focus = ComposeBridge.placeholderShimmer(content, 0);
                        boolean highlighted = isSelected;
                        // The image is covered by the placeholder whenever the card is selected,
                        // drawn in the theme's medium shape.
                        Modifier imageModifier = ComposeBridge.placeholder(empty, highlighted, highlightColor, shape, focus);
                        ItemModel item = model;
                        // Passing changed 0 makes CardImage compare model and imageModifier
                        // itself.
                        ItemComposablesKt.CardImage(item, imageModifier, content, 0);
                        SpacerKt.Spacer(ComposeBridge.width(empty, 12), content, 0);
                        // A weight of 1 with fill set lets the title take all the width left after
                        // the image, the spacers and the chevron.
                        ItemComposablesKt.CardTitle(highlighted, item, rowScope.weight(empty, 1.0F, true), content, 0);
                        SpacerKt.Spacer(ComposeBridge.width(empty, 4), content, 0);
                        // The replace group keeps the slot layout stable whether or not the
                        // chevron is emitted.
                        content.startReplaceGroup(543906115);
                        // The chevron appears only for unselected items whose type is not
                        // ContentType.Image.
                        if (!highlighted && item.type != ContentType.Image) {
                            ComposeBridge.chevronIcon(ComposeBridge.unselectedColor(content, 0), content, 0);
                        }
                        content.endReplaceGroup();
                        // Closes the row node opened by startReusableNode.
                        content.endNode();
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, dirty >> 9 & 0xe | 0xc00, 0);
        }
        // When this returns null, nothing needs a restart and no replay lambda is stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay passes the caller's original changed and defaults, not the computed dirty
            // value.
            scope.updateScope(new ImageCardLambda(model, cardModifier, selected, onClick, changed, defaults));
        }
    }

    /**
     * Loads the item's image with a Coil ImageRequest and crossfade. It is sized by content type,
     * clipped to 8-rounded corners, painted over the surface colour and tagged "image" for tests.
     */
    public static final void CardImage(ItemModel model, Modifier modifier, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1919175961);
        // The mask 0x13 covers bit 0 plus the low bit of each slot, and 18 is 2 + 16. The call
        // therefore skips only when bit 0 is clear and both low bits are set, which the composer
        // checks give when model and modifier are unchanged.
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
                // A missing image, a null dimension or a non-positive one leaves aspectRatio null,
                // which also avoids dividing by zero.
                if (imageModel != null && (width = imageModel.width) != null && width.intValue() > 0
                        && (height = imageModel.height) != null && height.intValue() > 0) {
                    // For example, width 1920 and height 1080 give about 1.78, so the box below is
                    // about 128 wide and 72 high.
                    aspectRatio = (float) width.intValue() / height.intValue();
                } else {
                    aspectRatio = null;
                }
                if (aspectRatio != null) {
                    float f2 = 72;
                    sizeModifier = ComposeBridge.size(modifier, aspectRatio * f2, f2);
                } else {
                    // Without a usable ratio, only the height of 72 is fixed.
                    sizeModifier = ComposeBridge.height(modifier, 72);
                }
            } else {
                // Any type other than Image gets a fixed 128 × 72 box.
                sizeModifier = ComposeBridge.size(modifier, 128, 72);
            }
            // Image items scale to fill the height, keeping their ratio. Other items are cropped
            // to fill their fixed box.
            final ContentScale contentScale = z ? ContentScale.Companion.getFillHeight() : ContentScale.Companion.getCrop();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ImageRequest.Builder request = new ImageRequest.Builder(context);
            if (imageModel != null) {
                url = imageModel.url;
            }
            // A null image leaves the request data null. The request is still built, and the
            // rounded background is still drawn.
            request.data(url);
            request.crossfade(true);
            // Clipping comes before the background, so the surface colour is also rounded. The
            // image has no content description.
            ComposeBridge.AsyncImage(request.build(), null, TestTagKt.testTag(ComposeBridge.background(ComposeBridge.clip(sizeModifier, ComposeBridge.roundedCornerShape(8)), ComposeBridge.surfaceColor(composer, 0), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), "image"), contentScale, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays with the same model and modifier; changed is stored but not used by
            // ImageBodyLambda.
            scope.updateScope(new ImageBodyLambda(model, modifier, changed));
        }
    }

    /**
     * Lays out a column with model.title in a white, medium-weight caption style. When
     * model.dateTime is set, a row below it shows the time in the label colour. Both texts carry
     * the same placeholder modifier, driven by selected.
     */
    public static final void CardTitle(boolean selected, ItemModel model, Modifier modifier, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(915618283);
        // The mask 0x93 is bit 0 plus the low bit of three slots, and 146 is 2 + 16 + 128. It
        // therefore skips only with bit 0 clear and selected, model and modifier all unchanged.
        if ((((composer.changed(selected) ? 4 : 2) | changed | (composer.changedInstance(model) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion empty = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // The column uses the caller's modifier; the nested row below uses its own.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node setters are fetched once here and reused for the nested row node.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) {
                composer.updateRememberedValue(columnPolicy);
                composer.apply(columnPolicy, setMeasurePolicy);
            }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), locals)) {
                composer.updateRememberedValue(locals);
                composer.apply(locals, setLocals);
            }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash));
                composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) {
                composer.updateRememberedValue(columnModifier);
                composer.apply(columnModifier, setModifier);
            }
            Shape shape = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getMedium();
            // Built once and shared by the title and the time text, so both show the placeholder
            // together while selected.
            Modifier highlightModifier = ComposeBridge.placeholder(empty, selected, ComposeBridge.copyColor(ComposeBridge.onSurfaceColor(composer, 0), 0.2F), shape,
                    ComposeBridge.placeholderShimmer(composer, 0));
            long titleColor = ComposeBridge.white();
            Modifier titleModifier = TestTagKt.testTag(highlightModifier, "title");
            TextStyle baseStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getCaption();
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            TextStyle titleStyle = ComposeBridge.withFontWeight(baseStyle, fontWeight);
            ComposeBridge.cardText(model.title, titleModifier, titleColor, 2, titleStyle, composer, 0);
            // This replace group wraps the optional time row so that it can appear or disappear
            // between passes.
            composer.startReplaceGroup(-1576901681);
            LocalDateTime localDateTime = model.dateTime;
            if (localDateTime != null) {
                Arrangement.Horizontal spacing = ComposeBridge.spacedBy(4);
                // The row is at least 20 high and places 4 between its children.
                Modifier rowModifier = ComposeBridge.heightIn(empty, 20);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getCenterVertically(), composer, 54);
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
                    // Formats the hour unpadded and the minutes as two digits, for example 9:05 or
                    // 14:30.
                    remembered = new DateTimeFormatterBuilder().appendValue(ChronoField.HOUR_OF_DAY).appendLiteral(':')
                            .appendValue(ChronoField.MINUTE_OF_HOUR, 2).toFormatter();
                    // Storing the formatter in the slot makes later passes find a non-empty value
                    // and reuse it.
                    composer.updateRememberedValue(remembered);
                }
                DateTimeFormatter formatter = (DateTimeFormatter) remembered;
                composer.endReplaceGroup();
                long timeColor = ComposeBridge.labelColor(composer, 0);
                Modifier startModifier = TestTagKt.testTag(highlightModifier, "start");
                TextStyle timeStyle = ComposeBridge.withFontWeight(((Typography) composer.consume(TypographyKt.getLocalTypography())).getCaption(), fontWeight);
                // Only the time of day is shown; the date part of dateTime is dropped.
                String format = formatter.format(localDateTime);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                // The time text is tagged "start" for tests.
                ComposeBridge.cardText(format, startModifier, timeColor, 1, timeStyle, composer, 0);
                // Closes the time row; the endNode after the group closes the column.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // selected is stored in TitleLambda's enabled field and passed back as selected.
            scope.updateScope(new TitleLambda(selected, model, modifier, changed));
        }
    }
}
