package app.player.screen;

import Z.E0_2;

import eu.obvano.mobile.player.PlayerService;

import app.player.BrightnessManager;
import app.util4.CustomerSource;
import app.data.VendorCache;
import playback.ControlsState;

/**
 * Holds the arguments of one PlayerScreen.show call so that k can run it again with a given
 * composer.
 */
public final class PlayerScreenContent implements kc.p_2 {
    public final BrightnessManager brightnessManager;
    public final PlayerService playerService;
    public final ControlsState controls;
    public final kc.a_2 onBack;
    public final kc.p_2 onPrimaryClick;
    public final kc.p_2 onSecondaryClick;
    public final kc.l_2 onSwipe;
    public final kc.l_2 onTap;
    public final kc.p_2 onRetry;
    public final kc.l_2 onProgress;
    public final kc.l_2 onScrub;
    public final kc.l_2 onChapter;
    public final kc.l_2 onQuality;
    public final kc.l_2 onEpisode;
    public final androidx.compose.ui.e_2 modifier;
    public final boolean isLandscape;
    public final CustomerSource sheet;
    public final VendorCache trackSelector;

    /**
     * Several parameters share a type (kc.l_2 and kc.p_2). Reordering them still compiles but
     * routes events to the wrong callback, so keep this order matching show and k.
     */
    public PlayerScreenContent(
            BrightnessManager brightnessManager,
            PlayerService playerService,
            ControlsState controls,
            kc.a_2 onBack,
            kc.p_2 onPrimaryClick,
            kc.p_2 onSecondaryClick,
            kc.l_2 onSwipe,
            kc.l_2 onTap,
            kc.p_2 onRetry,
            kc.l_2 onProgress,
            kc.l_2 onScrub,
            kc.l_2 onChapter,
            kc.l_2 onQuality,
            kc.l_2 onEpisode,
            androidx.compose.ui.e_2 modifier,
            boolean isLandscape,
            CustomerSource sheet,
            VendorCache trackSelector,
            int i) {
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

    @Override
    public final Object k(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // obj2 is read but ignored. The flag value is always E0_2.c(1), not taken from obj2 or a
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
                (Z.i_2) obj,
                E0_2.c(1));
        return Xb.y_2.a;
    }
}
