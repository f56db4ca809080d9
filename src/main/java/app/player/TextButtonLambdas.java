/*
 * Holds one untracked composable lambda that wraps the TextButtonIconContent singleton, created
 * once when the class loads.
 */
package app.player;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TextButtonLambdas {
    public static final ComposableLambdaImpl textButtonContent;

    static {
        final TextButtonIconContent instance = TextButtonIconContent.instance;
        textButtonContent = new ComposableLambdaImpl(68494447, false, instance);
    }
}
