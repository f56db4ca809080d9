/*
 * Holds every argument of one PlayerScreen.show call so that call can be run again with a given
 * composer. invoke takes the composer as its first argument and replays show with the stored
 * fields in the same order.
 */
package app.player.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import eu.obvano.mobile.player.PlayerService;

import app.player.BrightnessManager;
import app.util4.CustomerSource;
import app.data.VendorCache;
import playback.ControlsState;

public final class PlayerScreenContent implements Function2 {
    /**
     * Every field is final and is set once by the constructor, so one instance always replays
     * identical arguments.
     */
    public final BrightnessManager brightnessManager;
    public final PlayerService playerService;
    public final ControlsState controls;
    public final Function0 onBack;
    public final Function2 onPrimaryClick;
    public final Function2 onSecondaryClick;
    public final Function1 onSwipe;
    public final Function1 onTap;
    public final Function2 onRetry;
    public final Function1 onProgress;
    public final Function1 onScrub;
    public final Function1 onChapter;
    public final Function1 onQuality;
    public final Function1 onEpisode;
    public final Modifier modifier;
    public final boolean isLandscape;
    public final CustomerSource sheet;
    public final VendorCache trackSelector;

    /**
     * Several parameters share a type (Function1 and Function2). Reordering them still compiles but
     * routes events to the wrong callback, so keep this order matching show and k.
     */
    public PlayerScreenContent(
            BrightnessManager brightnessManager,
            PlayerService playerService,
            ControlsState controls,
            Function0 onBack,
            Function2 onPrimaryClick,
            Function2 onSecondaryClick,
            Function1 onSwipe,
            Function1 onTap,
            Function2 onRetry,
            Function1 onProgress,
            Function1 onScrub,
            Function1 onChapter,
            Function1 onQuality,
            Function1 onEpisode,
            Modifier modifier,
            boolean isLandscape,
            CustomerSource sheet,
            VendorCache trackSelector,
            int i) {
        // Each argument is stored as given in the field of the same name. Nothing is copied or
        // checked for null here.
        this.brightnessManager = brightnessManager;
        this.playerService = playerService;
        this.controls = controls;
        this.onBack = onBack;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onSwipe = onSwipe;
        this.onTap = onTap;
        this.onRetry = onRetry;
        this.onProgress = onProgress;
        this.onScrub = onScrub;
        this.onChapter = onChapter;
        this.onQuality = onQuality;
        this.onEpisode = onEpisode;
        this.modifier = modifier;
        this.isLandscape = isLandscape;
        this.sheet = sheet;
        this.trackSelector = trackSelector;
    }

    /**
     * The flag value has only bit 0 set, which tells show not to skip its body. All the
     * per-argument bits are zero, so show compares each argument again instead of trusting earlier
     * results.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // obj2 is read but ignored. The flag value is always RecomposeScopeImplKt.updateChangedFlags(1), not taken from obj2 or a
        // stored value.
        PlayerScreen.show(
                this.brightnessManager,
                this.playerService,
                this.controls,
                this.onBack,
                this.onPrimaryClick,
                this.onSecondaryClick,
                this.onSwipe,
                this.onTap,
                this.onRetry,
                this.onProgress,
                this.onScrub,
                this.onChapter,
                this.onQuality,
                this.onEpisode,
                this.modifier,
                this.isLandscape,
                this.sheet,
                this.trackSelector,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(1),
                // The compiled screen takes a second word of changed flags for its parameters past
                // the tenth; none is known here.
                0);
        // Unit is returned because the Kotlin function interface has to give back an object.
        // Callers ignore this value.
        return Unit.INSTANCE;
    }
}
