/*
 * Wraps a call to ChannelCategoryDao.updateAllSuspendImpl with its DAO and list fixed, so a
 * transaction runner that supplies only the continuation can start it.
 */
package app.data.dao;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Transaction body for updateAll: captures the DAO and the list, so the call can later run with
 * only a continuation, as Function1 requires.
 */
public final class ChannelCategoryUpdateAllFunction implements Function1 {
    public final ChannelCategoryDaoImpl $dao;
    public final ArrayList $list;

    public ChannelCategoryUpdateAllFunction(ChannelCategoryDaoImpl dao, ArrayList list) {
        this.$dao = dao;
        this.$list = list;
    }

    @Override
    public final Object invoke(Object continuation) {
        // The argument is cast to Continuation, so anything else throws ClassCastException.
        return ChannelCategoryDao.updateAllSuspendImpl(this.$dao, this.$list, (Continuation) continuation);
    }
}
