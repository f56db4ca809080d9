package app.data.dao;

/**
 * The stored data of app.data.RecommendationRepository. The repository keeps it but calls none of
 * its members, so it declares none.
 */
public interface RecommendationDao {
}
