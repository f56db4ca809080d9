/*
 * Builds the profile destination's content. It reads the profile id and name from the back-stack
 * entry's arguments and throws IllegalStateException when the bundle or the name is missing. It
 * then creates five callbacks and passes them, with the entry's SavedStateHandle and the held
 * profile state, to ProfileContent. Each callback is kept as a remembered value and is rebuilt
 * only when its change check reports true or no value is stored yet.
 */
package app.navigation;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.actions.ContextAction;
import app.metrics.BrushBlender;
import profile.ui.ProfileContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileScreen implements Function4 {
    public final NavHostController navController;
    public final Navigation config;
    public final ProfileState profileState;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope scope = (AnimatedContentScope) p1;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        // The local Context is read from the composition so it can be passed into the
        // ContextAction built below.
        Context localContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        BaseBundle arguments = backStackEntry.getArguments();
        // Only a missing bundle throws here; a bundle without profile_id still yields 0 from
        // getLong, its default.
        if (arguments == null) {
            throw new IllegalStateException("profile_id not provided");
        }
        long profileId = arguments.getLong("profile_id");
        // The arguments are read a second time; a null bundle or a null profile_name both fall
        // through to the throw at the end.
        BaseBundle nameArguments = backStackEntry.getArguments();
        if (nameArguments != null) {
            String profileName = nameArguments.getString("profile_name");
            if (profileName != null) {
                composer.startReplaceGroup(-81116912);
                NavHostController navController = this.navController;
                boolean navChanged = composer.changedInstance(navController);
                Object navigateUpValue = composer.rememberedValue();
                // The empty sentinel is fetched once and compared against every remembered slot in
                // this method.
                Object empty = Composer.Companion.getEmpty();
                if (navChanged || navigateUpValue == empty) {
                    // Each time it is invoked, the wrapper calls navigateUp on navController.
                    NavigateUpAction2 navigateUp = new NavigateUpAction2(0, navController, NavHostController.class, "navigateUp", "navigateUp()Z", 8);
                    composer.updateRememberedValue(navigateUp);
                    navigateUpValue = navigateUp;
                }
                Function0 onNavigateUp = (Function0) navigateUpValue;
                composer.endReplaceGroup();
                SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                Long id = profileId;
                // Remembered values are matched by position, so the order of the rememberedValue
                // calls in this group must stay fixed.
                composer.startReplaceGroup(-81114408);
                boolean contextChanged = composer.changedInstance(localContext);
                // The guest action captures both objects, so a change in either the context or the
                // controller instance rebuilds it.
                boolean guestChanged = contextChanged | composer.changedInstance(navController);
                Object guestValue = composer.rememberedValue();
                if (guestChanged || guestValue == empty) {
                    guestValue = new ContextAction(2, localContext, navController);
                    composer.updateRememberedValue(guestValue);
                }
                Function0 guestAction = (Function0) guestValue;
                // The boolean from BrushBlender.isAllowed plays the role of the change checks
                // above and decides whether a new start action is built.
                boolean startChanged = BrushBlender.isAllowed(composer, -81103893, navController);
                Object startValue = composer.rememberedValue();
                if (startChanged || startValue == empty) {
                    startValue = new NavigateAction(navController, 0);
                    composer.updateRememberedValue(startValue);
                }
                Function0 openStart = (Function0) startValue;
                Navigation config = this.config;
                // The config is compared with changed, which uses equality, so an equal config
                // counts as unchanged, while the controller is compared by instance.
                boolean linkedChanged = BrushBlender.isAllowed(composer, -81100832, navController) | composer.changed(config);
                Object linkedValue = composer.rememberedValue();
                if (linkedChanged || linkedValue == empty) {
                    linkedValue = new NavigateToRouteAction(navController, config);
                    composer.updateRememberedValue(linkedValue);
                }
                Function0 openLinked = (Function0) linkedValue;
                boolean channelsChanged = BrushBlender.isAllowed(composer, -81096895, navController) | composer.changed(config);
                Object channelsValue = composer.rememberedValue();
                if (channelsChanged || channelsValue == empty) {
                    // Kind 0 makes SettingsNavigator build a channels route from a Boolean flag
                    // and a list of channel ids.
                    channelsValue = new SettingsNavigator(navController, config, 0);
                    composer.updateRememberedValue(channelsValue);
                }
                Function2 openChannels = (Function2) channelsValue;
                composer.endReplaceGroup();
                ProfileContentKt.ProfileContent(id, savedStateHandle, profileName, onNavigateUp, guestAction, openStart, openLinked, openChannels, this.profileState, null, null, composer, 0);
                return Unit.INSTANCE;
            }
        }
        throw new IllegalStateException("profile_name not provided");
    }

    public ProfileScreen(NavHostController navController, Navigation config, ProfileState profileState) {
        this.navController = navController;
        this.config = config;
        this.profileState = profileState;
    }
}
