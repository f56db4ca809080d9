package app.ui.catchup;

import G.r0_2;

import j$.time.LocalDate;

import java.util.ArrayList;

/**
 * Content of the constrained box: a row of date headers plus a ScrollToDate effect built from the
 * same dates, widths and date.
 */
public final class CatchupContent implements kc.q_2 {

    public final H.E_2 $repository;
    public final ArrayList $dates;
    public final j0.r_2<f1.e_2> $widths;
    public final f1.b_2 $density;
    public final LocalDate $date;
    public final kc.l_2<LocalDate, Xb.y_2> $onDateSelected;
    public final Bc.c_2 $scope;

    public CatchupContent(H.E_2 repository, ArrayList arrayList, j0.r_2 widths, f1.b_2 density, LocalDate localDate, kc.l_2 onDateSelected, Bc.c_2 scope) {
        this.$repository = repository;
        this.$dates = arrayList;
        this.$widths = widths;
        this.$density = density;
        this.$date = localDate;
        this.$onDateSelected = onDateSelected;
        this.$scope = scope;
    }

    @Override // kc.q_2
    public final Object h(Object scope, Object composerObj, Object changedObj) {
        G.q_2 boxWithConstraintsScope = (G.q_2) scope;
        Z.i_2 composer = (Z.i_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        lc.l_2.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Marks the box scope as changed (4) or unchanged (2), unless the caller already set those
        // bits.
        if ((intValue & 6) == 0) {
            intValue |= composer.L(boxWithConstraintsScope) ? 4 : 2;
        }
        // Skipped when the scope is marked unchanged and the composer allows skipping.
        if ((intValue & 19) == 18 && composer.t()) {
            composer.y();
        } else {
            r0_2 contentPadding = androidx.compose.foundation.layout.g_2.a(16, 0.0f, 2);
            G.e_2.i_2 spacing = G.e_2.g(8);
            ArrayList arrayList = this.$dates;
            composer.M(705773987);
            ArrayList arrayList2 = this.$dates;
            boolean changedDates = composer.m(arrayList2);
            j0.r_2<f1.e_2> widths = this.$widths;
            boolean changedWidths = changedDates | composer.L(widths);
            f1.b_2 density = this.$density;
            boolean changedDensity = changedWidths | composer.L(density);
            LocalDate localDate = this.$date;
            boolean changedRow = changedDensity | composer.m(localDate) | composer.L(this.$onDateSelected);
            Object rowContent = composer.g();
            // The row content is rebuilt when the dates, widths, density, date or callback change.
            // Otherwise the cached one is reused.
            if (changedRow || rowContent == Z.i_2.a_2.a) {
                rowContent = new ChannelListLambda(arrayList2, widths, density, localDate, this.$onDateSelected, 0);
                composer.E(rowContent);
            }
            composer.D();
            // The same $repository object goes to the row and to ScrollToDate, so both act on one
            // instance.
            H.d_2.b(androidx.compose.foundation.layout.i_2.e(androidx.compose.foundation.layout.i_2.a, 36), this.$repository, contentPadding, spacing, null, null, false, (kc.l_2) rowContent, composer, 24966, 232);
            composer.M(705789712);
            Bc.c_2 coroutineScope = this.$scope;
            // Also rebuilt when the box scope is marked changed, because ScrollToDate captures it
            // with the coroutine scope, dates, widths, density and repository.
            boolean changedEffect = (intValue & 14) == 4 | (composer.m(coroutineScope) | composer.m(arrayList) | composer.m(localDate)) | composer.L(widths) | composer.L(density) | composer.L(this.$repository);
            Object scrollEffect = composer.g();
            if (changedEffect || scrollEffect == Z.i_2.a_2.a) {
                scrollEffect = new ScrollToDate(coroutineScope, arrayList, localDate, boxWithConstraintsScope, widths, density, this.$repository, null);
                composer.E(scrollEffect);
            }
            composer.D();
            Z.P_2.d(composer, localDate, (kc.p_2) scrollEffect);
        }
        return Xb.y_2.a;
    }
}
