package app.ui2;

import compose.a_2;

/**
 * Two shared a_2 instances, built once when the class loads, wrap the header and the empty-list
 * content.
 */
public final class ComposableSingletons {
    public static final a_2 lambdaEmpty;
    public static final a_2 lambdaHeader;

    static {
        HeaderContent headerContent = HeaderContent.INSTANCE;
        lambdaHeader = new a_2(-1125723919, headerContent, false);
        lambdaEmpty = new a_2(1083769136, EmptyContent.INSTANCE, false);
    }
}
