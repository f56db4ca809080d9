/*
 * Wraps the shared IconContent once, at class initialization, in a ComposableLambdaImpl with a
 * fixed key.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class IconStyles {
    public static final ComposableLambdaImpl iconLambda;

    static {
        IconContent functionReference = IconContent.instance;
        iconLambda = new ComposableLambdaImpl(708356230, false, functionReference);
    }
}
