/*
 * A suspend lambda that refreshes a TvGuideLayoutState's bounds. invoke builds a fresh instance
 * through create and runs its body at once, and the body calls updateBounds without ever
 * suspending.
 */
package tvguide;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="eu.obvano.core.ui.tvguide.TvGuideLayoutState$updateBounds$2", f="TvGuideLayoutState.kt", l={}, m="invokeSuspend")
public final class UpdateBounds2Continuation
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final TvGuideLayoutState state;
  
  public UpdateBounds2Continuation(TvGuideLayoutState paramTvGuideLayoutState, Continuation<? super UpdateBounds2Continuation> paramContinuation)
  {
    super(2, (Continuation)paramContinuation);
    state = paramTvGuideLayoutState;
  }
  
  @Override
  public final Object invoke(Object p1, Object p2)
  {
    // The Float is unboxed, so a null or non-Number argument throws, but its value is then
    // dropped; create ignores it too.
    float f = ((Number)p1).floatValue();
    return ((UpdateBounds2Continuation)create(Float.valueOf(f), (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Continuation create(Object p2, Continuation p1)
  {
    // Each call gets a new instance, bound to the same state and to the given continuation.
    return new UpdateBounds2Continuation(state, p1);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure result is rethrown here, before the bounds are touched.
    ResultKt.throwOnFailure(paramObject);
    state.updateBounds();
    return Unit.INSTANCE;
  }
}
