/*
 * Wraps two unrelated one-argument callbacks and chooses between them by kind. Kind 0 takes a
 * HomeCardModel and starts a MyListDeleteEffect coroutine on the view model's scope and dispatcher
 * to remove that item by type and id. Any other kind ignores its Offset argument and flips the
 * selection-mode flag held in a MutableState. The target field holds the object each kind casts
 * to, so kind and target must be passed together consistently or the cast throws.
 */
package app.saved;

import app.ui3.HomeCardModel;
import androidx.compose.ui.geometry.Offset;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import app.model.ContentType;
import selection.SelectionModeState;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class CardActionHandler implements Function1 {
    public final int kind;
    // The view model for kind 0, the selection mode state otherwise.
    public final Object $target;

    public CardActionHandler(Object target, int kind) {
        this.kind = kind;
        this.$target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                HomeCardModel item = (HomeCardModel) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                MyListViewModel myListVM = (MyListViewModel) $target;
                ContentType itemType = item.itemType;
                Intrinsics.checkNotNullParameter(itemType, "itemType");
                CoroutineScope scope = ViewModelKt.getViewModelScope(myListVM);
                MyListDeleteEffect removeItemTask = new MyListDeleteEffect(itemType, myListVM, item.itemId);
                // The launch call returns at once and the removal runs later, so invoke returns
                // before the item is gone.
                BuildersKt.launch(scope, myListVM.getDispatcher(), CoroutineStart.DEFAULT, removeItemTask);
                return Unit.INSTANCE;
            }
            case 1: 
            default: {
                Offset offset = (Offset) obj;
                MutableState isSelectionMode = (MutableState) $target;
                // Each call inverts the flag: false becomes true, and a second call restores
                // false.
                SelectionModeState.setEnabled(isSelectionMode, !SelectionModeState.isEnabled(isSelectionMode));
                return Unit.INSTANCE;
            }
        }
    }
}
