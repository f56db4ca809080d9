/*
 * Keeps updateAll's locals between suspensions. updateAll stores the DAO, the list and the
 * iterator here before each call that may suspend, and invokeSuspend feeds the resumed value back
 * to updateAll together with this frame.
 */
package app.data.dao;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of EpgUpdateDao.updateAll across its suspension points: the DAO, the
 * updates and the iterator over them.
 */
public final class EpgUpdateAllContinuation extends ContinuationImpl {
   public EpgUpdateDao L$0;
   public List L$1;
   public Iterator L$2;
   public int label;
   public Object result;
   public final EpgUpdateDao this$0;

   public EpgUpdateAllContinuation(EpgUpdateDao dao, Continuation completion) {
      super(completion);
      this.this$0 = dao;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit of label marks this object as resuming; the list comes from L$1.
      this.label |= Integer.MIN_VALUE;
      return EpgUpdateDao.updateAll(this.this$0, null, this);
   }
}
