/*
 * Draws the inside of a channel card as a composable lambda over the card's BoxScope. It paints a
 * surface-colored layer clipped to the captured border shape, then emits one Box layout node by
 * hand: the node is started, created or reused, and given its measure policy, composition locals,
 * key hash and modifier through set; its children are then added and the node is closed. Inside
 * the Box the channel logo is loaded asynchronously and centered. A button row is added at the top
 * end only when the channel's showBadge flag is true.
 */
package app.tvguide;

import android.content.Context;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.ui3.SheetButtonComposables;
import app.model.Channel;
import coil.compose.AsyncImageKt;
import coil.request.ImageRequest;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelCardContent implements Function3 {
    /**
     * Shape that clips the surface fill; ChannelCardKt passes the theme's medium shape here with
     * all four corners intact.
     */
    public final CornerBasedShape border;
    public final Channel channel;

    public ChannelCardContent(CornerBasedShape border, Channel channel) {
        this.border = border;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope Card = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // Decides skipping from the flags. When bits 6 are clear, the composer is asked whether
        // Card changed (4) or not (2). Masking with 19 must then give 18: flags 16 with an
        // unchanged Card become 18 and skip while the composer is skipping, but a changed Card
        // gives 20, which masks to 16 and redraws.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(Card) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // matchParentSize sizes the layer to the card, and clip runs before background, so the
            // fill takes the border's corners even though background itself uses a rectangle.
            Modifier modifier1 = ComposeBridge.background(ClipKt.clip(Card.matchParentSize(modifier), this.border), theme.ThemeColors.surface((Colors) composer.consume(ColorsKt.getLocalColors()), composer), RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Starts the node that the endNode call at the end of this branch closes; the two
            // calls must stay paired.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Same rule as set, written out for the key hash: the hash is stored and applied on
            // insertion or when it differs from the remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(Integer.valueOf(keyHash));
                composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            set(composer, modifier2, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ImageRequest.Builder imageRequest = new ImageRequest.Builder((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            String logoUrl = this.channel.logoUrl;
            Intrinsics.checkNotNullParameter(logoUrl, "<this>");
            // The logo request points at logoUrl with "/160" appended, so "abc" becomes "abc/160";
            // a null logoUrl fails the check above.
            imageRequest.data(logoUrl + "/160");
            imageRequest.crossfade(true);
            ComposeBridge.AsyncImage(imageRequest.build(), boxScope.align(ComposeBridge.size(modifier, 48), Alignment.Companion.getCenter()), PainterResources_androidKt.painterResource(2131231352, composer, 0), composer, 0);
            // The optional button row sits in its own replace group, so toggling showBadge adds or
            // removes only that group's content.
            composer.startReplaceGroup(-891244069);
            if (this.channel.showBadge) {
                SheetButtonComposables.ButtonRow(boxScope.align(modifier, Alignment.Companion.getTopEnd()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }

    /** Updater.set: writes value into the node through block when it is new or differs. */
    private static void set(Composer composer, Object value, Function2 block) {
        // On insertion the value is always written. Afterwards an equals comparison with the
        // remembered value decides, so an equal but distinct object does not rerun block.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
