/*
 * Captures an EPG DAO, a list of items, and a start and end date. When invoked with a
 * continuation, it forwards them to EpgUpdateDao.findLatestTimestamp$suspendImpl, so that suspend
 * call can be passed around as a one-argument function.
 */
package app.data.dao;

import java.util.ArrayList;
import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class EpgUpdateTransactionFunction implements Function1 {
   public final EpgDaoImpl $tmp0_rcvr;
   public final Date $end;
   public final ArrayList $items;
   public final Date $start;

   public EpgUpdateTransactionFunction(EpgDaoImpl dao, ArrayList items, Date start, Date end) {
      this.$tmp0_rcvr = dao;
      this.$items = items;
      this.$start = start;
      this.$end = end;
   }

   // Delegates to the base implementation of findLatestTimestamp.
   @Override
   public final Object invoke(Object continuation) {
      return EpgUpdateDao.findLatestTimestamp$suspendImpl(this.$tmp0_rcvr, this.$items, this.$start, this.$end, (Continuation) continuation);
   }
}
