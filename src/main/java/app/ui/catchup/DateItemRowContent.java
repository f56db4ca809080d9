package app.ui.catchup;

import j$.time.LocalDate;

import java.util.ArrayList;

/**
 * Draws the date header at one index of the row and caches its measure and click callbacks between
 * calls.
 */
public final class DateItemRowContent extends lc.m_2 implements kc.r_2 {
    public final ArrayList $dates;
    public final j0.r_2 $listState;
    public final f1.b_2 $density;
    public final LocalDate $date;
    public final kc.l_2 $onDateSelected;

    public DateItemRowContent(ArrayList arrayList, j0.r_2 listState, f1.b_2 density, LocalDate localDate, kc.l_2 onDateSelected) {
        super(4);
        this.$dates = arrayList;
        this.$listState = listState;
        this.$density = density;
        this.$date = localDate;
        this.$onDateSelected = onDateSelected;
    }

    @Override // kc.r_2
    public final Object j(Object scope, Object index, Object composerObj, Object changedObj) {
        H.e_2 lazyItemScope = (H.e_2) scope;
        int intValue = ((Number) index).intValue();
        Z.i_2 composer = (Z.i_2) composerObj;
        int intValue2 = ((Number) changedObj).intValue();
        // When the caller has not set these bits, record whether the scope changed (4 or 2) and
        // whether the index changed (32 or 16).
        if ((intValue2 & 6) == 0) {
            intValue2 = (composer.L(lazyItemScope) ? 4 : 2) | intValue2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.j(intValue) ? 32 : 16;
        }
        // Composing is skipped only when neither scope nor index is marked changed and the
        // composer allows skipping.
        if ((intValue2 & 147) == 146 && composer.t()) {
            composer.y();
        } else {
            LocalDate localDate = (LocalDate) this.$dates.get(intValue);
            // Each M here is closed by a D in reverse order. Keep them paired when adding or
            // removing cached values.
            composer.M(-983998044);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.w;
            composer.M(-585926925);
            j0.r_2 widths = this.$listState;
            boolean changedWidths = composer.L(widths);
            boolean changedIndex = ((((intValue2 & 112) ^ 48) > 32 && composer.j(intValue)) || (intValue2 & 48) == 32) | changedWidths;
            f1.b_2 density = this.$density;
            boolean changedDensity = changedIndex | composer.L(density);
            Object measureCallback = composer.g();
            // Rebuilt when the widths, index or density change, so each width is written at the
            // right index.
            if (changedDensity || measureCallback == Z.i_2.a_2.a) {
                measureCallback = new WidthMeasureCallback(widths, intValue, density);
                composer.E(measureCallback);
            }
            composer.D();
            androidx.compose.ui.e_2 modifier = androidx.compose.ui.layout.d_2.a(companion, (kc.l_2) measureCallback);
            // The header is selected when this date equals the current date by value, not
            // identity.
            boolean areEqual = lc.l_2.b(localDate, this.$date);
            composer.M(-585922353);
            kc.l_2 onDateSelected = this.$onDateSelected;
            boolean changedCallback = composer.L(onDateSelected) | composer.m(localDate);
            Object selectCallback = composer.g();
            // Rebuilt when the callback or the date changes, so a reused slot never reports a
            // stale date.
            if (changedCallback || selectCallback == Z.i_2.a_2.a) {
                selectCallback = new DateSelectCallback(onDateSelected, localDate);
                composer.E(selectCallback);
            }
            composer.D();
            CatchupTopBar.DateHeader(localDate, areEqual, modifier, (kc.a_2) selectCallback, composer, 0);
            composer.D();
        }
        return Xb.y_2.a;
    }
}
