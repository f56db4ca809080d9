package app.saved;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for SizeLabel. It keeps the used and total byte counts and the label text.
 */
public final class SizeLabelLambda implements Function2 {
    public final long bytesUsed;
    public final long bytesTotal;
    public final String label;

    /**
     * The argument order differs from FileSizeText: the label comes before the byte counts here and
     * after them in the call.
     */
    public SizeLabelLambda(int i, String label, long bytesUsed, long bytesTotal) {
        this.bytesUsed = bytesUsed;
        this.bytesTotal = bytesTotal;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        long total = this.bytesTotal;
        String text = this.label;
        DownloadComposablesKt.FileSizeText(this.bytesUsed, total, text, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
