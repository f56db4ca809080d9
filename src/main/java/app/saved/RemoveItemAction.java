/*
 * Binds one recording card to the view model as a zero-argument delete callback. Invoking it
 * starts a removal that runs asynchronously and reloads the page if it succeeds.
 */
package app.saved;

import app.ui3.HomeCardModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A recording card's delete (ItemListContent): the view model removes it at the middleware. */
public final class RemoveItemAction implements Function0<Unit> {
    public final RecordingsViewModel viewModel;
    public final HomeCardModel item;

    public RemoveItemAction(RecordingsViewModel viewModel, HomeCardModel item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        viewModel.delete(item);
        return Unit.INSTANCE;
    }
}
