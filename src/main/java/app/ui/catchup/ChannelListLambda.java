package app.ui.catchup;

import Z.m0_2;

import auth.PinRepository;

import j$.time.LocalDate;

import java.io.Serializable;
import java.util.ArrayList;

import lists.ItemKeyLambda;

import pin.PinConfirmed;
import pin.PinFailed;

public final class ChannelListLambda implements kc.l_2 {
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

    @Override // kc.l_2
    public final Object a(Object value) {
        // Fields are reused by mode. In PIN mode, $channels is the expected PIN, $listState the
        // scope, $date the success action and $onSuccess the repository.
        switch (this.classId) {
            case 0:
                H.C_2 lazyRowScope = (H.C_2) value;
                lc.l_2.g(lazyRowScope, "$this$LazyRow");
                ArrayList arrayList = (ArrayList) this.$channels;
                // There is one item per date. Keys come from ItemKeyLambda and each item is drawn
                // by DateItemRowContent.
                lazyRowScope.h(arrayList.size(), null, new ItemKeyLambda(arrayList, 2), new h0.a_2(-1091073711, new DateItemRowContent(arrayList, (j0.r_2) this.$listState, (f1.b_2) this.$pinState, (LocalDate) this.$date, (kc.l_2) this.$onSuccess), true));
                return Xb.y_2.a;
            default:
                String str = (String) value;
                lc.l_2.g(str, "newPin");
                m0_2 mutableState = (m0_2) this.$pinState;
                // The input is stored before any check, so entries longer than four characters
                // still reach the state.
                mutableState.setValue(str);
                if (str.length() > 4) {
                    return Xb.y_2.a;
                }
                // A match confirms at any length. A mismatch counts as a failure only once exactly
                // four characters are entered.
                if (str.equals((String) this.$channels)) {
                    Ad.b_2.m((Bc.c_2) this.$listState, null, null, new PinConfirmed((kc.a_2) this.$date, mutableState, null), 3);
                } else if (str.length() == 4) {
                    Ad.b_2.m((Bc.c_2) this.$listState, null, null, new PinFailed((PinRepository) this.$onSuccess, mutableState, null), 3);
                }
                return Xb.y_2.a;
        }
    }
}
