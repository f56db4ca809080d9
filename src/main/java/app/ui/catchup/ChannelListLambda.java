/*
 * Serves two unrelated callbacks chosen by classId, and reads the five generic fields differently
 * in each. With 0 it fills a LazyRow with one item per date, keyed through ItemKeyLambda and drawn
 * by DateItemRowContent. With any other value it handles each edit of a PIN field: it stores the
 * text and may launch a confirm or fail coroutine.
 */
package app.ui.catchup;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.unit.Density;

import auth.PinRepository;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import lists.ItemKeyLambda;

import pin.PinConfirmed;
import pin.PinFailed;

public final class ChannelListLambda implements Function1 {
    // 0: items of the date row, otherwise: PIN input handling
    public final int classId;
    public final Serializable $channels;
    public final Object $listState;
    public final Object $pinState;
    public final Object $date;
    public final Object $onSuccess;

    public ChannelListLambda(Serializable channels, Object listState, Object pinState, Object date, Object onSuccess, int classId) {
        this.classId = classId;
        this.$channels = channels;
        this.$listState = listState;
        this.$pinState = pinState;
        this.$date = date;
        this.$onSuccess = onSuccess;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                LazyListScope lazyRowScope = (LazyListScope) value;
                Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
                ArrayList arrayList = (ArrayList) this.$channels;
                // Here the fields are read as the date list, the widths list ($listState), the
                // density ($pinState), the selected date and the select callback; fields of
                // another type end in ClassCastException.
                lazyRowScope.items(arrayList.size(), null, new ItemKeyLambda(arrayList, 2), (Function4) new ComposableLambdaImpl(-1091073711, true, new DateItemRowContent(arrayList, (SnapshotStateList) this.$listState, (Density) this.$pinState, (LocalDate) this.$date, (Function1) this.$onSuccess)));
                return Unit.INSTANCE;
            default:
                // In this branch $channels is the PIN to compare against, $listState the
                // CoroutineScope, $pinState the MutableState of the text, $date the success action
                // and $onSuccess the PinRepository.
                String str = (String) value;
                Intrinsics.checkNotNullParameter(str, "newPin");
                MutableState mutableState = (MutableState) this.$pinState;
                mutableState.setValue(str);
                // The text is stored before the length check, so an entry longer than four
                // characters is still shown but launches nothing; for example, "12345" is kept and
                // ignored.
                if (str.length() > 4) {
                    return Unit.INSTANCE;
                }
                // A match confirms at any length up to four. Otherwise only a four-character
                // mismatch fails, so with "1234" to match, "123" does nothing and "1235" launches
                // PinFailed.
                if (str.equals((String) this.$channels)) {
                    BuildersKt.launch((CoroutineScope) this.$listState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PinConfirmed((Function0) this.$date, mutableState, null));
                } else if (str.length() == 4) {
                    BuildersKt.launch((CoroutineScope) this.$listState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PinFailed((PinRepository) this.$onSuccess, mutableState, null));
                }
                return Unit.INSTANCE;
        }
    }
}
