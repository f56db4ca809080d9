/*
 * Zero-argument action whose kind picks what it does: kind 0 takes the download id from the card
 * model in value and deletes it from the remover's store, and every other kind passes the
 * LocalDate in value to the Function1 in target; each returns Unit.
 */
package app.saved;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateSelectAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object value;

    public DateSelectAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String str = ((DownloadCardModel) this.value).downloadId;
                DownloadRemover downloadRemover = (DownloadRemover) this.target;
                // A null downloadId throws here, before the store is touched.
                Intrinsics.checkNotNullParameter(str, "id");
                downloadRemover.store.delete(str);
                return unit;
            default:
                Function1 function1 = (Function1) this.target;
                function1.invoke((LocalDate) this.value);
                return unit;
        }
    }
}
