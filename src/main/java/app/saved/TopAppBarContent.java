/*
 * Slot content for a top app bar row: two IconButtons, the first calling navigateUp with
 * TopBarIcons.NavigationIcon and the second calling onAction with TopBarIcons.Actions.
 */
package app.saved;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarContent implements Function3 {
    public final Function0<Unit> navigateUp;
    public final Function0<Unit> onAction;

    public TopAppBarContent(Function0<Unit> navigateUp, Function0<Unit> onAction) {
        this.navigateUp = navigateUp;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope SmallTitleTopAppBar = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(SmallTitleTopAppBar, "$this$SmallTitleTopAppBar");
        // 17 keeps bit 0 and bit 4. The content skips when bit 0 is clear and bit 4 is set, for
        // example changed 16 or 48, and the composer allows skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function2 navigationIcon = TopBarIcons.NavigationIcon;
            // The last argument, 14, marks the second to fourth parameters as defaulted, so the
            // null, false and null passed there give way to IconButton's own defaults.
            IconButtonKt.IconButton(this.navigateUp, null, false, null, navigationIcon, composer, 24576, 14);
            Function2 actions = TopBarIcons.Actions;
            IconButtonKt.IconButton(this.onAction, null, false, null, actions, composer, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
