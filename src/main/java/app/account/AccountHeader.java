/*
 * Renders an account header in Compose from an AccountHeaderModel: a profile image loaded with
 * Coil, beside a column of two texts. show opens a restart group and builds each layout node
 * through emitNode. emitNode hands the measure policy, composition locals, key hash and modifier
 * to the node through set. After closing the group, show stores an AccountActionsContent in the
 * returned scope so that recomposition can repeat the call with the same model and modifier.
 */
package app.account;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import coil.request.ImageRequest;

import compose.bridge.ComposeBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AccountHeader {
    /**
     * Lays out a row holding the profile image, then a column holding the welcome text and the
     * profile name.
     */
    public static final void show(AccountHeaderModel accountHeaderModel, Modifier modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(accountHeaderModel, "model");
        // The group opened here is closed by endRestartGroup below, on both the drawing and the
        // skipping branch. In the skip test, a changed model adds 4, an unchanged one adds 2, and
        // 48 is always added. With i = 0 and an unchanged model, (2 | 48) & 19 = 18, so drawing is
        // skipped when the composer is skipping. A changed model gives 16, and an i with bit 0 set
        // gives 19; both values draw.
        Composer composerImplQ = composer.startRestartGroup(-1962948009);
        // Skip only when the model is unchanged and the composer allows skipping
        if ((((composerImplQ.changed(accountHeaderModel) ? 4 : 2) | i | 48) & 19) != 18 || !composerImplQ.getSkipping()) {
            Modifier.Companion headerModifier = Modifier.Companion;
            float padding = 16;
            // The caller's modifier gets ComposeBridge padding values 16, 8, 16, 16, then
            // fillMaxWidth with fraction 1.0, so the row spans the full width.
            Modifier modifier3 = SizeKt.fillMaxWidth(ComposeBridge.padding(modifier, padding, 8, padding, padding), 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImplQ, 0);
            // Opens the row node, which stays open until the second endNode at the bottom, so the
            // image and the column become its children.
            emitNode(composerImplQ, rowPolicy, modifier3);
            Context context = (Context) composerImplQ.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
            String profileImageUrl = accountHeaderModel.profileImage;
            imageRequestBuilder.data(profileImageUrl);
            imageRequestBuilder.crossfade(true);
            Object imageRequest = imageRequestBuilder.build();
            // The image box is 96 units square and clipped to a circle. Because clip comes before
            // background in the chain, the surface-colored background is also drawn only inside
            // the circle, and ContentScale.Crop fills the circle with the image.
            Modifier background = ClipKt.clip(ComposeBridge.size(headerModifier, 96), RoundedCornerShapeKt.getCircleShape());
            long surfaceColor = ComposeBridge.surfaceColor(composerImplQ, 0);
            ComposeBridge.AsyncImage(imageRequest, null, ComposeBridge.background(background, surfaceColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ContentScale.Companion.getCrop(), composerImplQ, 0);
            Modifier textModifier = ComposeBridge.padding(headerModifier, padding, 0.0F, 0.0F, 0.0F);
            // Adds 16 units of padding before the column, and VerticalAlignElement centers the
            // column vertically inside a row that otherwise aligns its children to the top.
            Modifier textModifier2 = textModifier.then(new VerticalAlignElement(Alignment.Companion.getCenterVertically()));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImplQ, 0);
            // The column repeats the row's open-and-set sequence.
            emitNode(composerImplQ, columnPolicy, textModifier2);
            String welcomeText = StringResources_androidKt.stringResource(2131821420, composerImplQ, 0);
            // Welcome text and profile name use the styles body2 and body1.
            TextStyle welcomeStyle = ((Typography) composerImplQ.consume(TypographyKt.getLocalTypography())).getBody2();
            TextKt.Text(welcomeText, Modifier.Companion, welcomeStyle, composerImplQ, 48);
            TextKt.Text(accountHeaderModel.profileName, Modifier.Companion, ((Typography) composerImplQ.consume(TypographyKt.getLocalTypography())).getBody1(), composerImplQ, 48);
            // The two endNode calls match the two startReusableNode calls above; keep the counts equal.
            composerImplQ.endNode();
            composerImplQ.endNode();
        } else {
            composerImplQ.skipToGroupEnd();
        }
        // A null scope means the runtime will not restart this call, so no restart body is stored.
        ScopeUpdateScope scopeUpdateScope = composerImplQ.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new AccountActionsContent(accountHeaderModel, modifier, i));
        }
    }

    /** Opens a layout node with the measure policy and modifier (Layout's inline body); endNode closes it. */
    private static void emitNode(Composer composer, MeasurePolicy measurePolicy, Modifier modifier) {
        int compositeHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // The four set calls below must keep their order, because each one compares its value with
        // the next remembered slot; reordered, a value would be checked against another setter's
        // stored value.
        composer.startReusableNode();
        // On first composition a new node is built from ComposeUiNode's constructor; on later
        // passes the existing node is reused through useNode().
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        set(composer, Integer.valueOf(compositeHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
        set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
    }

    /** Updater.set: the value goes to the node when inserting or when it changed. */
    private static void set(Composer composer, Object value, Function2 setter) {
        // While inserting, the value is always stored and applied. After that it is applied only
        // when it differs from the stored value under equals, so an unchanged policy or modifier
        // leaves the node untouched.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
