/*
 * Fills the body of a ScreenScaffold. It reads the current lifecycle from the local lifecycle
 * owner and builds a full-size modifier padded by the scaffold's content padding. It wraps a
 * SavedListBody holding that lifecycle and every stored callback in a remembered composable
 * lambda. ScaffoldLayout.layout then places that lambda with the stored snackbar host state. The
 * class only carries its constructor values through and adds no behaviour to the callbacks.
 */
package app.saved;

import cards.ScreenScaffoldScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import app.model.ContentType;
import app.navigation.NameStringAction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import scaffold.ScaffoldLayout;

import java.util.Date;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenScaffoldContent implements Function3 {
    public final NameStringAction $dateFormatter;
    public final Function0<Unit> $onBack;
    public final Function3<String, Long, ContentType, Unit> $onStreamSelect;
    public final Function1<String, Unit> $onSearchQuery;
    public final Function2<Long, ContentType, Unit> $onProgressChange;
    public final Function1<String, Unit> $onMessage;
    public final Function2<String, String, Unit> $onNavigate;
    public final Function3<Long, ContentType, Date, Unit> $onScheduleSelect;
    public final Function2<Long, String, Unit> $onItemSelect;
    /**
     * Passed to SavedListBody as it is; this class never reads or writes it.
     */
    public final MutableState $isVisible;
    public final SnackbarHostState $snackbarHostState;

    public ScreenScaffoldContent(SnackbarHostState snackbarHostState, Function3 onStreamSelect, Function2 onProgressChange,
            Function2 onItemSelect, Function1 onSearchQuery, Function2 onNavigate, Function1 onMessage,
            Function3 onScheduleSelect, NameStringAction dateFormatter, Function0 onBack, MutableState isVisible) {
        this.$snackbarHostState = snackbarHostState;
        this.$onStreamSelect = onStreamSelect;
        this.$onProgressChange = onProgressChange;
        this.$onItemSelect = onItemSelect;
        this.$onSearchQuery = onSearchQuery;
        this.$onNavigate = onNavigate;
        this.$onMessage = onMessage;
        this.$onScheduleSelect = onScheduleSelect;
        this.$dateFormatter = dateFormatter;
        this.$onBack = onBack;
        this.$isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScreenScaffoldScope scope = (ScreenScaffoldScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ScreenScaffold");
        // When mask 8 is set the scope is compared by instance, otherwise with changed(), and the
        // result records 4 or 2. Drawing is skipped when bit 1 is clear, bit 16 is set and the
        // scope reads unchanged.
        if ((((changed & 6) == 0
                ? changed | (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2)
                : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the owner through consume ties this content to the composition local, so a
            // different owner causes recomposition.
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            // fillMaxSize at fraction 1.0 takes all the space, and the padding keeps the content
            // inside the scaffold's content padding.
            Modifier modifier = PaddingKt.padding(
                    SizeKt.fillMaxSize(Modifier.Companion, 1.0f), scope.getContentPadding());
            NameStringAction dateFormatter = $dateFormatter;
            Function0<Unit> onBack = $onBack;
            MutableState isVisible = $isVisible;
            Function3<String, Long, ContentType, Unit> onStreamSelect = $onStreamSelect;
            Function2<Long, ContentType, Unit> onProgressChange = $onProgressChange;
            Function2<Long, String, Unit> onItemSelect = $onItemSelect;
            Function1<String, Unit> onSearchQuery = $onSearchQuery;
            Function2<String, String, Unit> onNavigate = $onNavigate;
            Function1<String, Unit> onMessage = $onMessage;
            Function3<Long, ContentType, Date, Unit> onScheduleSelect = $onScheduleSelect;
            // rememberComposableLambda keeps one lambda under this key and swaps in the new
            // SavedListBody each pass. The lambda identity stays stable while its captured
            // callbacks stay current.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(877741982, true,
                    new SavedListBody(lifecycle, onStreamSelect, onProgressChange, onItemSelect, onSearchQuery, onNavigate,
                            onMessage, onScheduleSelect, dateFormatter, onBack, isVisible), composer, 54);
            // Only the snackbar host state, modifier and content come from this pass. The other
            // arguments are fixed constants, nulls or false.
            ScaffoldLayout.layout(0.0F, 1, 0x6000, 8172, null, null, null, null, $snackbarHostState, null, composer, modifier, content, null, false);
        }
        return Unit.INSTANCE;
    }
}
