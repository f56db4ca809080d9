package app.navigation;

import app.util4.PlayerModel;
import app.util4.SourceInfo;

/**
 * Kinds 0 and 1 navigate to a route built from a Playback or Record value. Any other kind runs the
 * callback and then updates the player model.
 */
public final class ActionRunner implements kc.a_2 {
    public final int kind;
    public final Object target;        // O3.P_2 for kinds 0 and 1, a callback otherwise
    public final Object playerService; // Navigation.Playback for kind 0, Navigation.Record for kind 1, PlayerModel otherwise

    public ActionRunner(int kind, Object target, Object playerService) {
        this.kind = kind;
        this.target = target;
        this.playerService = playerService;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0: {
                String route = RouteBuilders.PlaybackRoute.INSTANCE.build((Navigation.Playback)this.playerService);
                O3.k_2.t((O3.P_2)this.target, route, null, 6);
                return Xb.y_2.a;
            }
            case 1: {
                String route = RouteBuilders.RecordRoute.INSTANCE.build((Navigation.Record)this.playerService);
                O3.k_2.t((O3.P_2)this.target, route, null, 6);
                return Xb.y_2.a;
            }
            default: {
                ((kc.a_2)this.target).c();
                PlayerModel model = (PlayerModel)this.playerService;
                model.update(SourceInfo.copy(model.info, true, null, 2));
                return Xb.y_2.a;
            }
        }
    }
}
