/*
 * Serves two unrelated callbacks chosen by kind. Kind 0 is a DisposableEffect body that attaches a
 * listener to PlayerControls, and any other value configures a navigation deep link. data and
 * other hold different types for each kind and are cast directly, so a kind that does not match
 * its data throws ClassCastException.
 */
package app.player;

import app.navigation.Navigation;
import app.player3.PlayerControls;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.navigation.NavDeepLinkDslBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EffectOrDeepLinkLambda implements Function1 {
    public final int kind;
    public final Object data;
    public final Object other;

    public EffectOrDeepLinkLambda(int kind, Object data, Object other) {
        this.kind = kind;
        this.data = data;
        this.other = other;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p1;
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                AdapterListenerDelegate listener = new AdapterListenerDelegate((MutableFloatState) other);
                PlayerControls playerControls = (PlayerControls) this.data;
                // The listener wraps the given float state. The returned ReleaseAction holds both
                // the controls and this same listener instance, and Compose disposes it when the
                // effect leaves or its keys change.
                playerControls.addListener(listener);
                return new ReleaseAction(0, playerControls, listener);
            default:
                NavDeepLinkDslBuilder builder = (NavDeepLinkDslBuilder) p1;
                Intrinsics.checkNotNullParameter(builder, "$this$navDeepLink");
                String screenRoute = ((Navigation) other).route;
                // The pieces are joined with no separator. A prefix "P" and route "home" give
                // "Phome/genre/vod/{genre_id}", with {genre_id} left as the deep link's argument
                // placeholder.
                builder.setUriPattern(((String) data) + screenRoute + "/genre/vod/{genre_id}");
                return Unit.INSTANCE;
        }
    }
}
