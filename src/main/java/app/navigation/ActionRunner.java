/*
 * Runs one of three deferred actions chosen by kind: kinds 0 and 1 build a route string from the
 * stored playback or record argument and navigate the stored controller to it, and any other kind
 * first calls the stored callback, then gives the player model a copy of its source info with the
 * first field set to true and quality and mobile-data flag kept.
 */
package app.navigation;

import androidx.navigation.NavController;
import app.util4.PlayerModel;
import app.util4.SourceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;        // NavHostController for kinds 0 and 1, a callback otherwise
    public final Object playerService; // Navigation.Playback for kind 0, Navigation.Record for kind 1, PlayerModel otherwise

    public ActionRunner(int kind, Object target, Object playerService) {
        this.kind = kind;
        this.target = target;
        this.playerService = playerService;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String route = RouteBuilders.PlaybackRoute.INSTANCE.build((Navigation.Playback)this.playerService);
                ((NavController)this.target).navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 1: {
                String route = RouteBuilders.RecordRoute.INSTANCE.build((Navigation.Record)this.playerService);
                ((NavController)this.target).navigate(route, null, null);
                return Unit.INSTANCE;
            }
            default: {
                ((Function0)this.target).invoke();
                PlayerModel model = (PlayerModel)this.playerService;
                SourceInfo info = model.sourceInfo;
                // The callback runs before this update, so anything it reads from the model still
                // sees the old source info; a kind other than 0 or 1 whose fields are not a
                // callback and a PlayerModel fails here with ClassCastException.
                model.update(info.copy(true, info.quality, info.mobileDataAllowed));
                return Unit.INSTANCE;
            }
        }
    }
}
