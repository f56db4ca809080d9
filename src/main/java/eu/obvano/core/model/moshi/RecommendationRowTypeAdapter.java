/*
 * Maps the row-type string in JSON to a RecommendationRowType. Ten known singleton types are tried
 * in turn by their value field, and any other string becomes a Custom type that holds that string.
 * Writing emits whatever getValue returns for the type, or null when the type is null.
 */
package eu.obvano.core.model.moshi;

import eu.obvano.core.model.RecommendationRowType;

import java.util.Objects;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public final class RecommendationRowTypeAdapter {

    public RecommendationRowTypeAdapter() {
        super();
    }

    // Unrecognized values are kept as a custom row type.
    @FromJson
    public final RecommendationRowType fromJson(String reader) {
        // Each step compares the raw string with one singleton's value through Objects.equals, so
        // matching is exact and case-sensitive. The first singleton whose value matches is
        // returned. A null input matches only a singleton whose value is null.
        RecommendationRowType type = RecommendationRowType.Channels.INSTANCE;
        if (!Objects.equals(reader, type.value)) {
            type = RecommendationRowType.ContinueWatching.INSTANCE;
            if (!Objects.equals(reader, type.value)) {
                type = RecommendationRowType.Events.INSTANCE;
                if (!Objects.equals(reader, type.value)) {
                    type = RecommendationRowType.Favorites.INSTANCE;
                    if (!Objects.equals(reader, type.value)) {
                        type = RecommendationRowType.Genres.INSTANCE;
                        if (!Objects.equals(reader, type.value)) {
                            type = RecommendationRowType.LastWatched.INSTANCE;
                            if (!Objects.equals(reader, type.value)) {
                                type = RecommendationRowType.Movies.INSTANCE;
                                if (!Objects.equals(reader, type.value)) {
                                    type = RecommendationRowType.Recordings.INSTANCE;
                                    if (!Objects.equals(reader, type.value)) {
                                        type = RecommendationRowType.Series.INSTANCE;
                                        if (!Objects.equals(reader, type.value)) {
                                            type = RecommendationRowType.Vods.INSTANCE;
                                            if (!Objects.equals(reader, type.value)) {
                                                // Reached only after all ten comparisons fail, so
                                                // Custom never holds one of the known values. It
                                                // wraps the unmatched string exactly as given,
                                                // including null when no known value is null.
                                                type = new RecommendationRowType.Custom(reader);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return type;
    }

    @ToJson
    public final String toJson(RecommendationRowType value) {
        return value != null ? value.getValue() : null;
    }
}
