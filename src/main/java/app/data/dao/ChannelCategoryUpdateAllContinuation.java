/*
 * Holds the resumable state of ChannelCategoryDao.updateAllSuspendImpl. When the suspended call
 * resumes, invokeSuspend stores the incoming result and re-enters that method with this object as
 * its continuation.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "eu.obvano.core.database.ChannelCategoryDao", f = "ChannelCategoryDao.kt", l = {23, 24}, m = "updateAll$suspendImpl")
public final class ChannelCategoryUpdateAllContinuation extends ContinuationImpl {
    // Slots that updateAllSuspendImpl can use to keep its values across a suspension.
    public ChannelCategoryDao dao;
    public List categoryList;
    public Object resultValue;
    public int state;
    public final ChannelCategoryDao owner;

    public ChannelCategoryUpdateAllContinuation(ChannelCategoryDao channelCategoryDao, Continuation<? super ChannelCategoryUpdateAllContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = channelCategoryDao;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the top bit of state tells the re-entered method that this is a resume, so it
        // continues instead of starting over.
        this.state |= 0x80000000;
        // The list argument is null on this path, and the call resumes through this continuation.
        return ChannelCategoryDao.updateAllSuspendImpl(this.owner, null, this);
    }
}
