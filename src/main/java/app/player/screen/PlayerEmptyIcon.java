package app.player.screen;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.Composer;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared composable that shows the play icon with a null content description.
 */
public final class PlayerEmptyIcon implements Function2 {

    public static final PlayerEmptyIcon INSTANCE = new PlayerEmptyIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The icon is emitted unless the low mask bits equal 2 and the composer can skip this
            // group.
            ComposeBridge.Icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
