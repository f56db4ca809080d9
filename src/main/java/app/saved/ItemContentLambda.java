package app.saved;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui3.MediaItemList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A section's header item in the recordings list: the section's title. */
public final class ItemContentLambda implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final MediaItemList section;
    public final MutableState sectionState;

    public ItemContentLambda(MediaItemList section, MutableState sectionState) {
        this.section = section;
        this.sectionState = sectionState;
    }

    @Override
    public Unit invoke(LazyItemScope item, Composer composer, Integer changed) {
        RecordingsScreenKt.RecordingsSectionTitle(section.title, composer, 0);
        return Unit.INSTANCE;
    }
}
