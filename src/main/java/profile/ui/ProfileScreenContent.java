/*
 * Scaffold body for the profile screen. It reads the current ProfileState, sizes and pads a
 * LazyColumn whose items come from a remembered ProfileScreenList, then emits either a progress
 * indicator or an error message after the list, depending on the devices state's subtype. The list
 * is composed in every state; only the trailing element varies.
 */
package profile.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.lifecycle.SavedStateHandle;
import app.state.DevicesState;
import app.ui3.BoxDimensions;
import app.ui3.ErrorMessageKt;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProfileScreenContent implements Function3 {
    final /* synthetic */ DevicesState<ProfileState> $profileState;
    final /* synthetic */ SavedStateHandle $savedStateHandle;
    final /* synthetic */ Function3<String, String, String, Unit> $onProfileSaved;
    final /* synthetic */ Function0<Unit> $onAddProfile;
    final /* synthetic */ Function0<Unit> $onBack;
    final /* synthetic */ Function2<Long, String, Unit> $onProfileSelected;

    public ProfileScreenContent(DevicesState<ProfileState> $profileState, Function2<? super Long, ? super String, Unit> $onProfileSelected, SavedStateHandle $savedStateHandle, Function3<? super String, ? super String, ? super String, Unit> $onProfileSaved, Function0<Unit> $onAddProfile, Function0<Unit> $onBack) {
        this.$profileState = $profileState;
        this.$onProfileSelected = (Function2<Long, String, Unit>) $onProfileSelected;
        this.$savedStateHandle = $savedStateHandle;
        this.$onProfileSaved = (Function3<String, String, String, Unit>) $onProfileSaved;
        this.$onAddProfile = $onAddProfile;
        this.$onBack = $onBack;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        BoxDimensions boxDimensions = (BoxDimensions) p0;
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();
        // Throws if the scaffold's BoxDimensions receiver is null.
        Intrinsics.checkNotNullParameter(boxDimensions, "$this$ScreenScaffold");
        // When bits 1 to 2 are still zero, the receiver is compared, by instance if bit 3 is set
        // and by value otherwise, adding 4 if it changed or 2 if not. Skipping then needs bits 0,
        // 1 and 4 to read 18. Example: i = 16 with an unchanged receiver gives 18, 18 & 19 = 18,
        // and the body is skipped if the composer allows.
        if ((((i & 6) == 0 ? i | (((i & 8) == 0 ? composer.changed(boxDimensions) : composer.changedInstance(boxDimensions)) ? 4 : 2) : i) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DevicesState<ProfileState> $this$strictScreenState = this.$profileState;
        // The value is read once and that snapshot drives both the list items and the empty-list
        // check below.
        ProfileState profileState = $this$strictScreenState.getValue();
        // A null state value yields an empty list, so the LazyColumn still composes with no
        // profile items.
        List profileItems = profileState != null ? profileState.profiles : CollectionsKt.emptyList();

        float padding = 16;
        // 16 on every side is combined with the value taken from the receiver's getShape().
        PaddingValues paddingValues = ComposeBridge.combinePadding(ComposeBridge.paddingValues(padding, padding, padding, padding), boxDimensions.getShape(), composer, 0);
        Modifier.Companion none = Modifier.Companion;
        // Fills all available space and is tagged for UI tests to find.
        Modifier listModifier = TestTagKt.testTag(SizeKt.fillMaxSize(none, 1.0F), "list_profiles");

        composer.startReplaceGroup(-358473148);
        // changedInstance compares by identity, so a new list instance rebuilds the content even
        // if its elements are equal. All six checks run because | does not short-circuit.
        boolean changed$iv = composer.changedInstance(profileItems) | composer.changedInstance($this$strictScreenState) | composer.changed(this.$onProfileSelected) | composer.changedInstance(this.$savedStateHandle) | composer.changed(this.$onProfileSaved) | composer.changed(this.$onAddProfile);
        Object value$iv = composer.rememberedValue();
        if (changed$iv || value$iv == Composer.Companion.getEmpty()) {
            // The builder gets the live state and the items snapshot, plus the callbacks it wires
            // into rows.
            ProfileScreenList profileScreenList = new ProfileScreenList(this.$profileState, profileItems, this.$onProfileSelected, this.$savedStateHandle, this.$onProfileSaved, this.$onAddProfile);
            composer.updateRememberedValue(profileScreenList);
            value$iv = profileScreenList;
        }
        Function1 content = (Function1) value$iv;
        composer.endReplaceGroup();
        LazyDslKt.LazyColumn(listModifier, null, paddingValues, false, null, null, null, false, content, composer, 6, 250);
        // The spinner shows only in EmptyState with no items. EmptyState with cached items shows
        // only the list, and an empty list in any other non-error state shows nothing extra.
        if ($this$strictScreenState instanceof DevicesState.EmptyState && profileItems.isEmpty()) {
            composer.startReplaceGroup(-358409011);
            ComposeBridge.progressIndicator(TestTagKt.testTag(none, "progress_indicator"), composer, 0);
            composer.endReplaceGroup();
        } else if ($this$strictScreenState instanceof DevicesState.ErrorState) {
            composer.startReplaceGroup(1774395064);
            DevicesState.ErrorState errorState = (DevicesState.ErrorState) $this$strictScreenState;
            Modifier modifier = TestTagKt.testTag(none, "screen_error");
            // The error's exception is shown along with onBack and a tagged modifier.
            ErrorMessageKt.ThrowableErrorMessage(errorState.getException(), this.$onBack, modifier, composer, 384, 8);
            composer.endReplaceGroup();
        } else {
            // An empty group keeps each branch in its own keyed group, so switching between
            // spinner, error and nothing replaces just that group.
            composer.startReplaceGroup(1774589899);
            composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
