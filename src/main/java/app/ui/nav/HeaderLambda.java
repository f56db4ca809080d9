/*
 * Compose lambda that draws a header by calling the stored composable lambda headerState with
 * headerContent and a fixed flags value of 48. When the low two bits of changed equal 2 and the
 * composer can skip, it skips to the group end instead of calling it.
 */
package app.ui.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import app.ui3.RecommendationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {
   public final ComposableLambda headerState;
   public final RecommendationModel headerContent;

   public HeaderLambda(ComposableLambda headerState, RecommendationModel headerContent) {
      this.headerState = headerState;
      this.headerContent = headerContent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      if ((changed & 3) == 2) {
         if (composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }

      Integer flags = 48;
      this.headerState.invoke(this.headerContent, composer, flags);
      return Unit.INSTANCE;
   }
}
