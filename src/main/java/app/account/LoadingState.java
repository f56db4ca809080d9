package app.account;

import Z.t1_2;

import kc.Function0;

public final class LoadingState implements Function0 {
   @Override
   public final Object invoke() {
      // Every call seeds Bc.t_2.w with Boolean.FALSE and returns its result.
      Boolean initial = Boolean.FALSE;
      Object object = Bc.t_2.w(initial, t1_2.b);
      return object;
   }

}
