/*
 * Section body that draws a single add-profile item. It passes the snapshot's loading flag and a
 * remembered ProfileLoadAction to FindAllDownloadInfoCallable.AddProfileItem. The action reads the
 * live devices state when clicked, while loading comes from the ProfileState captured when this
 * object was built.
 */
package profile.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.SavedStateHandle;
import app.state.DevicesState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSectionContent implements Function3 {
    final /* synthetic */ SavedStateHandle $savedStateHandle;
    final /* synthetic */ Function0<Unit> $onAddProfile;
    final /* synthetic */ Function3<String, String, String, Unit> $onProfileSaved;
    /**
     * Snapshot read on every run for its loading flag; it must be non-null, or reading loading
     * throws.
     */
    final /* synthetic */ ProfileState $profileState;
    /**
     * Live holder the load action reads at click time to find the current profile and its PIN.
     */
    final /* synthetic */ DevicesState<ProfileState> $state;

    public ProfileSectionContent(ProfileState $profileState, DevicesState<ProfileState> $state, Function0<Unit> $onAddProfile, SavedStateHandle $savedStateHandle, Function3<? super String, ? super String, ? super String, Unit> $onProfileSaved) {
        this.$profileState = $profileState;
        this.$state = $state;
        this.$onAddProfile = $onAddProfile;
        this.$savedStateHandle = $savedStateHandle;
        // Unchecked cast from the wildcard type; the callback later receives the PIN, image and
        // name strings.
        this.$onProfileSaved = (Function3<String, String, String, Unit>) $onProfileSaved;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ColumnScope sectionScope = (ColumnScope) p0;
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Throws if the ColumnScope receiver is null.
        Intrinsics.checkNotNullParameter(sectionScope, "$this$SubmenuSection");
        // Skipping happens only when bit 0 is clear, bit 4 is set and the composer allows it,
        // reusing the previous item.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProfileState profileState = this.$profileState;
            composer.startReplaceGroup(669704076);
            // The snapshot is not among the keys because the action never reads it; only the four
            // values the action captures can trigger a rebuild.
            boolean changed$iv = composer.changedInstance(this.$state) | composer.changed(this.$onAddProfile) | composer.changedInstance(this.$savedStateHandle) | composer.changed(this.$onProfileSaved);
            Object value$iv = composer.rememberedValue();
            if (changed$iv || value$iv == Composer.Companion.getEmpty()) {
                // onAddProfile becomes the action's fallback, called when the current profile has
                // no PIN.
                value$iv = new ProfileLoadAction(this.$state, this.$onAddProfile, this.$savedStateHandle, this.$onProfileSaved);
                composer.updateRememberedValue(value$iv);
            }
            Function0 it = (Function0) value$iv;
            composer.endReplaceGroup();
            // The item gets 0 flags, a null third argument, the remembered click action and the
            // snapshot's loading flag.
            FindAllDownloadInfoCallable.AddProfileItem(0, composer, null, it, profileState.loading);
        }
        return Unit.INSTANCE;
    }
}
