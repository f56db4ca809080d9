/*
 * Draws the profile image button as one lazy-list item. It is a circular clickable surface,
 * coloured with the theme's divider colour and tagged button_change_profile_image. Its content is
 * a remembered ProfileImagePreview of the state, and clicks go to onClick.
 */
package profile.ui;

import compose.bridge.ComposeBridge;

public final class ProfileImageButtonItem implements kotlin.jvm.functions.Function3 {
  public final ProfileUiState state;
  public final kotlin.jvm.functions.Function0<kotlin.Unit> onClick;

  public ProfileImageButtonItem(ProfileUiState state, kotlin.jvm.functions.Function0 function0) {
    this.onClick = function0;
    this.state = state;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
    int changed = ((Number) obj3).intValue();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$item");

    // This is the negated skip test: flags 16 with a skipping composer go to skipToGroupEnd, and
    // any other case draws.
    if ((changed & 17) != 16 || !composer.getSkipping()) {
      // Reading LocalColors here makes the item recompose when the colour scheme changes.
      androidx.compose.material.Colors colorScheme = (androidx.compose.material.Colors) composer.consume(androidx.compose.material.ColorsKt.getLocalColors());

      long color = theme.ThemeColors.divider(colorScheme, composer);
      androidx.compose.ui.Modifier testTag = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "button_change_profile_image");

      androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

      // Remembered at this call site, so the preview lambda instance survives recompositions and
      // only its captured state is replaced.
      androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(409414915, true, new ProfileImagePreview(this.state), composer, 0);

      ComposeBridge.clickableSurface(this.onClick, testTag, shape, color, (kotlin.jvm.functions.Function2) content, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }

    return kotlin.Unit.INSTANCE;
  }
}
