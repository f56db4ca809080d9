/*
 * Holds the suspended state of EpgUpdateDao.findLatestTimestamp$suspendImpl so the call can resume
 * after a suspension. The L$ fields keep a DAO, two dates, a mutable reference and an iterator,
 * and label records where to continue.
 */
package app.data.dao;

import java.util.Date;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
   c = "eu.obvano.core.database.EpgUpdateDao",
   f = "EpgUpdateDao.kt",
   l = {28},
   m = "findLatestTimestamp$suspendImpl"
)
public final class FindLatestTimestampContinuation extends ContinuationImpl {
   public EpgUpdateDao L$0;
   public Date L$1;
   public Date L$2;
   public Ref.ObjectRef L$3;
   public Iterator L$4;
   public int label;
   public Object result;
   public final EpgUpdateDao this$0;

   public FindLatestTimestampContinuation(EpgUpdateDao dao, Continuation<? super FindLatestTimestampContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = dao;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit of label is set before re-entering with null arguments and this object, whose
      // fields carry the saved state.
      this.label |= Integer.MIN_VALUE;
      return EpgUpdateDao.findLatestTimestamp$suspendImpl(this.this$0, null, null, null, this);
   }
}
