package app.player;

import alignment.Alignment;
import alignment.BiasAlignment;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.player3.PlaybackItem;

import asyncimage.AsyncImages;

import composehelpers.CompositeKeys;

import foundationlayout.BoxKt;

import functions.Function1;
import functions.Function2;

import graphics.Colors;
import graphics.Shapes;

import imagerequest.ImageRequest;

import jvm.AlphaModifiers;
import jvm.Intrinsics;
import jvm.Reflection;

import koincompose.KoinScopes;

import koinextras.ExtrasHelper;

import koinviewmodel.KoinViewModels;

import layout.ContentScale;
import layout.MeasurePolicy;

import lazygrid.Updaters;

import lifecyclecompose.FlowStates;

import node.ComposeUiNode;
import node.LayoutNode;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.Effects;
import runtime.RecomposeScopeImpl;
import runtime.State;

import scope.Scope;

import stdlib.Unit;

import urls.UrlHelper;

import viewmodelcompose.LocalViewModelStoreOwner;

import viewmodelextras.CreationExtras;

public final class ProviderLogoComposable {
    /**
     * Shows the item's provider logo on a backdrop. When defaults apply, the view model is
     * resolved through Koin.
     */
    public static final void ProviderLogo(PlaybackItem item, Modifier modifier, ProviderLogoViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(1681521837);
        // The group is skipped only when the change bits mark the inputs unchanged and the
        // composer allows skipping.
        if ((((composerImpl.changed(item) ? 4 : 2) | changed | 0x80) & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            String resolvedUrl = null;
            // When bit 0 is set and the defaults are still valid, the passed view model is kept
            // and no default is resolved.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                composerImpl.startReplaceableGroup(667488325);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composerImpl);
                // Resolving requires a ViewModelStoreOwner; without one, composition fails here.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ExtrasHelper.defaultExtras(owner, composerImpl);
                Scope koinScope = KoinScopes.currentScope(composerImpl);
                composerImpl.startReplaceableGroup(-1614864554);
                // Resolving against the owner's store returns the same instance across
                // recompositions for that owner.
                ViewModel resolved = KoinViewModels.resolve(Reflection.getOrCreateKotlinClass(ProviderLogoViewModel.class), owner.getViewModelStore(), extras, koinScope, null);
                composerImpl.end(false);
                composerImpl.end(false);
                viewModel = (ProviderLogoViewModel) resolved;
            }
            composerImpl.endDefaults();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            State logoUrl = FlowStates.collectAsState(viewModel.logoUrl, composerImpl);
            composerImpl.startReplaceGroup(-185903622);
            // The effect block is rebuilt only when the view model or item changes; otherwise the
            // remembered one is reused.
            boolean invalid = composerImpl.changed(viewModel) | composerImpl.changed(item);
            Object effect = composerImpl.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            if (invalid || effect == empty) {
                effect = new CastPlaceholderEffect(viewModel, item, null);
                composerImpl.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composerImpl.end(false);
            // The effect is keyed on item, so a new item cancels the running effect and starts
            // another.
            Effects.LaunchedEffect(composerImpl, item, effectBlock);
            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceGroup(-185901291);
            boolean viewModelChanged = composerImpl.changed(viewModel);
            Object disposer = composerImpl.rememberedValue();
            if (viewModelChanged || disposer == empty) {
                disposer = new ClearItemEffect(viewModel, 0);
                composerImpl.updateRememberedValue(disposer);
            }
            Function1 disposeBlock = (Function1) disposer;
            composerImpl.end(false);
            // The effect is keyed on Unit, so it is set up once and its cleanup runs only when
            // this call leaves composition.
            Effects.DisposableEffect(unit, disposeBlock, composerImpl);
            BiasAlignment center = Alignment.Companion.Center;
            Modifier background = BackgroundKt.background(modifier, Colors.BACKDROP, Shapes.DEFAULT);
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(center, false);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, background);
            ComposeUiNode.Companion.getClass();
            LayoutNode.Factory constructor = ComposeUiNode.Companion.Constructor;
            composerImpl.startReusableNode();
            // A node is created on first insertion and reused on later passes.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updaters.set(composerImpl, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeys.apply(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Updaters.set(composerImpl, materialized, ComposeUiNode.Companion.SetModifier);
            composerImpl.startReplaceGroup(-1673122742);
            // With no logo URL, no image is drawn and the box shows only the backdrop.
            if ((String) logoUrl.getValue() != null) {
                ContentScale crop = ContentScale.Companion.Crop;
                // The image fills the box at 60% opacity and is cropped to fit.
                Modifier imageModifier = AlphaModifiers.alpha(SizeKt.fillMaxSize(companion, 1.0F), 0.6F);
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                String value = (String) logoUrl.getValue();
                if (value != null) {
                    // The 160 variant is requested by suffix; a logo path p becomes p/160 before
                    // it is resolved.
                    String sized = value.concat("/160");
                    if (sized != null) {
                        resolvedUrl = UrlHelper.resolve(sized);
                    }
                }
                builder.data = resolvedUrl;
                builder.resetResolvedValues();
                AsyncImages.AsyncImage(builder.build(), null, imageModifier, crop, null, composerImpl, 1573296, 4024);
            }
            composerImpl.end(false);
            composerImpl.end(true);
        }
        ProviderLogoViewModel finalViewModel = viewModel;
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block carries the resolved view model, so recomposition reuses it
            // instead of resolving again.
            recomposeScope.block = new ContentWrapper(item, modifier, finalViewModel, changed, 0);
        }
    }
}
