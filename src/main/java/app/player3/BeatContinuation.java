/*
 * Resumes a suspended beat call on a Heartbeater. The coroutine continuation keeps the value it is
 * resumed with and calls Heartbeater.beat again, passing itself.
 */
package app.player3;

import eu.obvano.core.model.Stream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "eu.obvano.player.Heartbeater",
   f = "Heartbeater.kt",
   l = {119, 123},
   m = "beat"
)
public final class BeatContinuation extends ContinuationImpl {
   public long J$0;
   public Stream L$0;
   public int label;

   public Heartbeater L$1;

   public Object result;

   // The Heartbeater that beat is re-entered on, fixed at construction.
   public final Heartbeater this$0;

   public BeatContinuation(Heartbeater heartbeater, Continuation<Object> completion) {
      super(completion);
      this.this$0 = heartbeater;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit of label and keeps its lower bits, then hands this continuation back to
      // beat.
      this.label |= Integer.MIN_VALUE;
      return Heartbeater.beat(this.this$0, this);
   }
}
