/*
 * Holds four composable lambdas, created once at class initialisation, that wrap the stateless
 * icon and button content singletons so callers can pass them as composable slot content. Each
 * wrapper keeps the same identity for the life of the process.
 */
package app.player;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableLambdas {
    public static final ComposableLambdaImpl placeholderIconLambda;
    public static final ComposableLambdaImpl iconLambda;
    public static final ComposableLambdaImpl secondaryIconLambda;
    public static final ComposableLambdaImpl textButtonLambda;

    static {
        PlaceholderIconContent placeholderIconContent = PlaceholderIconContent.INSTANCE;
        // Each wrapper gets its own fixed group key and is created untracked (false), so
        // recompositions reuse the same instance instead of rebuilding it.
        placeholderIconLambda = new ComposableLambdaImpl(922297398, false, placeholderIconContent);
        IconContent iconContent = IconContent.INSTANCE;
        iconLambda = new ComposableLambdaImpl(484811362, false, iconContent);
        SecondaryIconContent secondaryIconContent = SecondaryIconContent.INSTANCE;
        secondaryIconLambda = new ComposableLambdaImpl(367174593, false, secondaryIconContent);
        TextButtonContent textButtonContent = TextButtonContent.INSTANCE;
        textButtonLambda = new ComposableLambdaImpl(1107037017, false, textButtonContent);
    }
}
