/*
 * Builds the body of a DisposableEffect that subscribes a listener to an outside source when the
 * effect enters composition, giving the listener the callback state so that events write into it.
 * The returned result receives the source and the listener, and Compose disposes it when the
 * effect leaves composition or its keys change. Because invoke registers anew on every call, each
 * call must be paired with exactly one disposal of the result it returned.
 */
package ui.animation;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.player.screen.AutoRotateObserver;
import app.player.screen.DisposeAction;
import app.player.screen.PlaybackStateListener;
import app.player3.PlayerControls;

/**
 * Variant 0 expects SharedPreferences, 1 a ContentResolver, and anything else a PlayerControls. Each
 * returned disposer holds the source plus the same listener instance that was registered on it.
 */
public final class EffectFactory implements Function1 {
    public final int variant;
    public final Object source;
    public final MutableState callback;

    public EffectFactory(Object source, MutableState callback, int variant) {
        this.variant = variant;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object it) {
        int variant = this.variant;
        DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) it;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                // SharedPreferences keeps registered listeners only weakly, so the returned
                // disposer's reference to this listener is what keeps it reachable while the
                // effect lasts.
                LargeCardsPreferenceListener largeCardsPreferenceListener = new LargeCardsPreferenceListener(this.callback);
                SharedPreferences sharedPreferences = (SharedPreferences) source;
                sharedPreferences.registerOnSharedPreferenceChangeListener(largeCardsPreferenceListener);
                // ListenerDisposer takes a numeric first argument, 1 here and 2 in the
                // ContentResolver case, together with the same source and listener that were
                // registered.
                return new ListenerDisposer(1, sharedPreferences, largeCardsPreferenceListener);
            }
            case 1: {
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                // The Handler is bound to the main looper and handed to the observer, so work it
                // posts runs on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                ContentResolver contentResolver = (ContentResolver) source;
                AutoRotateObserver observer = new AutoRotateObserver(this.callback, contentResolver, handler);
                // Only the auto-rotate setting's URI is watched; notifyForDescendants is false, so
                // changes to URIs below it are not reported.
                contentResolver.registerContentObserver(Settings.System.getUriFor("accelerometer_rotation"), false, observer);
                return new ListenerDisposer(2, contentResolver, observer);
            }
            // Used for every variant other than 0 and 1, so any other source must be a
            // PlayerControls or the cast throws.
            default: {
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                PlaybackStateListener listener = new PlaybackStateListener(this.callback);
                PlayerControls player = (PlayerControls) source;
                player.addListener(listener);
                return new DisposeAction(player, listener);
            }
        }
    }
}
