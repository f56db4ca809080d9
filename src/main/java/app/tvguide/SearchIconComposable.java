package app.tvguide;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.Composer;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A singleton with no fields that draws one fixed icon. When the masked flags equal 2 and
 * the composer is skipping, it draws nothing.
 */
public final class SearchIconComposable implements Function2 {
    public static final SearchIconComposable instance = new SearchIconComposable();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        if (((((Number) p1).intValue() & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeBridge.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), null, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
