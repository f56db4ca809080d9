/*
 * Binds one result row to the row-selected callback as a no-argument function. The header tap then
 * calls invoke, which passes the row's id.
 */
package app.search.ui;

import app.ui3.MediaItemList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A search result row's header tap: hands the row's id to the row callback. */
public final class RowSelectAction implements Function0<Unit> {
    private final Function1<Object, ?> onRowSelected;
    private final MediaItemList row;

    public RowSelectAction(Function1 onRowSelected, MediaItemList row) {
        this.onRowSelected = onRowSelected;
        this.row = row;
    }

    @Override
    public Unit invoke() {
        // The id is read from the row at tap time and passed in the callback's object form.
        onRowSelected.invoke(row.id);
        return Unit.INSTANCE;
    }
}
