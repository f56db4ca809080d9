package app.data.dao;

import java.util.List;

import app.data.ClearCacheState;

import app.data.LogAppAnalyticsEvent;

import app.model.EventBatch;

/**
 * Every result is an untyped Object, and deleteEventsForChannels takes a raw List, so element
 * types are unchecked.
 */
public abstract class EventBatchDao {
  public abstract Object deleteAllEvents(ClearCacheState listener);

  public abstract Object insertEventList(EventBatch eventBatch, LogAppAnalyticsEvent listener);

  public abstract Object deleteEventsForChannels(List channelIds, LogAppAnalyticsEvent listener);

  public abstract Object deleteEndedEvents(dc.c_2 continuation);
}
