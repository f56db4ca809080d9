package app.ui.nav;

import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.ui3.HomeComposables;
import app.ui3.LazyGridSliderState;
import app.ui3.MediaItemList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the top bar for the grid screen from the grid state, the header callback and the current
 * UiState title.
 */
public final class GridStateLambda implements Function2 {
   public final LazyGridState lazyGridState;
   public final Function0<Unit> header;
   public final State uiStateFlow;

   public GridStateLambda(LazyGridState lazyGridState, Function0 header, State uiStateFlow) {
      this.lazyGridState = lazyGridState;
      this.header = header;
      this.uiStateFlow = uiStateFlow;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Skips the body only when the low two bits of changed equal 2 and the composer is skipping.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         LazyGridState lazyGridState = this.lazyGridState;
         Intrinsics.checkNotNullParameter(lazyGridState, "lazyGridState");
         composer.startReplaceGroup(-379324461);
         composer.startReplaceGroup(-817848435);
         // A new LazyGridSliderState is built only when lazyGridState changed or nothing is
         // remembered yet; otherwise the same instance is reused.
         boolean stateChanged = composer.changed(lazyGridState);
         Object remembered = composer.rememberedValue();
         if (stateChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new LazyGridSliderState(lazyGridState);
            composer.updateRememberedValue(remembered);
         }

         LazyGridSliderState scrollState = (LazyGridSliderState)remembered;
         // These two end calls pair with the two start calls above and must stay balanced.
         composer.endReplaceGroup();
         composer.endReplaceGroup();
         String title = ((MediaItemList)this.uiStateFlow.getValue()).title;
         // The section's title bar (its back arrow calls header), no actions, on no colour of its own.
         HomeComposables.RowSection(title, this.header, Modifier.Companion, null, 0L, WindowInsetsKt.WindowInsets(0, 0, 0, 0), scrollState, composer, 0, 0);
      }

      return Unit.INSTANCE;
   }
}
