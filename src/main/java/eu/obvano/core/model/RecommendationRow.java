/*
 * Holds one row's id, items, title, row type and layout, all set once by the constructor; equals,
 * hashCode and toString use all five.
 */
package eu.obvano.core.model;

import app.model.RecommendationLayout;
import java.util.List;
import java.util.Objects;

/**
 * A row of recommendations (home page, category, search): its kind (read by
 * RecommendationRowTypeAdapter), how its cards are laid out, its title and its items. recommendations
 * may be null, and such a row is not shown.
 */
public final class RecommendationRow {
    public final long id;
    public final List<Recommendation> recommendations;
    public final String title;
    public final RecommendationRowType rowType;
    public final RecommendationLayout layout;

    /**
     * Stores every argument as given, with no checks: the list itself is kept, not a copy, and any
     * reference may be null.
     */
    public RecommendationRow(long id, List<Recommendation> recommendations, String title, RecommendationRowType rowType, RecommendationLayout layout) {
        this.id = id;
        this.recommendations = recommendations;
        this.title = title;
        this.rowType = rowType;
        this.layout = layout;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecommendationRow)) return false;
        RecommendationRow o = (RecommendationRow) other;
        // Compares the lists with List.equals, element by element through Recommendation.equals,
        // so two rows match only with the same items in the same order. Row types compare with
        // their own equals, which for Custom is identity.
        return this.id == o.id
                && Objects.equals(this.recommendations, o.recommendations)
                && Objects.equals(this.title, o.title)
                && Objects.equals(this.rowType, o.rowType)
                && Objects.equals(this.layout, o.layout);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, recommendations, title, rowType, layout);
    }

    @Override
    public String toString() {
        return "RecommendationRow(id=" + this.id + ", recommendations=" + this.recommendations + ", title=" + this.title + ", rowType=" + this.rowType + ", layout=" + this.layout + ")";
    }
}
