/*
 * Composes a provider logo box for a playback item. It resolves a ProviderLogoViewModel through
 * Koin and launches a CastPlaceholderEffect with that view model and the item, keyed on the item.
 * It then registers a disposable effect built from ObserverLambda2 and lays out a dark box. When
 * the view model's logo URL is present, the box shows that URL's image at 60% opacity through
 * Coil. The restart group at the end lets Compose re-run the function with the same arguments.
 */
package app.player;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.player3.PlaybackItem;

import coil.request.ImageRequest;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import urls.UrlHelper;

public final class ProviderLogoComposable {
    /**
     * Follows the Compose calling convention: the composer and changed flags are supplied by the
     * Compose runtime, and the body runs inside a restart group so it can be recomposed on its
     * own.
     */
    public static final void ProviderLogo(PlaybackItem item, Modifier modifier, ProviderLogoViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1681521837);
        // Skipping needs the masked value to equal 146 (0x92). That value combines bit 0x02 from
        // an unchanged item and the always-set 0x80 with bit 0x10 from the caller's changed value,
        // with bit 0x01 clear. With changed = 0 and item unchanged the result is 0x82, so the body
        // runs; with changed = 0x10 it is 0x92 and the composer may skip.
        if ((((composerImpl.changed(item) ? 4 : 2) | changed | 0x80) & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            String resolvedUrl = null;
            // With bit 0 of changed set and defaults still valid, the defaults block is skipped
            // and the viewModel argument is kept; otherwise the view model is resolved through
            // Koin, replacing whatever was passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                composerImpl.startReplaceableGroup(667488325);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                // Resolving the view model needs a ViewModelStoreOwner from the composition
                // locals; without one this throws IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner, composerImpl, 0);
                Scope koinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                composerImpl.startReplaceableGroup(-1614864554);
                // The view model is looked up in the owner's ViewModelStore, so the same instance
                // comes back across recompositions while that owner lives.
                ViewModel resolved = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProviderLogoViewModel.class), owner.getViewModelStore(), null, extras, null, koinScope, null);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                viewModel = (ProviderLogoViewModel) resolved;
            }
            composerImpl.endDefaults();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // logoUrl is read as Compose state, so each new URL value recomposes this function and
            // redraws the image.
            State logoUrl = SnapshotStateKt.collectAsState(viewModel.logoUrl, null, composerImpl, 0, 1);
            composerImpl.startReplaceGroup(-185903622);
            boolean invalid = composerImpl.changed(viewModel) | composerImpl.changed(item);
            Object effect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The effect block is rebuilt only when the view model or the item changed, or nothing
            // is remembered yet; otherwise the remembered block is reused.
            if (invalid || effect == empty) {
                effect = new CastPlaceholderEffect(viewModel, item, null);
                composerImpl.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composerImpl.endReplaceGroup();
            // Keyed on item only, so a new item cancels the running effect and starts the block
            // again.
            EffectsKt.LaunchedEffect(item, effectBlock, composerImpl, 0);
            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceGroup(-185901291);
            boolean viewModelChanged = composerImpl.changed(viewModel);
            Object disposer = composerImpl.rememberedValue();
            // The dispose block is rebuilt only when the view model changed or nothing is
            // remembered yet.
            if (viewModelChanged || disposer == empty) {
                disposer = new ObserverLambda2(viewModel, 0);
                composerImpl.updateRememberedValue(disposer);
            }
            Function1 disposeBlock = (Function1) disposer;
            composerImpl.endReplaceGroup();
            // Keyed on Unit, so the disposable effect is set up once per entry into composition
            // and torn down when the function leaves composition, not on item changes.
            EffectsKt.DisposableEffect(unit, disposeBlock, composerImpl, 6);
            Alignment center = Alignment.Companion.getCenter();
            // The caller's modifier is extended with a fixed opaque dark rectangular background
            // before being materialised into the box node.
            Modifier background = ComposeBridge.background(modifier, ColorKt.Color(0xFF202020), RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, background);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new layout node is created on first composition; on recomposition the existing
            // node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written to the node only on insert or when it differs from
            // the remembered value, in the same way set does for the other properties.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(keyHash));
                composerImpl.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(-1673122742);
            // The image is composed only while the URL state is non-null; the box and its
            // background are emitted either way.
            if ((String) logoUrl.getValue() != null) {
                ContentScale crop = ContentScale.Companion.getCrop();
                // The image fills the box, is cropped to the box's shape by ContentScale.Crop, and
                // is drawn at 60% opacity.
                Modifier imageModifier = AlphaKt.alpha(SizeKt.fillMaxSize(companion, 1.0F), 0.6F);
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                String value = (String) logoUrl.getValue();
                if (value != null) {
                    // The URL gets "/160" appended before resolution, so a value "logos/7" becomes
                    // "logos/7/160" before UrlHelper.resolve.
                    String sized = value.concat("/160");
                    if (sized != null) {
                        resolvedUrl = UrlHelper.resolve(sized);
                    }
                }
                // resolvedUrl is what Coil loads.
                builder.data(resolvedUrl);
                ComposeBridge.AsyncImage(builder.build(), null, imageModifier, crop, composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        }
        ProviderLogoViewModel finalViewModel = viewModel;
        // endRestartGroup returns null when Compose has no recompose scope to update, and then no
        // restart lambda is registered.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Compose re-invokes this function through ContentWrapper with the same item, modifier
            // and changed flags and the view model actually used above.
            recomposeScope.updateScope(new ContentWrapper(item, modifier, finalViewModel, changed, 0));
        }
    }

    /** Updater.set: writes value into the node through block when it is new or differs. */
    private static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
