package app.ui3;

import eu.obvano.core.model.Recommendation;

import kotlin.NoWhenBranchMatchedException;

public final class RecommendationContent {
    /**
     * Ad models render an AdBanner and image models render a clickable image. Any other subtype
     * throws NoWhenBranchMatchedException. Bit 2 of defaults replaces the modifier with
     * Modifier.Companion.
     */
    public static final void RecommendationItem(RecommendationModel model, androidx.compose.ui.Modifier modifier, kc.a_2<Xb.y_2> onClick, Z.i_2 composer, int changed, int defaults) {
        lc.l_2.g(model, "model");
        lc.l_2.g(onClick, "onClick");
        Z.k_2 composerImpl = composer.q(1225505118);
        int i = (changed & 6) == 0 ? changed | (composerImpl.L(model) ? 4 : 2) : changed;
        int defaultsFlag = defaults & 2;
        if (defaultsFlag != 0) {
            i |= 0x30;
        } else if ((changed & 0x30) == 0) {
            i |= composerImpl.L(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composerImpl.m(onClick) ? 256 : 128;
        }
        if ((i & 0x93) == 146 && composerImpl.t()) {
            composerImpl.y();
        } else {
            if (defaultsFlag != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            // Both branches build the same modifier chain and background. Only the content
            // differs.
            boolean isAdMob = model instanceof RecommendationModel.AdMobModel;
            s0.i0_2 shape = s0.d0_2.a;
            if (isAdMob) {
                composerImpl.M(-513309726);
                RecommendationModel.AdMobModel admob = (RecommendationModel.AdMobModel) model;
                androidx.compose.ui.Modifier itemModifier = modifier.then(androidx.compose.foundation.layout.i_2.a);
                T.k0_2 colors = (T.k0_2) composerImpl.e(T.l0_2.a_5);
                itemModifier = androidx.compose.foundation.a_2.b(itemModifier, colors.a(), shape);
                // Passes changed 0, so AdBanner compares both arguments itself. onClick is not
                // used for ad items.
                AdBanner(admob.adUnitId, itemModifier, composerImpl, 0);
                composerImpl.V(false);
            } else {
                if (!(model instanceof RecommendationModel.ImageModel)) {
                    composerImpl.M(-1817674913);
                    composerImpl.V(false);
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.M(-513043963);
                RecommendationModel.ImageModel image = (RecommendationModel.ImageModel) model;
                androidx.compose.ui.Modifier itemModifier = modifier.then(androidx.compose.foundation.layout.i_2.a);
                T.k0_2 colors = (T.k0_2) composerImpl.e(T.l0_2.a_5);
                itemModifier = androidx.compose.foundation.a_2.b(itemModifier, colors.a(), shape);
                // Only the onClick bits (0x380) are forwarded, so the image and the modifier are
                // compared again inside.
                RecommendationImage(image.image, itemModifier, onClick, composerImpl, i & 0x380);
                composerImpl.V(false);
            }
        }
        androidx.compose.ui.Modifier modifier1 = modifier;
        Z.C0_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart captures the resolved modifier but the original changed and defaults
            // masks.
            scope.d = new DelegatingLambda(model, modifier1, onClick, changed, defaults);
        }
    }

    /**
     * Returns null for any other type, for Admob without an adUnitId, and for Image without an
     * image. action and actionType may be null.
     */
    public static final RecommendationModel toRecommendationModel(Recommendation recommendation) {
        RecommendationModel model = null;
        // Switching on a null type throws NullPointerException.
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

    /**
     * Change bits for both arguments are always computed, so any caller bits are OR-ed with fresh
     * comparisons.
     */
    public static final void AdBanner(String adUnitId, androidx.compose.ui.Modifier modifier, Z.i_2 composer, int changed) {
        lc.l_2.g(adUnitId, "adUnitId");
        Z.k_2 composerImpl = composer.q(-686060618);
        int i = (composerImpl.L(adUnitId) ? 4 : 2) | changed | (composerImpl.L(modifier) ? 32 : 16);
        if ((i & 0x13) == 18 && composerImpl.t()) {
            composerImpl.y();
        } else {
            // Shifting right by 3 moves the modifier bits (0x30) into the first slot, 0x6.
            G.p_2.a(modifier, l0.b_2.a_2.e, h0.b_2.c(-1172930912, new AdBannerWithConstraints(adUnitId), composerImpl), composerImpl, (i >> 3 & 0xe) | 0xc30, 4);
        }
        Z.C0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new AdBannerLambda(adUnitId, modifier, changed);
        }
    }

    /**
     * Shows the image with a 96 size constraint, and clicking it calls onClick. The image has a
     * null content description.
     */
    public static final void RecommendationImage(String image, androidx.compose.ui.Modifier modifier, kc.a_2 onClick, Z.i_2 composer, int changed) {
        lc.l_2.g(image, "image");
        lc.l_2.g(onClick, "onClick");
        Z.k_2 composerImpl = composer.q(123191020);
        int i = changed;
        if ((changed & 6) == 0) {
            i = (composerImpl.L(image) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composerImpl.L(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composerImpl.m(onClick) ? 256 : 128;
        }
        if ((i & 0x93) == 146 && composerImpl.t()) {
            composerImpl.y();
        } else {
            I0.h_2 contentScale = I0.h_2.a_2.a;
            androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.i_2.g(modifier, 0.0f, 96, 1);
            composerImpl.M(1806857486);
            // The click wrapper is rebuilt only when the onClick bits equal 256, or when the slot
            // is still empty.
            int invalid = (i & 0x380) != 256 ? 0 : 1;
            Object value = composerImpl.g();
            if (invalid != 0 || value == Z.i_2.a_2.a) {
                value = new handlers.CallbackLambda(onClick, 2);
                composerImpl.E(value);
            }
            kc.a_2 clickHandler = (kc.a_2) value;
            composerImpl.V(false);
            A4.z_2.b(image, null, androidx.compose.foundation.d_2.b(sized, false, null, clickHandler, 7), contentScale, null, composerImpl, (i & 0xe) | 0x180030, 4024);
        }
        Z.C0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new app.player.BrightnessPanelFunction(image, modifier, onClick, changed);
        }
    }
}
