/*
 * Lazy-list item body that puts a spacer above a SectionRow whose content is
 * ProfileSectionContent. That content is built from the captured profile snapshot, the live
 * devices state, the add-profile callback, the saved-state handle and the save callback.
 */
package profile.ui;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.SavedStateHandle;
import app.state.DevicesState;
import app.ui3.SectionsKt;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileItemContent implements Function3 {
    /**
     * Handed on to the load action, which writes profile keys into it when a PIN is present.
     */
    final /* synthetic */ SavedStateHandle $savedStateHandle;
    final /* synthetic */ Function0<Unit> $onAddProfile;
    final /* synthetic */ Function3<String, String, String, Unit> $onProfileSaved;
    /**
     * Snapshot value fixed when this item was built; the section reads its loading flag for
     * display.
     */
    final /* synthetic */ ProfileState $profileState;
    /**
     * Live holder whose current value the click action reads at the moment of the click, not at
     * construction.
     */
    final /* synthetic */ DevicesState<ProfileState> $state;

    public ProfileItemContent(ProfileState $profileState, DevicesState<ProfileState> $state, Function0<Unit> $onAddProfile, SavedStateHandle $savedStateHandle, Function3<? super String, ? super String, ? super String, Unit> $onProfileSaved) {
        this.$profileState = $profileState;
        this.$state = $state;
        this.$onAddProfile = $onAddProfile;
        this.$savedStateHandle = $savedStateHandle;
        // Unchecked cast from the wildcard type; the callback is only ever invoked with three
        // strings.
        this.$onProfileSaved = (Function3<String, String, String, Unit>) $onProfileSaved;
    }

    @Override
    public final Object invoke(Object $this$item, Object p1, Object p2) {
        LazyItemScope lazyItemScope = (LazyItemScope) $this$item;
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skipping happens only when bit 0 is clear, bit 4 is set and the composer allows it; the
        // previous spacer and row are then reused.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // 16 is passed to ComposeBridge.height, separating this item from the one above.
        SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, 16), composer, 0);
        // The remembered lambda is updated each run with a new ProfileSectionContent, so the row
        // uses the latest captured values.
        SectionsKt.SectionRow(null, null, null, ComposableLambdaKt.rememberComposableLambda(612711387, true, new ProfileSectionContent(this.$profileState, this.$state, this.$onAddProfile, this.$savedStateHandle, this.$onProfileSaved), composer, 54), composer, 3072, 7);
        return Unit.INSTANCE;
    }
}
