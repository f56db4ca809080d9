/*
 * Composable body for two unrelated uses, chosen by type. Type 0 draws one channel row of a lazy
 * layout from a list and an item lambda. Any other type draws the body of a registration screen
 * scaffold from a view model and its state. The two constructor arguments change meaning with
 * type, so each caller must pass the pair its type expects, or the casts in invoke throw
 * ClassCastException.
 */
package tvguide;

import compose.bridge.ComposeBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui3.BoxDimensions;
import app.ui3.ErrorMessageKt;

import actions.RetryAction;

import registration.RegistrationScreen;
import registration.RegistrationState;
import app.login.RegistrationViewModel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ChannelIntervalContent
  implements Function3
{
  /**
   * The item lambda for type 0; a RegistrationViewModel for any other type.
   */
  public final Object itemFactory;
  /**
   * The list of rows for type 0; a MutableState holding a RegistrationState for any other type.
   */
  public final Object timelineItems;
  public final int type;
  
  public ChannelIntervalContent(int type, Object itemFactory, Object timelineItems)
  {
    this.type = type;
    this.itemFactory = itemFactory;
    this.timelineItems = timelineItems;
  }
  
  @Override
  public final Object invoke(Object p1, Object p2, Object p3)
  {
    switch (type)
    {
    case 0: 
    {
      int index = ((Number)p1).intValue();
      Composer composer = (Composer)p2;
      // Skipping also needs bit 0x10 set and bit 0x1 clear in changed. Example: changed 0 with an
      // unchanged index becomes 0|2 = 2, and 2 & 0x13 is 2, not 18, so the row is composed anyway.
      int changed = ((Number)p3).intValue();
      // Skip when the index is unchanged and the composer allows skipping.
      if (((((changed & 0x6) == 0) ? (changed | (composer.changed(index) ? 4 : 2)) : changed) & 0x13) == 18 && composer.getSkipping())
      {
        composer.skipToGroupEnd();
      }
      else
      {
        // index must lie inside the list, or get throws IndexOutOfBoundsException; the item lambda
        // is passed 0 as its changed flags.
        Object item = ((List)timelineItems).get(index);
        ((ComposableLambdaImpl)itemFactory).invoke(item, composer, Integer.valueOf(0));
      }
      return Unit.INSTANCE;
    }
    default: 
    {
      BoxDimensions scope = (BoxDimensions)p1;
      Composer composer = (Composer)p2;
      int changed = ((Number)p3).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$ScreenScaffold");
      // When bit 0x8 is set, the scope's change is tested by instance with changedInstance;
      // otherwise it is tested with changed.
      if (((((changed & 0x6) == 0) ? (changed | ((((changed & 0x8) == 0) ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2)) : changed) & 0x13) == 18 && composer.getSkipping())
      {
        composer.skipToGroupEnd();
      }
      else
      {
        State state = (MutableState)timelineItems;
        // Loading is checked first, so while it is true any error or form list in the same state
        // is not shown.
        if (((RegistrationState)state.getValue()).loading)
        {
          // Each branch opens its own replaceable group with a distinct key, so moving between the
          // loading, error, form and empty states replaces the earlier content instead of reusing
          // its slots.
          composer.startReplaceableGroup(-1012772380);
          ComposeBridge.CircularProgressIndicator(composer, 0);
          composer.endReplaceableGroup();
        }
        else
        {
          Throwable throwable = ((RegistrationState)state.getValue()).throwable;
          RegistrationViewModel viewModel = (RegistrationViewModel)itemFactory;
          if (throwable != null)
          {
            composer.startReplaceableGroup(-1012769753);
            Throwable error = ((RegistrationState)state.getValue()).throwable;
            composer.startReplaceableGroup(-1012767043);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            // The retry action is remembered. It is rebuilt only when the view model instance
            // changes or nothing is stored yet, so recomposition hands ThrowableErrorMessage the
            // same Function0.
            Object retry = composer.rememberedValue();
            if (viewModelChanged || retry == Composer.Companion.getEmpty())
            {
              retry = new RetryAction(viewModel, 2);
              composer.updateRememberedValue(retry);
            }
            Function0 onRetry = (Function0)retry;
            composer.endReplaceableGroup();
            ErrorMessageKt.ThrowableErrorMessage(error, onRetry, null, composer, 0, 12);
            composer.endReplaceableGroup();
          }
          else if (!((Collection)((RegistrationState)state.getValue()).forms).isEmpty())
          {
            composer.startReplaceableGroup(-1012763631);
            RegistrationScreen.show(scope.getShape(), true, viewModel, null, composer, 48);
            composer.endReplaceableGroup();
          }
          else
          {
            // The empty case still opens and closes a group, which keeps the group sequence
            // balanced when nothing is drawn.
            composer.startReplaceableGroup(-1330730119);
            composer.endReplaceableGroup();
          }
        }
      }
      return Unit.INSTANCE;
    }
    }
  }
}
