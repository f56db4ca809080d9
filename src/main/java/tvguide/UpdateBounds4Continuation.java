/*
 * A suspend lambda that takes a Float and rebuilds a TvGuideLayoutState's bounds. invoke creates a
 * new instance and runs its body straight away, and the body calls updateBounds and completes
 * without suspending.
 */
package tvguide;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="eu.obvano.core.ui.tvguide.TvGuideLayoutState$updateBounds$4", f="TvGuideLayoutState.kt", l={}, m="invokeSuspend")
public final class UpdateBounds4Continuation
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final TvGuideLayoutState state;
  
  public UpdateBounds4Continuation(TvGuideLayoutState paramTvGuideLayoutState, Continuation<? super UpdateBounds4Continuation> paramContinuation)
  {
    super(2, (Continuation)paramContinuation);
    state = paramTvGuideLayoutState;
  }
  
  @Override
  public final Object invoke(Object p1, Object p2)
  {
    // The argument must be a Number, or the cast throws; its value is unboxed and then discarded.
    float f = ((Number)p1).floatValue();
    return ((UpdateBounds4Continuation)create(Float.valueOf(f), (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation create(Object p2, Continuation p1)
  {
    // Every call makes a fresh instance that shares the state and takes the given continuation.
    return new UpdateBounds4Continuation(state, p1);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure result is rethrown here, so updateBounds does not run.
    ResultKt.throwOnFailure(paramObject);
    state.updateBounds();
    return Unit.INSTANCE;
  }
}
