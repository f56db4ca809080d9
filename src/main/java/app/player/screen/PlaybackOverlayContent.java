package app.player.screen;

import T.j0_2;

import app.util4.PlayerModel;
import app.search.ui.SearchActionRunner;

/**
 * Runs j0_2.b with a click action built from loadContent and controller.
 */
public final class PlaybackOverlayContent implements kc.p_2 {
    public final PlayerModel controller;
    public final kc.a_2<Xb.y_2> loadContent;

    public PlaybackOverlayContent(kc.a_2<Xb.y_2> loadContent, PlayerModel controller) {
        this.loadContent = loadContent;
        this.controller = controller;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        // Only y() runs when the low two bits of obj2 equal 2 (for example 6 & 3 = 2) and t() is
        // true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.t()) {
            composer.y();
        } else {
            composer.M(-97234761);
            kc.a_2<Xb.y_2> loadContent = this.loadContent;
            PlayerModel controller = this.controller;
            // The bitwise | makes both L and m always run. The runner is rebuilt if either returns
            // true or the slot is empty.
            boolean changed = composer.L(loadContent) | composer.m(controller);
            Object remembered = composer.g();
            if (changed || remembered == Z.i_2.a_2.a) {
                remembered = new SearchActionRunner(4, loadContent, controller);
                composer.E(remembered);
            }
            composer.D();
            j0_2.b((kc.a_2) remembered, null, false, null, null, null, ComposableSingletons.iconContent, composer, 805306368, 510);
        }
        return Xb.y_2.a;
    }
}
