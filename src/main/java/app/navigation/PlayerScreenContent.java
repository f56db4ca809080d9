package app.navigation;

import K0.D_2$a;
import K0.g_2$a_2$a;

import Z.i_2$a_2$a;

import actions.ItemMenuAction;

import android.view.View;

import eu.obvano.core.model.Portal;
import eu.obvano.core.model.Profile;
import eu.obvano.core.model.Provider;
import eu.obvano.mobile.player.PlayerService;

import java.util.WeakHashMap;

import overlay.PlayerOverlay;
import playback.PlaybackConfig;
import app.player3.PlayerControls;
import app.player.BrightnessManager;
import app.player.MemoryCacheAction;
import player.ViewModelAction;
import app.navigation.QueryAction;
import scaffold.ScaffoldViewModel;
import sheet.PlayerSheetState;
import state.ScaffoldState;

/**
 * Fills the screen with one box: the main content always, and the player overlay above it unless
 * the sheet is Dismissed.
 */
public final class PlayerScreenContent implements kc.p_2 {
   public final PlayerService playerService;
   public final G.r0_2 navigator;
   public final O3.P_2 store;
   public final Portal portal;
   public final ScaffoldViewModel viewModel;
   public final kc.l_2<String, Xb.y_2> onSearch;
   public final kc.l_2<Provider, Xb.y_2> onProviderSelected;
   public final kc.a_2<Xb.y_2> onBack;
   public final kc.a_2<Xb.y_2> onClose;
   public final kc.a_2<Xb.y_2> onRetry;
   public final kc.l_2<Profile, Xb.y_2> onProfileSelected;
   public final kc.l_2<String, Xb.y_2> onLink;
   public final PlayerSheetState sheetState;
   public final boolean isCompact;
   public final BrightnessManager settings;
   public final Z.m0_2 selectedProfile;
   public final PlaybackConfig playerControls;
   public final kc.l_2<String, Xb.y_2> onCategory;

   public PlayerScreenContent(
        PlayerService playerService,
        G.r0_2 navigator,
        O3.P_2 store,
        Portal portal,
        ScaffoldViewModel viewModel,
        kc.l_2 onSearch,
        kc.l_2 onProviderSelected,
        kc.a_2 onBack,
        kc.l_2 onCategory,
        PlaybackConfig playerControls,
        kc.a_2 onClose,
        kc.a_2 onRetry,
        kc.l_2 onProfileSelected,
        kc.l_2 onLink,
        PlayerSheetState sheetState,
        boolean isCompact,
        BrightnessManager settings,
        Z.m0_2 selectedProfile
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
   public final Object k(Object o, Object o1) {
      Z.i_2 composer = (Z.i_2)o;
      // When the low two bits of the flags are 2 and the composer allows skipping, the whole body
      // is skipped and the previous output is kept.
      if ((((Number)o1).intValue() & 3) == 2 && composer.t()) {
         composer.y();
      } else {
         androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.w;
         androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.i_2.c(modifier, 1.0F);
         I0.J_2 measurePolicy = G.j_2.e(l0.b_2.a_2.h, false);
         int compositeKeyHash = composer.G();
         Z.w0_2 localMap = composer.B();
         androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, fillModifier);
         K0.g_2.b_4.getClass();
         D_2$a nodeFactory = K0.g_2.a_2.b_4;
         // Emitting the box node needs a Z.d_2 applier; with any other applier composition stops
         // here.
         if(!(composer.v() instanceof Z.d_2)) {
            C.i_2.k();
            throw null;
         }
         composer.s();
         // A new node is created only while inserting; otherwise the existing node is reused and
         // only its properties are updated below.
         if(composer.n()) {
            composer.F(nodeFactory);
         } else {
            composer.C();
         }

         I.N_2.e(composer, measurePolicy, K0.g_2.a_2.g_4);
         I.N_2.e(composer, localMap, K0.g_2.a_2.f_4);
         g_2$a_2$a setCompositeKeyHash = K0.g_2.a_2.j;
         // The key hash is written only on first insert or when it differs from the stored value,
         // which avoids a write on every recomposition.
         if(composer.n() || !lc.l_2.b(composer.g(), compositeKeyHash)) {
            E2.r_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         I.N_2.e(composer, materializedModifier, K0.g_2.a_2.d_4);
         PlayerService service = this.playerService;
         // With no player service, controls is null and every callback below is still built around
         // a null service.
         PlayerControls controls = service != null ? service.getControls() : null;

         // Each M/D pair remembers one callback. A new instance is built only when one of its
         // captured inputs reports a change or the slot is still empty, so children get the same
         // lambda across recompositions. The keys must stay distinct and every M needs its D.
         composer.M(196790712);
         boolean startChanged = composer.m(service);
         Object startAction = composer.g();
         i_2$a_2$a empty = Z.i_2.a_2.a;
         if(startChanged || startAction == empty) {
            startAction = new PlayerStarter(service, 1);
            composer.E(startAction);
         }

         kc.a_2 onStart = (kc.a_2)startAction;
         composer.D();
         composer.M(196794519);
         // This callback captures both the service and the playback config, so a change to either
         // one rebuilds it.
         boolean configChanged = composer.m(service);
         PlaybackConfig config = this.playerControls;
         configChanged = configChanged | composer.m(config);
         Object configAction = composer.g();
         if(configChanged || configAction == empty) {
            configAction = new PlayerConfigAction(1, service, config);
            composer.E(configAction);
         }

         kc.p_2 onConfig = (kc.p_2)configAction;
         composer.D();
         composer.M(196809247);
         boolean downloadStartChanged = composer.m(service);
         ScaffoldViewModel viewModel = this.viewModel;
         downloadStartChanged = downloadStartChanged | composer.m(viewModel);
         Object downloadStartAction = composer.g();
         if(downloadStartChanged || downloadStartAction == empty) {
            downloadStartAction = new DownloadStartHandler(service, viewModel);
            composer.E(downloadStartAction);
         }

         kc.q_2 onDownloadStart = (kc.q_2)downloadStartAction;
         composer.D();
         composer.M(196815829);
         // Same inputs as the download-start handler above; the two must be rebuilt together to
         // keep using the same service and view model.
         boolean downloadCancelChanged = composer.m(service) | composer.m(viewModel);
         Object downloadCancelAction = composer.g();
         if(downloadCancelChanged || downloadCancelAction == empty) {
            downloadCancelAction = new DownloadCancelHandler(service, viewModel);
            composer.E(downloadCancelAction);
         }

         kc.q_2 onDownloadCancel = (kc.q_2)downloadCancelAction;
         composer.D();
         composer.M(196822970);
         boolean controllerChanged = composer.m(service) | composer.m(viewModel);
         Object controllerAction = composer.g();
         if(controllerChanged || controllerAction == empty) {
            controllerAction = new PlayerControllerAction(service, viewModel);
            composer.E(controllerAction);
         }

         kc.p_2 onController = (kc.p_2)controllerAction;
         composer.D();
         O3.P_2 store = this.store;
         MainContent.content(this.navigator, store, controls, this.portal, viewModel, this.onSearch, this.onProviderSelected, onStart, this.onBack, this.onCategory, onConfig, onDownloadStart, onDownloadCancel, onController, this.onClose, this.onRetry, this.onProfileSelected, this.onLink, null, null, null, null, composer, 0);
         // This group closes after the if block whether or not the overlay is shown, so the group
         // count matches on both paths.
         composer.M(196837019);
         PlayerSheetState sheetState = this.sheetState;
         if(sheetState != PlayerSheetState.Dismissed) {
            composer.M(196836450);
            boolean isCompact = this.isCompact;
            float bottomPadding;
            // The padding is applied only when the sheet is neither Maximized nor compact: the
            // bottom inset plus 56. For example, an inset of 24 gives 80. In every other case the
            // padding is 0.
            if(sheetState != PlayerSheetState.Maximized && !isCompact) {
               float barHeight = T.Q_2.a;
               WeakHashMap<View, G.J0_2> insetsCache = G.J0_2.v;
               G.J0_2 insets = G.J0_2.a_2.c(composer);
               int sides = G.T0_2.e | 0x20;
               // Bottom inset padding plus 56
               bottomPadding = n4.Q_2.g(new G.k0_2(insets.g, sides), composer).a() + 56;
            } else {
               bottomPadding = 0;
            }

            composer.D();
            ScaffoldState scaffoldState = (ScaffoldState)viewModel.state.getValue();
            boolean expanded;
            // expanded is the exact opposite of the padding condition above, so an expanded
            // overlay never gets the bottom padding.
            if (sheetState != PlayerSheetState.Maximized && !isCompact) {
               expanded = false;
            } else {
               expanded = true;
            }
            // Only the bottom side gets padding; the overlay keeps full width.
            androidx.compose.ui.e_2 overlayModifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.c(modifier, 1.0F), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            composer.M(196856756);
            boolean clearChanged = composer.m(viewModel);
            Object clearAction = composer.g();
            if(clearChanged || clearAction == empty) {
               clearAction = new MemoryCacheAction(viewModel, 2);
               composer.E(clearAction);
            }

            kc.a_2 onClear = (kc.a_2)clearAction;
            composer.D();
            composer.M(196867309);
            // The item callbacks below capture the view model, the navigation store and
            // selectedProfile, so they are rebuilt when any of these changes.
            boolean openChanged = composer.m(viewModel) | composer.m(store);
            Z.m0_2 selectedProfile = this.selectedProfile;
            openChanged = openChanged | composer.L(selectedProfile);
            Object openAction = composer.g();
            if(openChanged || openAction == empty) {
               openAction = new OpenItemAction(store, selectedProfile, viewModel);
               composer.E(openAction);
            }

            kc.p_2 onOpen = (kc.p_2)openAction;
            composer.D();
            composer.M(196875698);
            boolean queryChanged = composer.m(viewModel) | composer.m(store) | composer.L(selectedProfile);
            Object queryAction = composer.g();
            if(queryChanged || queryAction == empty) {
               queryAction = new QueryAction(store, selectedProfile, viewModel);
               composer.E(queryAction);
            }

            kc.p_2 onQuery = (kc.p_2)queryAction;
            composer.D();
            composer.M(196884208);
            boolean selectChanged = composer.m(viewModel) | composer.m(store) | composer.L(selectedProfile);
            Object selectAction = composer.g();
            if(selectChanged || selectAction == empty) {
               selectAction = new ItemSelectAction(store, selectedProfile, viewModel);
               composer.E(selectAction);
            }

            kc.l_2 onSelect = (kc.l_2)selectAction;
            composer.D();
            composer.M(196891625);
            boolean detailChanged = composer.m(viewModel) | composer.m(store) | composer.L(selectedProfile);
            Object detailAction = composer.g();
            if(detailChanged || detailAction == empty) {
               detailAction = new ItemDetailAction(store, selectedProfile, viewModel);
               composer.E(detailAction);
            }

            kc.l_2 onDetail = (kc.l_2)detailAction;
            composer.D();
            composer.M(196898760);
            boolean menuChanged = composer.m(viewModel) | composer.m(store) | composer.L(selectedProfile);
            Object menuAction = composer.g();
            if(menuChanged || menuAction == empty) {
               menuAction = new ItemMenuAction(store, selectedProfile, viewModel);
               composer.E(menuAction);
            }

            kc.p_2 onMenu = (kc.p_2)menuAction;
            composer.D();
            composer.M(196906871);
            boolean navigateChanged = composer.m(viewModel) | composer.m(store);
            Object navigateAction = composer.g();
            if(navigateChanged || navigateAction == empty) {
               navigateAction = new NavigationAction(2, viewModel, store);
               composer.E(navigateAction);
            }

            kc.l_2 onNavigate = (kc.l_2)navigateAction;
            composer.D();
            composer.M(196913519);
            boolean viewModelChanged = composer.m(viewModel);
            Object viewModelAction = composer.g();
            if(viewModelChanged || viewModelAction == empty) {
               viewModelAction = new ViewModelAction(viewModel, 1);
               composer.E(viewModelAction);
            }

            kc.l_2 onViewModelEvent = (kc.l_2)viewModelAction;
            composer.D();
            composer.M(196922841);
            boolean stateChanged = composer.m(viewModel);
            Object stateAction = composer.g();
            if(stateChanged || stateAction == empty) {
               stateAction = new StateSetter(viewModel);
               composer.E(stateAction);
            }

            kc.l_2 onStateChange = (kc.l_2)stateAction;
            // Starts this callback's group and checks store in a single call; its D follows the
            // check below.
            boolean routeChanged = E2.p_2.f(composer, 196927251, store);
            Object routeAction = composer.g();
            if(routeChanged || routeAction == empty) {
               routeAction = new RouteAction(store, 1);
               composer.E(routeAction);
            }

            kc.l_2 onRoute = (kc.l_2)routeAction;
            composer.D();
            // The overlay gets the same onLink as the main content, so links behave the same in
            // both.
            PlayerOverlay.content(this.settings, service, scaffoldState, onClear, onOpen, onQuery, onSelect, onDetail, onMenu, onNavigate, onViewModelEvent, onStateChange, this.onLink, onRoute, overlayModifier, expanded, null, null, composer, 0);
         }

         composer.D();
         composer.K();
      }

      return Xb.y_2.a;
   }
}
