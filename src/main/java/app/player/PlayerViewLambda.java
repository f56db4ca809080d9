package app.player;

import app.navigation.Navigation;
import app.navigation.Screen;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.media3.ui.AspectRatioFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 builds the video view, kind 1 opens the TV guide for a channel, and any other kind
 * applies state.F to a graphics layer.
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
                Navigation root = Navigation.NavigationRoute.INSTANCE;
                tvGuide.getClass();
                Intrinsics.checkNotNullParameter(root, "root");
                StringBuilder sb = new StringBuilder();
                sb.append(root.route);
                // The root is always NavigationRoute. Route "main" and id 42 give
                // "main/tvGuide?channel_id=42", and a null id appends "null".
                sb.append("/tvGuide?channel_id=" + channelId);
                String path = sb.toString();
                ((Function1) this.owner).invoke(path);
                return Unit.INSTANCE;
            default:
                s0.P_2 graphicsLayer = (s0.P_2) p1;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                A.F0_2.d_2 state = (A.F0_2.d_2) this.owner;
                // state.F is read twice, so i and h receive the same value unless it changes
                // between the reads.
                graphicsLayer.i(((Number) state.F.getValue()).floatValue());
                graphicsLayer.h(((Number) state.F.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
