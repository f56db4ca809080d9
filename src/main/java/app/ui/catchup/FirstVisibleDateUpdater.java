package app.ui.catchup;

import Z.m0_2;
import Z.q1_2;

import cards.ImageCardItem;

import j$.time.LocalDate;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Coroutine body that selects the date group holding the event whose start time equals the first
 * visible time.
 */
@dc.e_2(c = "eu.obvano.mobile.ui.library.channel.ChannelCatchupTopBarKt$rememberDateOfFirstVisibleEvent$1$1", f = "ChannelCatchupTopBar.kt", l = {}, m = "invokeSuspend")
public final class FirstVisibleDateUpdater extends dc.i_2 implements kc.p_2 {

    public final List<DateGroup> dates;
    public final m0_2<LocalDate> selectedDate$delegate;
    public final q1_2<Long> firstVisibleTime;

    public FirstVisibleDateUpdater(List<DateGroup> list, m0_2<LocalDate> selectedDate, q1_2<Long> state, bc.d_2<? super FirstVisibleDateUpdater> continuation) {
        super(2, (bc.d_2) continuation);
        this.dates = list;
        this.selectedDate$delegate = selectedDate;
        this.firstVisibleTime = state;
    }

    @Override // kc.p_2
    public final Object k(Object scope, Object continuation) {
        wc.A_2 coroutineScope = (wc.A_2) scope;
        return ((FirstVisibleDateUpdater) m((bc.d_2) continuation, coroutineScope)).r(Xb.y_2.a);
    }

    @Override
    public final bc.d_2 m(bc.d_2 continuation, Object value) {
        return new FirstVisibleDateUpdater(this.dates, this.selectedDate$delegate, this.firstVisibleTime, continuation);
    }

    @Override
    public final Object r(Object result) {
        Object next;
        cc.a_2 coroutineSingletons = cc.a_2.COROUTINE_SUSPENDED;
        Xb.l_2.b(result);
        // Groups are scanned in list order and the first match wins. Groups with an empty events
        // collection are skipped.
        Iterator it = this.dates.iterator();
        outer:
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            Iterable<ImageCardItem> events = (Iterable) ((DateGroup) next).events;
            if (events instanceof Collection && ((Collection) events).isEmpty()) {
                continue;
            }
            for (ImageCardItem event : events) {
                long startTime = event.startTime;
                // With no first visible time nothing matches. The scan then ends with null and the
                // selected date is left unchanged.
                Long firstVisible = this.firstVisibleTime.getValue();
                if (firstVisible != null && startTime == firstVisible.longValue()) {
                    break outer;
                }
            }
        }
        DateGroup dateGroup = (DateGroup) next;
        // When there is no match, the previous selection stays in place rather than being cleared.
        if (dateGroup != null) {
            this.selectedDate$delegate.setValue(dateGroup.date);
        }
        return Xb.y_2.a;
    }
}
