/*
 * Holds the clear button's icon as a single composable lambda.
 */
package app.filter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The filter bar's clear icon (ClearIconContent) as the composable that the clear button shows. */
public final class ClearIconDefaults {
    /**
     * Built once when the class loads, untracked, so every clear button shares this one instance.
     */
    public static final ComposableLambda ClearIcon = ComposableLambdaKt.composableLambdaInstance(-1526473201, false, ClearIconContent.INSTANCE);

    private ClearIconDefaults() {
    }
}
