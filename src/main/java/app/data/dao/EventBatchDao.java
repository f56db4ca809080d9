/*
 * Declares four suspend-style Event operations: clearing all events, inserting a batch, deleting
 * by channel and deleting ended events. Each one returns its result or the suspension marker
 * through its Continuation.
 */
package app.data.dao;

import java.util.List;

import app.model.AppAnalytics;

import kotlin.coroutines.Continuation;

public abstract class EventBatchDao {
  public abstract Object deleteAllEvents(Continuation listener);

  public abstract Object insertEventList(AppAnalytics eventBatch, Continuation listener);

  public abstract Object deleteEventsForChannels(List channelIds, Continuation listener);

  public abstract Object deleteEndedEvents(Continuation continuation);
}
