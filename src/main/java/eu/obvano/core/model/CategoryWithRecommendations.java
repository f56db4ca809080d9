/*
 * Immutable value holder for one category page, compared by value over id, title and rows.
 */
package eu.obvano.core.model;

import java.util.List;
import java.util.Objects;

/**
 * A category page as the recommendation API's getCategory sends it: the category's id and title
 * and its rows of recommendations. rows may be null, which counts as no rows.
 */
public final class CategoryWithRecommendations {
    public final long id;
    public final String title;
    public final List<RecommendationRow> rows;

    public CategoryWithRecommendations(long id, String title, List<RecommendationRow> rows) {
        this.id = id;
        this.title = title;
        this.rows = rows;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryWithRecommendations)) return false;
        CategoryWithRecommendations o = (CategoryWithRecommendations) other;
        // Objects.equals lets two null titles or two null row lists match. A null rows does not
        // equal an empty list, even though both count as no rows.
        return this.id == o.id && Objects.equals(this.title, o.title) && Objects.equals(this.rows, o.rows);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(id, title, rows);
    }

    @Override
    public String toString() {
        return "CategoryWithRecommendations(id=" + id + ", title=" + title + ", rows=" + rows + ")";
    }
}
