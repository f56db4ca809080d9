/*
 * Forwards every argument to PlayerScreen.show unchanged, filling in only the two dependencies
 * that the caller may leave null.
 */
package overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.data.CustomerFetcher;
import app.data.VendorCache;
import app.player.BrightnessManager;
import app.player.screen.PlayerScreen;
import app.util4.CustomerSource;
import app.util4.DefaultCustomerSource;
import eu.obvano.mobile.player.PlayerService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.koin.java.KoinJavaComponent;
import playback.ControlsState;

/**
 * The player over the scaffold (PlayerScreenContent draws it above the main content unless the
 * sheet is dismissed): the player screen (PlayerScreen.show, its arguments in the order its restart
 * lambda repeats them) with the scaffold's callbacks. A missing customer source or vendor cache
 * comes from Koin, as the player route takes them.
 */
public final class PlayerOverlay {
    private PlayerOverlay() {
    }

    public static final void content(BrightnessManager settings, PlayerService service, ControlsState controls,
            Function0 onClear, Function2 onOpen, Function2 onQuery, Function1 onSelect, Function1 onDetail,
            Function2 onMenu, Function1 onNavigate, Function1 onViewModelEvent, Function1 onStateChange,
            Function1 onLink, Function1 onRoute, Modifier modifier, boolean expanded, CustomerSource customerSource,
            VendorCache vendorCache, Composer composer, int changed) {
        // The replace group wraps the remembered slot, so the same slot is found again on each
        // recomposition.
        composer.startReplaceGroup(-1403510227);
        // A customer source from the caller wins. Without one, the composer's slot is read, and on
        // first composition that slot holds Composer's Empty marker.
        Object source = customerSource != null ? customerSource : composer.rememberedValue();
        if (source == Composer.Companion.getEmpty()) {
            // The default source is built once and stored in the slot, so later recompositions
            // reuse the same instance instead of asking Koin again.
            source = new DefaultCustomerSource(KoinJavaComponent.get(CustomerFetcher.class));
            composer.updateRememberedValue(source);
        }
        composer.endReplaceGroup();
        // The vendor cache is not remembered, so without one from the caller Koin is queried on
        // every composition.
        VendorCache vendors = vendorCache != null ? vendorCache : KoinJavaComponent.get(VendorCache.class);
        // The caller's changed flags are not forwarded; both trailing ints go to PlayerScreen.show
        // as 0.
        PlayerScreen.show(settings, service, controls, onClear, onOpen, onQuery, onSelect, onDetail, onMenu, onNavigate,
                onViewModelEvent, onStateChange, onLink, onRoute, modifier, expanded, (CustomerSource) source, vendors,
                composer, 0, 0);
    }
}
