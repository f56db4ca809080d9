/*
 * The continuation that EventDao.replaceEventsInTransaction keeps across its suspension. When Room
 * resumes it, invokeSuspend stores the result and calls the same static method again, which
 * continues from label.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of EventDao.replaceEventsInTransaction between its delete and its
 * insert: the DAO and the events still to insert.
 */
public final class ReplaceEventsContinuation extends ContinuationImpl {
  /**
   * L$0 and L$1 keep the values saved before suspending, and label records the resume point.
   */
  public EventDao L$0;
  public List L$1;
  public int label;
  public Object result;
  public final EventDao this$0;

  public ReplaceEventsContinuation(EventDao dao, Continuation completion) {
    super(completion);
    this.this$0 = dao;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // result carries the value, or the failure, of the step that just finished.
    this.result = value;
    // The sign bit of label marks this object as resuming; the other arguments come from the
    // fields.
    this.label |= Integer.MIN_VALUE;
    return EventDao.replaceEventsInTransaction(this.this$0, null, null, null, null, null, this);
  }
}
