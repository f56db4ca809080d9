/*
 * Lazy-list item body that gives the captured profile list to SectionList. Each row is drawn by a
 * ProfileRowContent built from the selection callback, the devices state, the saved-state handle
 * and the save callback.
 */
package profile.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.SavedStateHandle;
import app.state.DevicesState;
import app.ui3.SectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import profiles.ProfileItem;
import profiles.ProfileRowContent;

import java.util.List;

public final class ProfileListContent implements Function3 {
    /**
     * Passed to SectionList as is; this class neither copies nor filters it.
     */
    final /* synthetic */ List<ProfileItem> $profiles;
    /**
     * Receives a Long and a String; the row content decides when it is called.
     */
    final /* synthetic */ Function2<Long, String, Unit> $onProfileSelected;
    final /* synthetic */ SavedStateHandle $savedStateHandle;
    final /* synthetic */ Function3<String, String, String, Unit> $onProfileSaved;
    /**
     * Live devices state handed to every row rather than read here, so rows can read its value
     * when they act.
     */
    final /* synthetic */ DevicesState<ProfileState> $profileState;

    public ProfileListContent(List<ProfileItem> $profiles, DevicesState<ProfileState> $profileState, Function2<? super Long, ? super String, Unit> $onProfileSelected, SavedStateHandle $savedStateHandle, Function3<? super String, ? super String, ? super String, Unit> $onProfileSaved) {
        this.$profiles = $profiles;
        this.$profileState = $profileState;
        // Unchecked casts from the wildcard types; the callbacks are stored under their exact
        // parameter types.
        this.$onProfileSelected = (Function2<Long, String, Unit>) $onProfileSelected;
        this.$savedStateHandle = $savedStateHandle;
        this.$onProfileSaved = (Function3<String, String, String, Unit>) $onProfileSaved;
    }

    @Override
    public final Object invoke(Object $this$item, Object p1, Object p2) {
        LazyItemScope lazyItemScope = (LazyItemScope) $this$item;
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();
        // Throws if the LazyItemScope receiver is null; the scope is otherwise unused.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skipping happens only when bit 0 is clear, bit 4 is set and the composer allows it,
        // reusing the previous list.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // rememberComposableLambda keeps one row lambda at this position and updates it with the
        // fresh ProfileRowContent each run, so rows see current callbacks.
        SectionsKt.SectionList(this.$profiles, null, null, ComposableLambdaKt.rememberComposableLambda(-52648144, true, new ProfileRowContent(1, this.$onProfileSelected, this.$profileState, this.$savedStateHandle, this.$onProfileSaved), composer, 54), composer, 24576, 14);
        return Unit.INSTANCE;
    }
}
