/*
 * Abstract Rating store implemented by RatingDaoImpl. There, inserts replace by age, reads map
 * rows with a nullable image, and all work runs through CoroutinesRoom.
 */
package app.data.dao;

import app.model.Rating;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Age ratings and their images, one row per age. Every call suspends and returns Object: the
 * result, or the suspension marker.
 */
public abstract class RatingDao {
    /** Adds the ratings; a rating for an age already stored replaces that row. */
    public abstract Object insertAll(List<Rating> ratings, Continuation<? super kotlin.Unit> continuation);

    /** All ratings, youngest age first. */
    public abstract Object getAll(Continuation<? super List<Rating>> continuation);

    /** The rating for one age, or null when none is stored. */
    public abstract Object getByAge(int age, Continuation<? super Rating> continuation);

    /**
     * Removes every rating in one transaction.
     */
    public abstract Object deleteAll(Continuation<? super kotlin.Unit> continuation);
}
