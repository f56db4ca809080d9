/*
 * Draws the body of the image source sheet. Unless the skip test holds, it remembers a composable
 * lambda that wraps ImageSourceOptionsSection with this object's onSelect and isRestricted, and
 * passes it as the content of a SectionRow.
 */
package profile.ui;

import app.ui3.SectionsKt;

public final class ImageSourceSheetContent implements kotlin.jvm.functions.Function3 {
  public final kotlin.jvm.functions.Function1<ImageSource, kotlin.Unit> onSelect;
  public final boolean isRestricted;

  public ImageSourceSheetContent(kotlin.jvm.functions.Function1<? super ImageSource, kotlin.Unit> function1, boolean z) {
    this.onSelect = (kotlin.jvm.functions.Function1<ImageSource, kotlin.Unit>) function1;
    this.isRestricted = z;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;

    int intValue = ((Number) obj3).intValue();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Sheet");

    // Flags 16 with a skipping composer skip, while 17 or 0 build the row.
    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // rememberComposableLambda keeps one lambda instance at this call site across recompositions
      // and swaps in the newly built ImageSourceOptionsSection each pass.
      androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1480626302, true, new ImageSourceOptionsSection(onSelect, isRestricted), composer, 0);
      SectionsKt.SectionRow(null, null, null, content, composer, 3072, 7);
    }

    return kotlin.Unit.INSTANCE;
  }
}
