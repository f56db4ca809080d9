/*
 * Fixes the DAO and the update list of EpgUpdateDao.updateAll, so a runner that only supplies a
 * continuation can start the delete-then-insert sequence.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Transaction body for updateEpgUpdates: captures the DAO and the updates, so the call can later
 * run with only a continuation, as Function1 requires.
 */
public final class EpgUpdateAllFunction implements Function1 {
   public final EpgDaoImpl $dao;
   public final List $updates;

   public EpgUpdateAllFunction(EpgDaoImpl dao, List updates) {
      this.$dao = dao;
      this.$updates = updates;
   }

   @Override
   public final Object invoke(Object continuation) {
      // Any continuation that is not a resuming EpgUpdateAllContinuation makes updateAll start
      // from the beginning; a non-Continuation argument throws ClassCastException.
      return EpgUpdateDao.updateAll(this.$dao, this.$updates, (Continuation) continuation);
   }
}
