/*
 * Carries the arguments of a replace-events request into Room's withTransaction as a function
 * object. Invoking it runs EventDao.replaceEventsInTransaction with the continuation it receives.
 */
package app.data.dao;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class ReplaceEventsWork implements Function1 {
  public final EventDaoImpl dao;

  public final List firstList;

  public final List secondList;

  public final List thirdList;

  public final Date start;

  public final Date end;

  public ReplaceEventsWork(EventDaoImpl dao, List firstList, List secondList, List thirdList,
      Date start, Date end) {
    this.dao = dao;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.start = start;
    this.end = end;
  }

  @Override
  public Object invoke(final Object p0) {
    // The single argument is the Continuation supplied by withTransaction; it is cast and passed
    // on so that the call can suspend.
    return EventDao.replaceEventsInTransaction(dao, firstList, secondList, thirdList, start, end, (Continuation) p0);
  }
}
