/*
 * Pairs a day with its catch-up cards for the date row and event list; the constructor stores both
 * references as given.
 */
package app.ui.catchup;

import cards.ImageCardItem;

import java.time.LocalDate;
import java.util.List;

/**
 * The catch-up events of one day, in list order.
 */
public final class DateGroup {
    public final LocalDate date;
    public final List<ImageCardItem> events;

    public DateGroup(LocalDate date, List<ImageCardItem> events) {
        this.date = date;
        this.events = events;
    }
}
