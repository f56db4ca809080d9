package composables;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import app.login.LoginDestinationHandler;
import com.google.accompanist.navigation.material.BottomSheetNavigator;
import com.google.accompanist.navigation.material.BottomSheetNavigatorKt;
import app.navigation.NavigationSetup;
import app.session.ClientInfo;
import eu.obvano.mobile.ui.AppScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * The UI root: one NavHostController for the whole app, the nav host built on it, and the deep
 * link the activity was opened with, followed once the main graph shows (AppScaffold).
 */
public final class NonFatalEvent {
    private NonFatalEvent() {
    }

    /**
     * openUrl and share are the activity's handlers, handed to the nav host as they are.
     */
    public static final void show(Uri uri, Function1 openUrl, Function1 share, Composer composer, int changed) {
        Composer restartable = composer.startRestartGroup(-1212483920);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartable.changed(uri) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartable.changedInstance(openUrl) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartable.changedInstance(share) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && restartable.getSkipping()) {
            restartable.skipToGroupEnd();
        } else {
            // The controller's navigators take the bottom sheets too (accompanist's, the sheet routes').
            BottomSheetNavigator sheets = BottomSheetNavigatorKt.rememberBottomSheetNavigator(null, restartable, 0, 1);
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[] {sheets}, restartable, 0);
            Scope koinScope = KoinApplicationKt.currentKoinScope(restartable, 0);

            // One handler per composition tree, so the login flow keeps its destination across
            // recompositions.
            restartable.startReplaceGroup(-1212470127);
            Object handler = restartable.rememberedValue();
            if (handler == Composer.Companion.getEmpty()) {
                handler = new LoginDestinationHandler();
                restartable.updateRememberedValue(handler);
            }
            LoginDestinationHandler loginDestinationHandler = (LoginDestinationHandler) handler;
            restartable.endReplaceGroup();

            ClientInfo clientInfo = (ClientInfo) koinScope.getOrNull(JvmClassMappingKt.getKotlinClass(ClientInfo.class), null, null);

            // The scaffold holds the nav host; no portal yet: the nav host starts in the login graph.
            // The deep link is followed there once the main graph shows.
            AppScaffoldKt.AppScaffold(navController, loginDestinationHandler, openUrl, share, clientInfo, uri, restartable, 0);
        }
        ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Restart(uri, openUrl, share, changed));
        }
    }

    /** Restart lambda: repeats the call with the same arguments. */
    static final class Restart implements Function2<Composer, Integer, Unit> {
        final Uri uri;
        final Function1 openUrl;
        final Function1 share;
        final int changed;

        Restart(Uri uri, Function1 openUrl, Function1 share, int changed) {
            this.uri = uri;
            this.openUrl = openUrl;
            this.share = share;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer flags) {
            show(uri, openUrl, share, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }
}
