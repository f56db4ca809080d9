/*
 * Function that returns, on every call, the same AnnotatedString it was given at construction,
 * without recomputing it.
 */
package app.state;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProvidedValueSupplier extends Lambda<AnnotatedString> implements Function0<AnnotatedString> {
    public final AnnotatedString value;

    public ProvidedValueSupplier(AnnotatedString value) {
        super(0);
        this.value = value;
    }

    @Override // Function0
    public final AnnotatedString invoke() {
        return this.value;
    }
}
