/*
 * Builds one Moshi instance with the package's five value adapters and checks how each adapter
 * reads and writes JSON, through both qualified and plain lookups. Boolean fields marked
 * ForceBoolean or ForceOptionalBoolean read the numbers 1 and 0. Like codes map between numbers
 * and their model values, and row types map between strings and theirs. Dates are picked out of
 * free text.
 */
package eu.obvano.core.model.moshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.model.LikeValue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import eu.obvano.core.model.RecommendationRowType;

import java.time.LocalDate;

import org.junit.Test;

/**
 * The value adapters of the moshi package, used through a Moshi instance as the app adds them.
 */
public class QualifierAdaptersTest {
    /**
     * Every test asks this one instance for its adapters, and the qualified boolean lookups
     * resolve only because the qualifier adapters are registered here.
     */
    private final Moshi moshi = new Moshi.Builder()
            .add(new ForceBooleanAdapter())
            .add(new ForceOptionalBooleanAdapter())
            .add(new LikeStateAdapter())
            .add(new LocalDateAdapter())
            .add(new RecommendationRowTypeAdapter())
            .build();

    @Test
    public void forcedBooleansReadNumbersAndNull() throws Exception {
        JsonAdapter<Boolean> forced = moshi.adapter(boolean.class, ForceBoolean.class);
        assertEquals(true, forced.fromJson("1"));
        assertEquals(false, forced.fromJson("0"));
        // For the primitive boolean, null reads as false; the optional variant below keeps it as
        // null instead.
        assertEquals(false, forced.fromJson("null"));
        assertEquals("true", forced.toJson(true));
        // Only 1 and 0 are accepted: any other number, and any string, fail with
        // JsonDataException.
        assertThrows(JsonDataException.class, () -> forced.fromJson("2"));
        assertThrows(JsonDataException.class, () -> forced.fromJson("\"yes\""));

        JsonAdapter<Boolean> optional = moshi.adapter(Boolean.class, ForceOptionalBoolean.class);
        assertNull(optional.fromJson("null"));
        assertEquals(false, optional.fromJson("0"));
    }

    @Test
    public void likeCodesAndRowTypesMapBothWays() throws Exception {
        JsonAdapter<LikeValue> likes = moshi.adapter(LikeValue.class);
        assertEquals(LikeValue.Like, likes.fromJson("1"));
        assertEquals(LikeValue.Dislike, likes.fromJson("-1"));
        // An unrecognised code, 7 here, falls back to Unknown instead of failing.
        assertEquals(LikeValue.Unknown, likes.fromJson("7"));
        assertEquals("-1", likes.toJson(LikeValue.Dislike));

        JsonAdapter<RecommendationRowType> rows = moshi.adapter(RecommendationRowType.class);
        assertSame(RecommendationRowType.Movies.INSTANCE, rows.fromJson("\"movies\""));
        // A name outside the fixed row types becomes a Custom value and writes back as the same
        // string.
        RecommendationRowType custom = rows.fromJson("\"staff_picks\"");
        assertTrue(custom instanceof RecommendationRowType.Custom);
        assertEquals("\"staff_picks\"", rows.toJson(custom));
    }

    @Test
    public void datesAreFoundInsideTextOrGiveNull() throws Exception {
        JsonAdapter<LocalDate> dates = moshi.adapter(LocalDate.class);
        // The date is found inside surrounding text, so the string need not hold the date alone;
        // text with no date reads as null.
        assertEquals(LocalDate.of(2024, 3, 9), dates.fromJson("\"released 2024-03-09 in cinemas\""));
        assertNull(dates.fromJson("\"unknown\""));
        assertEquals("\"2024-03-09\"", dates.toJson(LocalDate.of(2024, 3, 9)));
    }
}
