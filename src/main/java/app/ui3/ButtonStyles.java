/*
 * Holds the primary and secondary button contents as ComposableLambdaImpl wrappers, each built
 * once at class initialization with its own fixed key and tracking off.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ButtonStyles {
    public static final ComposableLambdaImpl primaryButtonLambda;
    public static final ComposableLambdaImpl secondaryButtonLambda;

    static {
        PrimaryButtonContent functionReference = PrimaryButtonContent.instance;
        primaryButtonLambda = new ComposableLambdaImpl(-792239182, false, functionReference);
        SecondaryButtonContent functionReference2 = SecondaryButtonContent.instance;
        secondaryButtonLambda = new ComposableLambdaImpl(1387521289, false, functionReference2);
    }
}
