/*
 * Draws the age restriction options field as one lazy-list item. When the skip test holds and the
 * composer is skipping, it jumps to the group end. Otherwise it hands the state's options and
 * selectedOption, onSelect and a test-tagged modifier to OptionsField. The field is enabled only
 * while the profile is not locked.
 */
package profile.ui;

import eu.obvano.core.model.FormOption;

public final class AgeRestrictionItem implements kotlin.jvm.functions.Function3 {
  public final ProfileUiState state;
  public final kotlin.jvm.functions.Function1<FormOption, kotlin.Unit> onSelect;

  public AgeRestrictionItem(ProfileUiState profileUiState, kotlin.jvm.functions.Function1<? super FormOption, kotlin.Unit> function1) {
    this.state = profileUiState;
    this.onSelect = (kotlin.jvm.functions.Function1<FormOption, kotlin.Unit>) function1;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {

    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;

    int intValue = ((Number) obj3).intValue();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$item");

    // 0x11 keeps bits 0 and 4. Flags of 16 give 16 and skip when the composer is skipping, while
    // 17 or 0 give 17 or 0 and always draw.
    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ProfileUiState profileUiState = this.state;
      // isLocked true gives enabled false, so a locked profile shows the options but does not
      // accept a selection.
      boolean z = !profileUiState.isLocked;

      String a = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821264, composer, 0);
      androidx.compose.ui.Modifier testTag = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "options_content_age_restriction");
      kotlin.jvm.functions.Function1<FormOption, kotlin.Unit> onSelect = this.onSelect;

      app.form.OptionsFieldKt.OptionsField(a, profileUiState.options, profileUiState.selectedOption, onSelect, testTag, z, null, false, composer, 24576, 192);
    }

    return kotlin.Unit.INSTANCE;
  }
}
