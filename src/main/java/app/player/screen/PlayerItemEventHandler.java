/*
 * Three-argument callback that passes an item id, its ContentType and a Date on to
 * PlayerService.play.
 */
package app.player.screen;

import eu.obvano.mobile.player.PlayerService;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.model.ContentType;

import java.util.Date;

public final class PlayerItemEventHandler implements Function3<Object, Object, Object, Object> {

    public final PlayerService playerService;

    public PlayerItemEventHandler(PlayerService playerService) {
        this.playerService = playerService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long longValue = ((Number) obj).longValue();
        ContentType contentType = (ContentType) obj2;
        Date date = (Date) obj3;
        // Only the type is checked for null; a null Date is passed on to play as it is.
        Intrinsics.checkNotNullParameter(contentType, "itemType");
        PlayerService playerService = this.playerService;
        // With no service, nothing plays and the call still returns Unit.
        if (playerService != null) {
            playerService.play(longValue, contentType, date);
        }
        return Unit.INSTANCE;
    }
}
