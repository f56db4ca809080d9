/*
 * Builds the welcome flow's country pages. renderWelcome resolves a WelcomeViewModel, using Koin
 * and the current ViewModelStoreOwner unless a kept one is passed in. It collects the view model's
 * uiState and shows an error view with retry, a progress spinner, or a horizontal pager of
 * countries with an indicator and a get-started button. Each pager page goes through
 * CountryPagerPage into renderCountryItem, which stacks an optional remote flag image, a gradient
 * in the background colour and a bottom column with name and subtitle. Both functions open a
 * restart group, check change flags to skip, hand-build Box and Column layout nodes, and register
 * a restart callback at the end.
 */
package app.login;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import coil.request.ImageRequest;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import actions.ReceiverAction;

import analytics.ScreenTrackingKt;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import components.AppButtonKt;
import components.ErrorViewKt;

import java.util.Collection;
import java.util.List;

import navigation.Screen;

import pager.PagerIndicatorKt;

import providers.ValueProvider;

import recompose.WelcomeRecomposer;

public final class CountryScreensKt {
    /**
     * Renders one country page that fills its parent: the flag image if model.flag is set, a
     * gradient over it, then name and subtitle aligned to the bottom, with spacing as the column's
     * last padding value. The modifier argument is kept only when the body is skipped; otherwise
     * Modifier.Companion is used and passed to the restart callback.
     */
    public static final void renderCountryItem(CountryItemModel model, Modifier.Companion modifier, float spacing,
            Composer composer, int changed) {
        // Throws if model is null, before any Compose group is started.
        Intrinsics.checkNotNullParameter(model, "model");
        Composer restartable = composer.startRestartGroup(-1759179259);
        Modifier.Companion currentModifier;
        // 0x30 is always ORed in, so the result equals 146 (0x92) only with bits 0x02 and 0x80 set
        // and 0x01 clear; changed(model) false adds 2 and changed(spacing) false adds 128.
        if ((((restartable.changed(model) ? 4 : 2) | changed | 0x30 | (restartable.changed(spacing) ? 256 : 128)) & 0x93) == 146
                && restartable.getSkipping()) {
            restartable.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            currentModifier = Modifier.Companion;
            Modifier fillBox = SizeKt.fillMaxSize(currentModifier, 1.0F);
            // Uses a top-start box policy without propagating min constraints.
            // maybeCachedBoxMeasurePolicy can return a shared instance for this case, which lets
            // the equality check below avoid reapplying the policy.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = restartable.getCompoundKeyHash();
            CompositionLocalMap boxLocals = restartable.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(restartable, fillBox);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first insertion a new UI node is created from the constructor; on later passes
            // the existing node is reused.
            restartable.startReusableNode();
            if (restartable.getInserting()) {
                restartable.createNode(constructor);
            } else {
                restartable.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The four node properties (measure policy, composition locals, key hash and modifier)
            // are each pushed to the node only when inserting or when they differ from the value
            // remembered for them. An unchanged box therefore does no node writes on
            // recomposition.
            if (restartable.getInserting() || !Intrinsics.areEqual(restartable.rememberedValue(), boxPolicy)) {
                restartable.updateRememberedValue(boxPolicy);
                restartable.apply(boxPolicy, setMeasurePolicy);
            }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (restartable.getInserting() || !Intrinsics.areEqual(restartable.rememberedValue(), boxLocals)) {
                restartable.updateRememberedValue(boxLocals);
                restartable.apply(boxLocals, setLocals);
            }
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartable.getInserting() || !Intrinsics.areEqual(restartable.rememberedValue(), boxHash)) {
                restartable.updateRememberedValue(Integer.valueOf(boxHash));
                restartable.apply(Integer.valueOf(boxHash), setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (restartable.getInserting() || !Intrinsics.areEqual(restartable.rememberedValue(), boxModifier)) {
                restartable.updateRememberedValue(boxModifier);
                restartable.apply(boxModifier, setModifier);
            }
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The replace group around the image lets a page gain or lose its flag between
            // compositions without shifting the groups that follow.
            restartable.startReplaceGroup(-791847846);
            String flag = model.flag;
            if (flag != null) {
                ContentScale contentScale = ContentScale.Companion.getCrop();
                // The Coil request uses the Android context from LocalContext, the flag string as
                // data, and a crossfade. The image fills the box with crop scaling.
                ImageRequest.Builder request = new ImageRequest.Builder((Context) restartable.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                request.data(flag);
                request.crossfade(true);
                ComposeBridge.AsyncImage(request.build(), null, SizeKt.fillMaxSize(currentModifier, 1.0F), contentScale, restartable, 0);
                Unit unit = Unit.INSTANCE;
            }
            restartable.endReplaceGroup();
            // Gradient from transparent to the scheme color behind the texts.
            Modifier gradientArea = SizeKt.fillMaxSize(currentModifier, 1.0F);
            androidx.compose.runtime.CompositionLocal colorScheme = ColorsKt.getLocalColors();
            // There are three colour stops, all taken from the theme background: alpha 0, alpha
            // 0.8, and the background as-is. They go to ComposeBridge.verticalGradient on a
            // full-size Box emitted after the image, so the Box is drawn over it.
            long transparent = ComposeBridge.copyColor(((Colors) restartable.consume(colorScheme)).getBackground(), 0.0F);
            Object startColor = ComposeBridge.boxColor(transparent);
            long translucent = ComposeBridge.copyColor(((Colors) restartable.consume(colorScheme)).getBackground(), 0.8F);
            Object middleColor = ComposeBridge.boxColor(translucent);
            long opaque = ((Colors) restartable.consume(colorScheme)).getBackground();
            BoxKt.Box(ComposeBridge.background(gradientArea,
                    ComposeBridge.verticalGradient(CollectionsKt.listOf(new Object[]{startColor, middleColor, ComposeBridge.boxColor(opaque)}))),
                    restartable, 0);
            // The text column is aligned to the bottom center of the box and padded with the
            // values 24, 0, 24 and spacing. Through CountryPagerPage, renderWelcome passes 134,
            // 160 or 190 as spacing, leaving room below the texts.
            Modifier aligned = boxScope.align(currentModifier, Alignment.Companion.getBottomCenter());
            float padding = 24;
            Modifier padded = ComposeBridge.padding(aligned, padding, 0.0F, padding,
                    spacing);
            // The column node is built the same way as the box above, with top arrangement, start
            // alignment, and the same remembered-value checks before each node property is
            // applied.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartable, 0);
            int columnHash = restartable.getCompoundKeyHash();
            CompositionLocalMap columnLocals = restartable.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartable, padded);
            restartable.startReusableNode();
            if (restartable.getInserting()) {
                restartable.createNode(constructor);
            } else {
                restartable.useNode();
            }
            if (restartable.getInserting() || !Intrinsics.areEqual(restartable.rememberedValue(), columnPolicy)) {
                restartable.updateRememberedValue(columnPolicy);
                restartable.apply(columnPolicy, setMeasurePolicy);
            }
            if (restartable.getInserting() || !Intrinsics.areEqual(restartable.rememberedValue(), columnLocals)) {
                restartable.updateRememberedValue(columnLocals);
                restartable.apply(columnLocals, setLocals);
            }
            if (restartable.getInserting() || !Intrinsics.areEqual(restartable.rememberedValue(), columnHash)) {
                restartable.updateRememberedValue(Integer.valueOf(columnHash));
                restartable.apply(Integer.valueOf(columnHash), setHash);
            }
            if (restartable.getInserting() || !Intrinsics.areEqual(restartable.rememberedValue(), columnModifier)) {
                restartable.updateRememberedValue(columnModifier);
                restartable.apply(columnModifier, setModifier);
            }
            restartable.startReplaceGroup(-1257811100);
            String name = model.name;
            if (name != null) {
                // The name fills the width at 80% alpha in the theme's h4 style. A null name emits
                // no text, but the spacer below is still emitted.
                TextKt.Text(name, AlphaKt.alpha(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.8F),
                        ((Typography) restartable.consume(TypographyKt.getLocalTypography())).getH4(), restartable, 48);
                Unit unit = Unit.INSTANCE;
            }
            restartable.endReplaceGroup();
            // The same 24 used for the side padding is also the gap between name and subtitle.
            SpacerKt.Spacer(ComposeBridge.height(currentModifier, padding), restartable, 0);
            restartable.startReplaceGroup(-1257799737);
            String subtitle = model.subtitle;
            // A null subtitle leaves only the empty replace group.
            if (subtitle != null) {
                TextKt.Text(subtitle, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                        ((Typography) restartable.consume(TypographyKt.getLocalTypography())).getBody1(), restartable, 48);
                Unit unit = Unit.INSTANCE;
            }
            restartable.endReplaceGroup();
            // The first endNode closes the column and the second closes the box, matching the two
            // startReusableNode calls in reverse order; dropping either would leave the node tree
            // unbalanced.
            restartable.endNode();
            restartable.endNode();
        }
        ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope != null) {
            // On restart, the page is drawn again through ForgotPasswordStep2Preview with the same
            // model, the modifier actually used, and spacing.
            scope.updateScope(new ForgotPasswordStep2Preview(model, currentModifier, spacing, changed));
        }
    }

    /**
     * Shows the welcome screen for the state of a WelcomeViewModel and calls getStarted from its
     * button. When bit 0 of changed is set and the defaults are still valid, the caller's modifier
     * and view model are reused. Any other call resolves the view model from the store and uses
     * Modifier.Companion.
     */
    public static final void renderWelcome(Modifier.Companion modifier, WelcomeViewModel viewModel,
            Function0 getStarted, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(getStarted, "getStarted");
        Composer restartable = composer.startRestartGroup(1007118396);
        // 0x16 always sets bits 0x02 and 0x10, so the 0x92 skip test also needs changedInstance(getStarted)
        // false (adds 128) and bit 0 of changed clear.
        int flags = changed | 0x16 | (restartable.changedInstance(getStarted) ? 256 : 128);
        Modifier.Companion currentModifier;
        WelcomeViewModel currentViewModel;
        // Example: with changed 0 and getStarted unchanged, the flags are 0x16 | 128 = 0x96, which
        // masked gives 0x92 = 146. The whole screen is then skipped if the composer allows it.
        if ((flags & 0x93) == 146 && restartable.getSkipping()) {
            restartable.skipToGroupEnd();
            currentModifier = modifier;
            currentViewModel = viewModel;
        } else {
            // startDefaults and endDefaults bracket the default-argument resolution so Compose can
            // tell whether defaults need recomputing on the next pass.
            restartable.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            int defaultFlags;
            // With bit 0 of changed set and getDefaultsInvalid() false, the passed view model and modifier are
            // kept. Otherwise the modifier falls back to the companion and the view model is
            // resolved here.
            if ((changed & 1) != 0 && !restartable.getDefaultsInvalid()) {
                restartable.skipToGroupEnd();
                currentViewModel = viewModel;
                // Clearing 0x70 drops the flag bits of the view model slot, because its value now
                // comes from here rather than from the caller's change tracking.
                defaultFlags = flags & ~0x70;
                currentModifier = modifier;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner.
                restartable.startReplaceableGroup(667488325);
                // A missing ViewModelStoreOwner is fatal, since the view model cannot be resolved
                // without its store.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartable, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner, restartable, 0);
                Scope koinScope = KoinApplicationKt.currentKoinScope(restartable, 0);
                restartable.startReplaceableGroup(-1614864554);
                // Koin resolves WelcomeViewModel against the owner's ViewModelStore with the
                // current Koin scope and default extras, and with no key, qualifier or parameters.
                // As a result, the same store yields the same instance across recompositions.
                ViewModel resolved = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), owner.getViewModelStore(), null, extras, null, koinScope,
                        null);
                // The two group ends close the groups opened with keys -1614864554 and 667488325,
                // innermost first.
                restartable.endReplaceGroup();
                restartable.endReplaceGroup();
                currentViewModel = (WelcomeViewModel) resolved;
                defaultFlags = flags & ~0x70;
                currentModifier = companion;
            }
            restartable.endDefaults();
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. The resulting 1 or 0 only
            // feeds the choice of bottom padding below.
            int landscape = ((Configuration) restartable.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 2 ? 1 : 0;
            // uiState is collected with lifecycle awareness, and each state.getValue() below
            // returns the latest WelcomeState.
            State state = FlowExtKt.collectAsStateWithLifecycle(currentViewModel.uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, restartable, 0, 7);
            ScreenTrackingKt.TrackScreen(Screen.Welcome, null, null, null, restartable, 6, 14);
            Alignment center = Alignment.Companion.getCenter();
            Modifier fillBox = SizeKt.fillMaxSize(currentModifier, 1.0F);
            // The centered box fills its parent, and its node writes follow the same
            // remembered-value checks as in renderCountryItem.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxHash = restartable.getCompoundKeyHash();
            CompositionLocalMap boxLocals = restartable.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(restartable, fillBox);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            restartable.startReusableNode();
            if (restartable.getInserting()) {
                restartable.createNode(constructor);
            } else {
                restartable.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (restartable.getInserting() || !Intrinsics.areEqual(restartable.rememberedValue(), boxPolicy)) {
                restartable.updateRememberedValue(boxPolicy);
                restartable.apply(boxPolicy, setMeasurePolicy);
            }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (restartable.getInserting() || !Intrinsics.areEqual(restartable.rememberedValue(), boxLocals)) {
                restartable.updateRememberedValue(boxLocals);
                restartable.apply(boxLocals, setLocals);
            }
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartable.getInserting() || !Intrinsics.areEqual(restartable.rememberedValue(), boxHash)) {
                restartable.updateRememberedValue(Integer.valueOf(boxHash));
                restartable.apply(Integer.valueOf(boxHash), setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (restartable.getInserting() || !Intrinsics.areEqual(restartable.rememberedValue(), boxModifier)) {
                restartable.updateRememberedValue(boxModifier);
                restartable.apply(boxModifier, setModifier);
            }
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The branches are tried in the order error, loading, non-empty countries. A state
            // with both an error and loading set shows only the error view, and an error-free,
            // non-loading state with no countries shows nothing.
            Throwable error = ((WelcomeState) state.getValue()).error;
            Object empty = Composer.Companion.getEmpty();
            if (error != null) {
                restartable.startReplaceGroup(-214449194);
                Throwable shownError = ((WelcomeState) state.getValue()).error;
                restartable.startReplaceGroup(-6914462);
                boolean viewModelChanged = restartable.changedInstance(currentViewModel);
                Object retry = restartable.rememberedValue();
                // The retry action is rebuilt only when the view model instance changes or nothing
                // has been remembered yet (Composer.Empty), so ErrorView gets a stable callback
                // across recompositions.
                if (viewModelChanged || retry == empty) {
                    retry = new ReceiverAction(currentViewModel, 2);
                    restartable.updateRememberedValue(retry);
                }
                Function0 onRetry = (Function0) retry;
                restartable.endReplaceGroup();
                ErrorViewKt.ErrorView(shownError, onRetry, null, null, restartable, 0, 12);
                restartable.endReplaceGroup();
            } else if (((WelcomeState) state.getValue()).loading) {
                restartable.startReplaceGroup(-214263783);
                ProgressIndicatorKt.CircularProgressIndicator(restartable, 0);
                restartable.endReplaceGroup();
            } else if (!((Collection) ((WelcomeState) state.getValue()).countries).isEmpty()) {
                restartable.startReplaceGroup(-214115076);
                List<CountryItemModel> countries = ((WelcomeState) state.getValue()).countries;
                restartable.startReplaceGroup(-6905087);
                boolean countriesChanged = restartable.changedInstance(countries);
                Object pageCount = restartable.rememberedValue();
                // The page-count function is rebuilt only for a new countries list instance.
                // rememberPagerState reads the page count through it, starting at page 0 with no
                // offset.
                if (countriesChanged || pageCount == empty) {
                    pageCount = new ValueProvider(countries, 2);
                    restartable.updateRememberedValue(pageCount);
                }
                Function0 pageCountProvider = (Function0) pageCount;
                restartable.endReplaceGroup();
                PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, pageCountProvider, restartable, 0, 3);
                // Leave room below the page texts for the indicator and button.
                int bottomPadding = countries.size() <= 1 ? 134 : landscape != 0 ? 160 : 190;
                // Example: one country gives a bottom padding of 134, three countries in landscape
                // give 160, and three in portrait give 190. CountryPagerPage passes this value to
                // renderCountryItem as its spacing.
                ComposeBridge.HorizontalPager(pagerState,
                        (Function4) ComposableLambdaKt.rememberComposableLambda(-1718719788, true, new CountryPagerPage(countries, bottomPadding), restartable, 54), restartable, 48);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                // The column holding the indicator and button sits at the bottom center of the
                // outer box, with 32 as its last padding value.
                Modifier bottomArea = ComposeBridge.padding(
                        boxScope.align(companion, Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, 32);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, restartable, 48);
                int columnHash = restartable.getCompoundKeyHash();
                CompositionLocalMap columnLocals = restartable.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(restartable, bottomArea);
                restartable.startReusableNode();
                if (restartable.getInserting()) {
                    restartable.createNode(constructor);
                } else {
                    restartable.useNode();
                }
                if (restartable.getInserting() || !Intrinsics.areEqual(restartable.rememberedValue(), columnPolicy)) {
                    restartable.updateRememberedValue(columnPolicy);
                    restartable.apply(columnPolicy, setMeasurePolicy);
                }
                if (restartable.getInserting() || !Intrinsics.areEqual(restartable.rememberedValue(), columnLocals)) {
                    restartable.updateRememberedValue(columnLocals);
                    restartable.apply(columnLocals, setLocals);
                }
                if (restartable.getInserting() || !Intrinsics.areEqual(restartable.rememberedValue(), columnHash)) {
                    restartable.updateRememberedValue(Integer.valueOf(columnHash));
                    restartable.apply(Integer.valueOf(columnHash), setHash);
                }
                if (restartable.getInserting() || !Intrinsics.areEqual(restartable.rememberedValue(), columnModifier)) {
                    restartable.updateRememberedValue(columnModifier);
                    restartable.apply(columnModifier, setModifier);
                }
                restartable.startReplaceGroup(-522267846);
                // A single country gets neither the indicator nor the 24 spacer.
                if (countries.size() > 1) {
                    PagerIndicatorKt.PagerIndicator(pagerState, null, restartable, 0, 2);
                    SpacerKt.Spacer(ComposeBridge.height(companion, 24), restartable, 6);
                }
                restartable.endReplaceGroup();
                // defaultFlags >> 6 & 0xe moves the change bits of getStarted from 128/256 down to
                // 2/4. For example, an unchanged getStarted (128) becomes 2.
                AppButtonKt.AppButton(getStarted, ComposeBridge.defaultMinSize(companion, 180, 44), null, null,
                        false, WelcomeComposables.getStartedContent, restartable, defaultFlags >> 6 & 0xe | 0x30030, 28);
                // endNode closes the column before the replace group ends, which keeps the node
                // and group nesting in step.
                restartable.endNode();
                restartable.endReplaceGroup();
            } else {
                // An empty group is still emitted for the no-content case, so the group at this
                // position is identified by its own key.
                restartable.startReplaceGroup(-212667500);
                restartable.endReplaceGroup();
            }
            // Closes the outer box for every branch.
            restartable.endNode();
        }
        ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope != null) {
            // The restart callback is built from the modifier and view model actually used in this
            // pass, plus the original changed value.
            scope.updateScope(new WelcomeRecomposer(currentModifier, currentViewModel, getStarted, changed));
        }
    }
}
