package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Two shared ComposableLambdaImpl instances, built once when the class loads, wrap the header and the empty-list
 * content.
 */
public final class ComposableSingletons {
    public static final ComposableLambda lambdaEmpty;
    public static final ComposableLambda lambdaHeader;

    static {
        HeaderContent headerContent = HeaderContent.INSTANCE;
        lambdaHeader = new ComposableLambdaImpl(-1125723919, false, headerContent);
        lambdaEmpty = new ComposableLambdaImpl(1083769136, false, EmptyContent.INSTANCE);
    }
}
