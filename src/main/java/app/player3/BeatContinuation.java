package app.player3;

import eu.obvano.core.model.Stream;

/**
 * Holds the state of Heartbeater.beat across its two suspension points.
 */
@dc.e_2(c = "eu.obvano.player.Heartbeater",
   f = "Heartbeater.kt",
   l = {119, 123},
   m = "beat"
)
public final class BeatContinuation extends dc.c_2 {
   public long J$0;
   public Stream L$0;
   public int label;

   public Heartbeater L$1;

   public Object result;

   public final Heartbeater this$0;

   public BeatContinuation(Heartbeater heartbeater, dc.c_2 completion) {
      super(completion);
      this.this$0 = heartbeater;
   }

   @Override
   public final Object r(Object $result) {
      this.result = $result;
      // The top bit marks a resumption, so beat continues from label instead of starting again.
      this.label |= Integer.MIN_VALUE;
      return Heartbeater.beat(this.this$0, this);
   }
}
