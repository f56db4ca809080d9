package app.recommendation;

/**
 * The recommendation component resolved from Koin. The app resolves this in
 * app.navigation.NavigateAction but calls none of its members, so it declares none; nothing else
 * is known of it.
 */
public interface RecommendationComponent {
}
