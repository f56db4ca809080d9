/*
 * Abstract category DAO written in continuation-passing form: each abstract method takes a
 * Continuation and returns either its result or COROUTINE_SUSPENDED. updateAllSuspendImpl is a
 * hand-run state machine that chains deleteAll and then insertAll on one frame. It resumes at the
 * step where it suspended, so the insert never starts before the delete has finished.
 */
package app.data.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Channel categories. Every call suspends and returns Object: the result, or the suspension
 * marker.
 */
public abstract class ChannelCategoryDao {
    /**
     * Removes every stored category; when it suspends, it resumes the given continuation once the
     * delete is done.
     */
    public abstract Object deleteAll(Continuation continuation);

    /** All categories, `order` ascending. */
    public abstract Object getAll(Continuation continuation);

    /** Replaces every stored category by the list, in one transaction. */
    public abstract Object updateAll(ArrayList list, Continuation continuation);

    /**
     * Stores the given categories; updateAllSuspendImpl calls it only after deleteAll has
     * completed.
     */
    public abstract Object insertAll(List list, Continuation continuation);

    /**
     * Body of updateAll: deleteAll, then insertAll of the list. The continuation keeps the DAO and
     * the list across the first suspension; state 1 resumes after deleteAll, state 2 after
     * insertAll.
     */
    public static Object updateAllSuspendImpl(ChannelCategoryDao dao, List categoryList, Continuation continuation) {
        ChannelCategoryUpdateAllContinuation frame;
        // A frame with the top bit of state set is this function's own frame coming back on
        // resume, so that bit is cleared and the saved state is used; any other continuation
        // belongs to the caller and gets wrapped in a new frame.
        if (continuation instanceof ChannelCategoryUpdateAllContinuation
                && (((ChannelCategoryUpdateAllContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (ChannelCategoryUpdateAllContinuation) continuation;
            // Example: state 0x80000001 on resume becomes 1, the step after deleteAll.
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ChannelCategoryUpdateAllContinuation(dao, continuation);
        }
        // resultValue holds what the last resume delivered, either a value or a failure, and each
        // case checks it before going on.
        Object result = frame.resultValue;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.state) {
            case 0:
                // A failure carried in at the start throws before any work begins.
                ResultKt.throwOnFailure(result);
                frame.dao = dao;
                frame.categoryList = categoryList;
                // State is set before the call, so a resume after deleteAll lands in case 1.
                frame.state = 1;
                // A value other than the marker means deleteAll finished without suspending, and
                // the break goes straight on to insertAll.
                if (dao.deleteAll(frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from deleteAll throws here, so insertAll never runs after a failed
                // delete.
                ResultKt.throwOnFailure(result);
                // dao and categoryList are restored from the frame, where case 0 saved them.
                dao = frame.dao;
                categoryList = frame.categoryList;
                break;
            case 2:
                // insertAll suspended and has now resumed; a failure from it throws, otherwise the
                // update is complete.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other state means the frame was resumed without ever being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Cleared before insertAll, so the frame no longer holds the DAO or the list while it
        // waits.
        frame.dao = null;
        frame.categoryList = null;
        frame.state = 2;
        // State 2 is set first, so if insertAll suspends, its resume returns Unit through case 2.
        if (dao.insertAll(categoryList, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
