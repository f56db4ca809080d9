package app.saved;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import compose.bridge.ComposeBridge;
import app.model.RecordingsReport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The recordings list's first item: the report of the recording quota on its card (ModelCardKt), which headerCallback follows when clicked. */
public final class HeaderLambda implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final RecordingsReport report;
    public final Function0 headerCallback;

    public HeaderLambda(RecordingsReport report, Function0 headerCallback) {
        this.report = report;
        this.headerCallback = headerCallback;
    }

    @Override
    public Unit invoke(LazyItemScope item, Composer composer, Integer changed) {
        ModelCardKt.ModelButton(report, ComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 16, 16, 16, 16), headerCallback, composer, 0);
        return Unit.INSTANCE;
    }
}
