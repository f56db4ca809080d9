package app.ui.catchup;

import j$.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Called with the chosen date. Each call starts a separate LaunchDateSelection on the stored
 * scope, using the dates, events and repository captured here.
 */
public final class LaunchOnDateSelected implements kc.l_2 {
    public final Bc.c_2 $scope;
    public final ArrayList $dates;
    public final List $events;
    public final H.E_2 $repository;

    public LaunchOnDateSelected(Bc.c_2 scope, ArrayList arrayList, List list, H.E_2 repository) {
        this.$scope = scope;
        this.$dates = arrayList;
        this.$events = list;
        this.$repository = repository;
    }

    @Override // kc.l_2
    public final Object a(Object value) {
        LocalDate localDate = (LocalDate) value;
        lc.l_2.g(localDate, "it");
        Ad.b_2.m(this.$scope, null, null, new CatchupTopBar.LaunchDateSelection(this.$dates, localDate, this.$events, this.$repository, null), 3);
        return Xb.y_2.a;
    }
}
