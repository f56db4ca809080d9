package app.player;

import app.navigation.Navigation;
import app.navigation.Screen;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.compose.animation.core.Transition;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.media3.ui.AspectRatioFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 builds the video view, kind 1 opens the TV guide for a channel, and any other kind
 * applies the state's value to a graphics layer's scale.
 */
public final class PlayerViewLambda implements Function1 {
    public final int kind;
    public final Object owner;

    public PlayerViewLambda(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        Context context;
        switch (this.kind) {
            case 0:
                context = (Context) p1;
                Intrinsics.checkNotNullParameter(context, "context");
                ViewGroup frameLayout = new AspectRatioFrameLayout(context, null);
                SurfaceView surfaceView = new SurfaceView(context);
                frameLayout.addView(surfaceView);
                // Unlike SurfaceViewFactory, keep-screen-on is not set here. The surface goes to
                // the owner callback.
                surfaceView.setSecure(true);
                ((Function1) this.owner).invoke(surfaceView);
                return frameLayout;
            case 1:
                Long channelId = (Long) p1;
                Screen.TvGuide tvGuide = Screen.TvGuide.INSTANCE;
                Navigation root = Navigation.Start.INSTANCE;
                tvGuide.getClass();
                Intrinsics.checkNotNullParameter(root, "root");
                StringBuilder sb = new StringBuilder();
                sb.append(root.route);
                // The root is always the main graph's (Start). Route "start" and id 42 give
                // "start/tvGuide?channel_id=42", and a null id appends "null".
                sb.append("/tvGuide?channel_id=" + channelId);
                String path = sb.toString();
                ((Function1) this.owner).invoke(path);
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) p1;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                Transition.TransitionAnimationState state = (Transition.TransitionAnimationState) this.owner;
                // The state's value is read twice, so scaleX and scaleY receive the same value
                // unless it changes between the reads.
                graphicsLayer.setScaleX(((Number) state.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
