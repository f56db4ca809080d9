package app.saved;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.model.RecordingsReport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The recordings list's first item: the report of the recording quota, which headerCallback follows when clicked. */
public final class HeaderLambda implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final RecordingsReport report;
    public final Function0 headerCallback;

    public HeaderLambda(RecordingsReport report, Function0 headerCallback) {
        this.report = report;
        this.headerCallback = headerCallback;
    }

    @Override
    public Unit invoke(LazyItemScope item, Composer composer, Integer changed) {
        RecordingsScreenKt.RecordingsReportCard(report, headerCallback, composer, 0);
        return Unit.INSTANCE;
    }
}
