/*
 * Adapts the saved-list scaffold's body slot, a composable function of composer and change flags,
 * into a call to SavedScreen with callbacks captured at construction. Two no-op lambdas fill
 * SavedScreen's first two parameters. After them, the schedule, message, progress, item, navigate
 * and search callbacks follow in that order.
 */
package app.saved;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import app.model.ContentType;
import app.navigation.NameStringAction;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The saved-list scaffold's body (ScreenScaffoldContent): the Saved screen with the captured
 * callbacks: play, the message, the detail, the genre page, the web page and the deep link. Its
 * callers give no account or search callback, so the header's two buttons do nothing here; the
 * lifecycle, the stream selection, the message action, back and the visibility are kept as given.
 */
public final class SavedListBody extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * All fields are public and final, so the body always uses the values given at construction;
     * changing a callback means building a new body.
     */
    public final Lifecycle lifecycle;
    public final Function3<String, Long, ContentType, Unit> onStreamSelect;
    public final Function2<Long, ContentType, Unit> onProgressChange;
    public final Function2<Long, String, Unit> onItemSelect;
    public final Function1<String, Unit> onSearchQuery;
    public final Function2<String, String, Unit> onNavigate;
    public final Function1<String, Unit> onMessage;
    public final Function3<Long, ContentType, Date, Unit> onScheduleSelect;
    public final NameStringAction dateFormatter;
    public final Function0<Unit> onBack;
    public final MutableState isVisible;

    public SavedListBody(Lifecycle lifecycle, Function3 onStreamSelect, Function2 onProgressChange, Function2 onItemSelect,
            Function1 onSearchQuery, Function2 onNavigate, Function1 onMessage, Function3 onScheduleSelect,
            NameStringAction dateFormatter, Function0 onBack, MutableState isVisible) {
        // Arity 2 matches the composer-and-flags body that the scaffold calls.
        super(2);
        this.lifecycle = lifecycle;
        this.onStreamSelect = onStreamSelect;
        this.onProgressChange = onProgressChange;
        this.onItemSelect = onItemSelect;
        this.onSearchQuery = onSearchQuery;
        this.onNavigate = onNavigate;
        this.onMessage = onMessage;
        this.onScheduleSelect = onScheduleSelect;
        this.dateFormatter = dateFormatter;
        this.onBack = onBack;
        this.isVisible = isVisible;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // A single no-op instance fills both unused slots. It returns Unit so that it fits
        // Function0<Unit>.
        Function0<Unit> none = () -> Unit.INSTANCE;
        // The composer received from the scaffold is passed on, so SavedScreen takes part in the
        // same composition.
        SavedScreenKt.SavedScreen(none, none, onScheduleSelect, onMessage, onProgressChange, onItemSelect, onNavigate,
                onSearchQuery, composer, 0);
        return Unit.INSTANCE;
    }
}
