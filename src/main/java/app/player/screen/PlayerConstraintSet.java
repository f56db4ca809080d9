package app.player.screen;

import app.navigation.NavigationLambda;
import app.navigation.NavigationAnchorLambda;
import app.data.dao.DaoDispatchFunction1;
import tvguide.TvGuideLambda;
import tvguide.ChannelLambda;
import anchors.AnchorLambda;

/**
 * Builds the player layout references by name and picks rules by isLive first, then by isWide.
 */
public final class PlayerConstraintSet implements kc.l_2 {
    public final boolean isLive;
    public final boolean isWide;

    public PlayerConstraintSet(boolean isLive, boolean isWide) {
        this.isLive = isLive;
        this.isWide = isWide;
    }

    @Override
    public final Object a(Object obj) {
        l1.j_2 scope = (l1.j_2) obj;
        lc.l_2.g(scope, "$this$ConstraintSet");
        l1.d_2 video = new l1.d_2("video");
        l1.d_2 progress = new l1.d_2("progress");
        l1.d_2 divider = new l1.d_2("divider");
        l1.d_2 content = new l1.d_2("content");
        boolean live = this.isLive;
        boolean wide = this.isWide;
        // Progress and divider are only constrained when isLive is false
        if (live) {
            if (wide) {
                scope.a(video, new TvGuideLambda(2));
                scope.a(content, new ContentConstraints(video));
            } else {
                scope.a(video, new NavigationLambda(3));
                scope.a(content, new AnchorLambda(video, 2));
            }
        } else {
            scope.a(video, new NavigationAnchorLambda(progress, 3));
            // Here content depends on both video and progress, which is why progress is also
            // constrained in this branch.
            scope.a(content, new DaoDispatchFunction1(1, video, progress));
            scope.a(progress, new ChannelLambda(3));
            scope.a(divider, new DividerConstraints(video));
        }
        return Xb.y_2.a;
    }
}
