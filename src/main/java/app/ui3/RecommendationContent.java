/*
 * Composables that render a recommendation item. toRecommendationModel turns a core Recommendation
 * into an AdMobModel or ImageModel, or null when required data is missing. RecommendationItem
 * dispatches on the model type: both kinds get a full-width modifier with the theme background,
 * then go to AdBanner or RecommendationImage. AdBanner hosts AdBannerWithConstraints in a
 * BoxWithConstraints, and RecommendationImage loads the image with a remembered click handler.
 * Each of the three composables registers a restart lambda.
 */
package app.ui3;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;

import compose.bridge.ComposeBridge;

import eu.obvano.core.model.Recommendation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendationContent {
    public static final void RecommendationItem(RecommendationModel model, androidx.compose.ui.Modifier modifier, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerImpl = composer.startRestartGroup(1225505118);
        // Slots use bits 6 for model, 0x30 for modifier and 0x180 for onClick. A slot is compared
        // only when the caller left it empty.
        int i = (changed & 6) == 0 ? changed | (composerImpl.changed(model) ? 4 : 2) : changed;
        // Bit 2 of defaults means the modifier was omitted, and then Modifier.Companion is used.
        int defaultsFlag = defaults & 2;
        if (defaultsFlag != 0) {
            i |= 0x30;
        } else if ((changed & 0x30) == 0) {
            i |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // Skips only when model, modifier and onClick all read as unchanged and the composer is
        // skipping.
        if ((i & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (defaultsFlag != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            boolean isAdMob = model instanceof RecommendationModel.AdMobModel;
            Shape shape = RectangleShapeKt.getRectangleShape();
            if (isAdMob) {
                composerImpl.startReplaceGroup(-513309726);
                RecommendationModel.AdMobModel admob = (RecommendationModel.AdMobModel) model;
                androidx.compose.ui.Modifier itemModifier = modifier.then(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f));
                Colors colors = (Colors) composerImpl.consume(ColorsKt.getLocalColors());
                // Each branch appends fillMaxWidth and the Material background color in a
                // rectangle shape, so ads and images share one layout.
                itemModifier = ComposeBridge.background(itemModifier, colors.getBackground(), shape);
                // AdBanner gets flags 0, so it compares the ad unit id and modifier itself.
                AdBanner(admob.adUnitId, itemModifier, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                if (!(model instanceof RecommendationModel.ImageModel)) {
                    composerImpl.startReplaceGroup(-1817674913);
                    composerImpl.endReplaceGroup();
                    // The empty group keeps group starts and ends balanced before throwing. A
                    // model that is neither AdMobModel nor ImageModel ends composition with
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(-513043963);
                RecommendationModel.ImageModel image = (RecommendationModel.ImageModel) model;
                androidx.compose.ui.Modifier itemModifier = modifier.then(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f));
                Colors colors = (Colors) composerImpl.consume(ColorsKt.getLocalColors());
                itemModifier = ComposeBridge.background(itemModifier, colors.getBackground(), shape);
                // Only the onClick bits (0x380) are forwarded, so RecommendationImage compares the
                // image and modifier itself.
                RecommendationImage(image.image, itemModifier, onClick, composerImpl, i & 0x380);
                composerImpl.endReplaceGroup();
            }
        }
        androidx.compose.ui.Modifier modifier1 = modifier;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart uses the resolved modifier with the original changed and defaults
            // values.
            scope.updateScope(new DelegatingLambda(model, modifier1, onClick, changed, defaults));
        }
    }

    /**
     * Returns null for an Admob recommendation with no adUnitId, an Image recommendation with no
     * image, and every other type. Callers must handle null.
     */
    public static final RecommendationModel toRecommendationModel(Recommendation recommendation) {
        RecommendationModel model = null;
        switch (recommendation.type) {
            case Admob:
                String adUnitId = recommendation.adUnitId;
                if (adUnitId != null) {
                    long id = recommendation.id;
                    model = new RecommendationModel.AdMobModel(id, adUnitId);
                }
                break;
            case Image:
                String image = recommendation.image;
                if (image != null) {
                    app.model.ImageAction actionType = recommendation.actionType;
                    long id = recommendation.id;
                    String action = recommendation.action;
                    model = new RecommendationModel.ImageModel(action, actionType, id, image);
                }
                break;
            default:
                break;
        }
        return model;
    }

    public static final void AdBanner(String adUnitId, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Composer composerImpl = composer.startRestartGroup(-686060618);
        // Both parameters are always compared, whatever bits the caller passed.
        int i = (composerImpl.changed(adUnitId) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        // 0x13 covers bit 1 and the two parameter slots. The value 18 means both are unchanged.
        if ((i & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The modifier bits are shifted into BoxWithConstraints' first slot. For example, an
            // unchanged modifier at 16 becomes 16 >> 3 = 2.
            BoxWithConstraintsKt.BoxWithConstraints(modifier, Alignment.Companion.getCenter(), false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1172930912, true, new AdBannerWithConstraints(adUnitId), composerImpl, 54), composerImpl, (i >> 3 & 0xe) | 0xc30, 4);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AdBannerLambda(adUnitId, modifier, changed));
        }
    }

    public static final void RecommendationImage(String image, androidx.compose.ui.Modifier modifier, Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerImpl = composer.startRestartGroup(123191020);
        // Same slot layout as RecommendationItem: image 6, modifier 0x30, onClick 0x180.
        int i = changed;
        if ((changed & 6) == 0) {
            i = (composerImpl.changed(image) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((i & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ContentScale contentScale = ContentScale.Companion.getCrop();
            androidx.compose.ui.Modifier sized = ComposeBridge.heightInMax(modifier, 96);
            composerImpl.startReplaceGroup(1806857486);
            // The handler is rebuilt only when the onClick slot reads 256, meaning changed. With
            // 128 the remembered handler is reused.
            int invalid = (i & 0x380) != 256 ? 0 : 1;
            Object value = composerImpl.rememberedValue();
            if (invalid != 0 || value == Composer.Companion.getEmpty()) {
                // handlers.CallbackLambda wraps onClick with the argument 2, and the clickable
                // modifier calls that wrapper.
                value = new handlers.CallbackLambda(onClick, 2);
                composerImpl.updateRememberedValue(value);
            }
            Function0 clickHandler = (Function0) value;
            composerImpl.endReplaceGroup();
            // The image is cropped to fill, and its change bits (0xe) are forwarded in
            // AsyncImage's first slot.
            ComposeBridge.AsyncImage(image, null, ComposeBridge.clickable(sized, clickHandler), contentScale, composerImpl, (i & 0xe) | 0x30);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts go through app.player.BrightnessPanelFunction with the original arguments
            // and flags.
            scope.updateScope(new app.player.BrightnessPanelFunction(image, modifier, onClick, changed));
        }
    }
}
