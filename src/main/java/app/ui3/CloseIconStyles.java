/*
 * Wraps the shared CloseIconContent once, at class initialization, in a ComposableLambdaImpl with
 * a fixed key.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CloseIconStyles {
    public static final ComposableLambdaImpl closeIconLambda;

    static {
        CloseIconContent functionReference = CloseIconContent.instance;
        closeIconLambda = new ComposableLambdaImpl(1836324516, false, functionReference);
    }
}
