/*
 * Composes the main screen body: a full-size box aligned to bottom-center holding the app scaffold
 * and, unless the player sheet is dismissed, a player overlay drawn over it. Each callback handed
 * to the scaffold or overlay is built in its own replace group and remembered, and rebuilt only
 * when an object it captures changes, so recompositions reuse the same lambdas. The constructor
 * fields carry state and callbacks from the caller; invoke reads them on each composition and
 * writes nothing back. Overlay padding and expanded mode both follow from the sheet state and the
 * compact flag.
 */
package app.navigation;

import actions.ItemMenuAction;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;
import compose.bridge.ComposeBridge;

import eu.obvano.core.model.Portal;
import eu.obvano.core.model.Profile;
import eu.obvano.core.model.Provider;
import eu.obvano.mobile.player.PlayerService;

import overlay.PlayerOverlay;
import navigation.PlayerConfig;
import app.player3.PlayerControls;
import app.player.BrightnessManager;
import player.ViewModelAction;
import app.scaffold.ScaffoldViewModel;
import sheet.PlayerSheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import playback.ControlsState;

public final class PlayerScreenContent implements Function2 {
   public final PlayerService playerService;
   public final ScaffoldState navigator;
   public final NavHostController store;
   public final Portal portal;
   public final ScaffoldViewModel viewModel;
   public final Function1<String, Unit> onSearch;
   public final Function1<Provider, Unit> onProviderSelected;
   public final Function0<Unit> onBack;
   public final Function0<Unit> onClose;
   public final Function0<Unit> onRetry;
   public final Function1<Profile, Unit> onProfileSelected;
   public final Function1<String, Unit> onLink;
   public final PlayerSheetState sheetState;
   /**
    * Together with the sheet state decides overlay padding and expansion: true forces the expanded
    * layout with zero bottom padding.
    */
   public final boolean isCompact;
   public final BrightnessManager settings;
   /**
    * Captured by the open, query, select, detail and menu actions and compared with changed rather
    * than changedInstance.
    */
   public final MutableState selectedProfile;
   public final PlayerConfig playerControls;
   public final Function1<String, Unit> onCategory;

   public PlayerScreenContent(
        PlayerService playerService,
        ScaffoldState navigator,
        NavHostController store,
        Portal portal,
        ScaffoldViewModel viewModel,
        Function1 onSearch,
        Function1 onProviderSelected,
        Function0 onBack,
        Function1 onCategory,
        PlayerConfig playerControls,
        Function0 onClose,
        Function0 onRetry,
        Function1 onProfileSelected,
        Function1 onLink,
        PlayerSheetState sheetState,
        boolean isCompact,
        BrightnessManager settings,
        MutableState selectedProfile
   ) {
      this.playerService = playerService;
      this.navigator = navigator;
      this.store = store;
      this.portal = portal;
      this.viewModel = viewModel;
      this.onSearch = onSearch;
      this.onProviderSelected = onProviderSelected;
      this.onBack = onBack;
      this.onCategory = onCategory;
      this.playerControls = playerControls;
      this.onClose = onClose;
      this.onRetry = onRetry;
      this.onProfileSelected = onProfileSelected;
      this.onLink = onLink;
      this.sheetState = sheetState;
      this.isCompact = isCompact;
      this.settings = settings;
      this.selectedProfile = selectedProfile;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      // When the low two bits of the changed mask equal 2 and the composer is skipping, the whole
      // body, box node included, is skipped; for example mask 6 gives 6 & 3 = 2.
      if ((((Number)o1).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier.Companion modifier = Modifier.Companion;
         Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
         // With propagateMinConstraints false, children get the box's constraints without a forced
         // minimum size.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
         // Key hash, locals and modifier are read before the node starts, because the node setters
         // below need them.
         int compositeKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
         Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
         // Emitting the box node needs an Applier; with any other applier composition stops
         // here.
         if(!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
         }
         // On insert a new node is built from the factory; otherwise the node at this slot is
         // reused and each property below is reapplied only if it differs.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // Same rule as set, written inline for the key hash: applied on insert or when the
         // remembered hash differs.
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            composer.updateRememberedValue(compositeKeyHash);
            composer.apply(compositeKeyHash, setCompositeKeyHash);
         }

         set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
         PlayerService service = this.playerService;
         // A null service gives null controls, which the scaffold receives as they are.
         PlayerControls controls = service != null ? service.getPlayerAdapter() : null;

         // Each callback follows this pattern: open a group with a fixed key, test the captured
         // objects, reuse the remembered value unless one changed or the slot is still empty, then
         // close the group; keys and order must stay fixed because slots are matched by position.
         composer.startReplaceGroup(196790712);
         boolean startChanged = composer.changedInstance(service);
         Object startAction = composer.rememberedValue();
         // Empty marks a slot that never held a value, so the first composition always builds the
         // callback.
         Object empty = Composer.Companion.getEmpty();
         if(startChanged || startAction == empty) {
            startAction = new PlayerStarter(service, 1);
            composer.updateRememberedValue(startAction);
         }

         Function0 onStart = (Function0)startAction;
         composer.endReplaceGroup();
         composer.startReplaceGroup(196794519);
         boolean configChanged = composer.changedInstance(service);
         PlayerConfig config = this.playerControls;
         // The bitwise or makes both checks run; each check reads and updates its own slot, so a
         // short-circuit or would shift the slots after it.
         configChanged = configChanged | composer.changedInstance(config);
         Object configAction = composer.rememberedValue();
         if(configChanged || configAction == empty) {
            configAction = new PlayerConfigAction(1, service, config);
            composer.updateRememberedValue(configAction);
         }

         Function2 onConfig = (Function2)configAction;
         composer.endReplaceGroup();
         composer.startReplaceGroup(196809247);
         boolean downloadStartChanged = composer.changedInstance(service);
         ScaffoldViewModel viewModel = this.viewModel;
         downloadStartChanged = downloadStartChanged | composer.changedInstance(viewModel);
         Object downloadStartAction = composer.rememberedValue();
         if(downloadStartChanged || downloadStartAction == empty) {
            downloadStartAction = new DownloadStartHandler(service, viewModel);
            composer.updateRememberedValue(downloadStartAction);
         }

         Function3 onDownloadStart = (Function3)downloadStartAction;
         composer.endReplaceGroup();
         composer.startReplaceGroup(196815829);
         boolean downloadCancelChanged = composer.changedInstance(service) | composer.changedInstance(viewModel);
         Object downloadCancelAction = composer.rememberedValue();
         if(downloadCancelChanged || downloadCancelAction == empty) {
            downloadCancelAction = new DownloadCancelHandler(service, viewModel);
            composer.updateRememberedValue(downloadCancelAction);
         }

         Function3 onDownloadCancel = (Function3)downloadCancelAction;
         composer.endReplaceGroup();
         composer.startReplaceGroup(196822970);
         boolean controllerChanged = composer.changedInstance(service) | composer.changedInstance(viewModel);
         Object controllerAction = composer.rememberedValue();
         if(controllerChanged || controllerAction == empty) {
            controllerAction = new PlayerControllerAction(service, viewModel);
            composer.updateRememberedValue(controllerAction);
         }

         Function2 onController = (Function2)controllerAction;
         composer.endReplaceGroup();
         NavHostController store = this.store;
         // Emitted first in the box, so the overlay emitted after it is drawn on top of the
         // scaffold.
         AppScaffold.Scaffold(this.navigator, store, controls, this.portal, viewModel, this.onSearch, this.onProviderSelected, onStart, this.onBack, this.onCategory, onConfig, onDownloadStart, onDownloadCancel, onController, this.onClose, this.onRetry, this.onProfileSelected, this.onLink, null, null, null, null, composer, 0);
         // This group is opened whether or not the sheet is dismissed, so the slot layout after it
         // stays the same in both cases.
         composer.startReplaceGroup(196837019);
         PlayerSheetState sheetState = this.sheetState;
         // With a dismissed sheet no overlay is emitted and none of the overlay callbacks are
         // remembered.
         if(sheetState != PlayerSheetState.Dismissed) {
            composer.startReplaceGroup(196836450);
            boolean isCompact = this.isCompact;
            float bottomPadding;
            // Example: a sheet that is not maximized on a non-compact layout with a 24 dp
            // navigation bar inset gets 24 + 56 = 80 dp bottom padding; maximized or compact gets
            // 0.
            if(sheetState != PlayerSheetState.Maximized && !isCompact) {
               WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(composer, 0);
               // WindowInsetsSides.Horizontal (15) and Bottom (0x20)
               int sides = 15 | 0x20;
               // Bottom inset padding plus 56
               bottomPadding = ComposeBridge.bottomPadding(WindowInsetsKt.asPaddingValues(ComposeBridge.only(insets.getNavigationBars(), sides), composer, 0)) + 56;
            } else {
               bottomPadding = 0;
            }

            composer.endReplaceGroup();
            // Read during composition, so the overlay receives the state value current at this
            // pass.
            ControlsState scaffoldState = (ControlsState)viewModel.state.getValue();
            boolean expanded;
            // Same test as the padding above: expanded is true exactly when the bottom padding is
            // 0.
            if (sheetState != PlayerSheetState.Maximized && !isCompact) {
               expanded = false;
            } else {
               expanded = true;
            }
            // Only the bottom edge is padded; otherwise the overlay fills the box.
            Modifier overlayModifier = ComposeBridge.padding(SizeKt.fillMaxSize(modifier, 1.0F), 0.0F, 0.0F, 0.0F, bottomPadding);
            composer.startReplaceGroup(196856756);
            boolean clearChanged = composer.changedInstance(viewModel);
            Object clearAction = composer.rememberedValue();
            if(clearChanged || clearAction == empty) {
               // Wraps a reference to the view model's no-argument dismiss method; invoking it
               // calls dismiss.
               clearAction = new NavigateUpCallable(0, viewModel, ScaffoldViewModel.class, "dismiss", "dismiss()V", 0, 1);
               composer.updateRememberedValue(clearAction);
            }

            Function0 onClear = (Function0)clearAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(196867309);
            boolean openChanged = composer.changedInstance(viewModel) | composer.changedInstance(store);
            MutableState selectedProfile = this.selectedProfile;
            // The state holder is tested with changed, still joined by a bitwise or so every check
            // consumes its slot.
            openChanged = openChanged | composer.changed(selectedProfile);
            Object openAction = composer.rememberedValue();
            if(openChanged || openAction == empty) {
               openAction = new OpenItemAction(store, selectedProfile, viewModel);
               composer.updateRememberedValue(openAction);
            }

            Function2 onOpen = (Function2)openAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(196875698);
            boolean queryChanged = composer.changedInstance(viewModel) | composer.changedInstance(store) | composer.changed(selectedProfile);
            Object queryAction = composer.rememberedValue();
            if(queryChanged || queryAction == empty) {
               queryAction = new QueryAction(store, selectedProfile, viewModel);
               composer.updateRememberedValue(queryAction);
            }

            Function2 onQuery = (Function2)queryAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(196884208);
            boolean selectChanged = composer.changedInstance(viewModel) | composer.changedInstance(store) | composer.changed(selectedProfile);
            Object selectAction = composer.rememberedValue();
            if(selectChanged || selectAction == empty) {
               selectAction = new ItemSelectAction(store, selectedProfile, viewModel);
               composer.updateRememberedValue(selectAction);
            }

            Function1 onSelect = (Function1)selectAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(196891625);
            boolean detailChanged = composer.changedInstance(viewModel) | composer.changedInstance(store) | composer.changed(selectedProfile);
            Object detailAction = composer.rememberedValue();
            if(detailChanged || detailAction == empty) {
               detailAction = new ItemDetailAction(store, selectedProfile, viewModel);
               composer.updateRememberedValue(detailAction);
            }

            Function1 onDetail = (Function1)detailAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(196898760);
            boolean menuChanged = composer.changedInstance(viewModel) | composer.changedInstance(store) | composer.changed(selectedProfile);
            Object menuAction = composer.rememberedValue();
            if(menuChanged || menuAction == empty) {
               menuAction = new ItemMenuAction(store, selectedProfile, viewModel);
               composer.updateRememberedValue(menuAction);
            }

            Function2 onMenu = (Function2)menuAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(196906871);
            boolean navigateChanged = composer.changedInstance(viewModel) | composer.changedInstance(store);
            Object navigateAction = composer.rememberedValue();
            if(navigateChanged || navigateAction == empty) {
               // Depends on view model and store only, so replacing the selected-profile holder
               // does not rebuild it.
               navigateAction = new NavigationAction(2, viewModel, store);
               composer.updateRememberedValue(navigateAction);
            }

            Function1 onNavigate = (Function1)navigateAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(196913519);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object viewModelAction = composer.rememberedValue();
            if(viewModelChanged || viewModelAction == empty) {
               viewModelAction = new ViewModelAction(viewModel, 1);
               composer.updateRememberedValue(viewModelAction);
            }

            Function1 onViewModelEvent = (Function1)viewModelAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(196922841);
            boolean stateChanged = composer.changedInstance(viewModel);
            Object stateAction = composer.rememberedValue();
            if(stateChanged || stateAction == empty) {
               stateAction = new StateSetter(viewModel);
               composer.updateRememberedValue(stateAction);
            }

            Function1 onStateChange = (Function1)stateAction;
            // Ends the previous callback's group, starts this one's and checks store in a single
            // call (an R8 outline); its end follows the check below.
            composer.endReplaceGroup();
            composer.startReplaceGroup(196927251);
            boolean routeChanged = composer.changedInstance(store);
            Object routeAction = composer.rememberedValue();
            if(routeChanged || routeAction == empty) {
               // Depends only on store; a new view model does not rebuild it.
               routeAction = new NavTextCallbacks(store, 1);
               composer.updateRememberedValue(routeAction);
            }

            Function1 onRoute = (Function1)routeAction;
            composer.endReplaceGroup();
            // The caller's onLink is passed straight through without a remembered wrapper;
            // expanded and the padded modifier set how the overlay lays out.
            PlayerOverlay.content(this.settings, service, scaffoldState, onClear, onOpen, onQuery, onSelect, onDetail, onMenu, onNavigate, onViewModelEvent, onStateChange, this.onLink, onRoute, overlayModifier, expanded, null, null, composer, 0);
         }

         // Closes the group opened before the dismissed check, then ends the box node started
         // above; both must run on every pass that is not skipped.
         composer.endReplaceGroup();
         composer.endNode();
      }

      return Unit.INSTANCE;
   }

   /** Updater.set: the value is applied to the node on insert or when it changed. */
   private static void set(Composer composer, Object value, Function2 block) {
      // Reads and writes one slot per call, so each call site must run in the same order on every
      // pass.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
         composer.updateRememberedValue(value);
         composer.apply(value, block);
      }
   }
}
